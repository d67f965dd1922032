/*
 * Holds the single navigation action from basic details to the program step as an argument-free
 * NavDirections; the private constructor leaves only the static factory.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ke.co.carepay.mtibaagent.R;

public class BasicDetailsFragmentDirections {
    private BasicDetailsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionBasicDetailsToProgramFragment() {
        return new ActionOnlyNavDirections(R.id.action_basicDetails_to_programFragment);
    }
}
