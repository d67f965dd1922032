/*
 * Holds the single navigation action from the contact step to the photo step; ContactFragment
 * itself passes the same action id straight to navigate().
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ke.co.carepay.mtibaagent.R;

public class ContactFragmentDirections {
    private ContactFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionContactFragmentToPhotoFragment() {
        return new ActionOnlyNavDirections(R.id.action_contactFragment_to_photoFragment);
    }
}
