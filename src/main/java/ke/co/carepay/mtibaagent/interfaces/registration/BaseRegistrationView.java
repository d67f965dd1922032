/*
 * Network-call view shared by the registration forms, adding a titled message dialog.
 */
package ke.co.carepay.mtibaagent.interfaces.registration;

import ke.co.carepay.mtibaagent.interfaces.NetworkCallView;

public interface BaseRegistrationView extends NetworkCallView {

    void showMessageDialog(String title, String message);
}
