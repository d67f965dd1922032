/*
 * Extends the ICHF form contract with validation outcomes: a validated user, an error dialog, a
 * register-without-validation path and a progress toggle.
 */
package ke.co.carepay.mtibaagent.interfaces;

import ke.co.carepay.mtibaagent.interfaces.registration.ICHFView;
import ke.co.carepay.mtibaagent.models.User;

public interface DependantView extends ICHFView {

    void onSuccessfulValidation(User user);

    void showErrorMessageDialog(String title, String message);

    void registerWithoutValidation();

    void onShowValidationProgressBar(boolean show);

}
