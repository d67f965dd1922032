/*
 * Provides a navigation action with no arguments for the same iprs-to-basic-details id; the
 * private constructor leaves only the static factory.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ke.co.carepay.mtibaagent.R;

public class IprsFragmentDirections {
  private IprsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIprsFragmentToBasicDetails() {
    return new ActionOnlyNavDirections(R.id.action_iprs_fragment_to_basic_details);
  }
}
