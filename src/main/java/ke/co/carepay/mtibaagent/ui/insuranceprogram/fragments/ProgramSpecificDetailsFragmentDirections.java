/*
 * Supplies argument-free navigation directions for the two actions that leave the program-specific
 * details screen, to the contact screen and to the photo screen.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ke.co.carepay.mtibaagent.R;

public class ProgramSpecificDetailsFragmentDirections {
    /**
     * Not instantiable; only the static factories are used.
     */
    private ProgramSpecificDetailsFragmentDirections() {
    }

    public static NavDirections actionProgramFragmentToContactFragment2() {
        return new ActionOnlyNavDirections(R.id.action_programFragment_to_contactFragment2);
    }

    public static NavDirections actionProgramFragmentToPhotoFragment() {
        return new ActionOnlyNavDirections(R.id.action_programFragment_to_photoFragment);
    }
}
