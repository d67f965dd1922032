/*
 * Registration form contract covering field validation errors, a validated user, an error dialog,
 * a register-without-validation path and a progress toggle; it also receives loaded NHIFOffice
 * branches and a signal to enable submitting.
 */
package ke.co.carepay.mtibaagent.interfaces.registration;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import ke.co.carepay.mtibaagent.models.NHIFOffice;
import ke.co.carepay.mtibaagent.models.User;

public interface NHIFView extends BaseRegistrationView {

    void onValidationError(HashMap<Integer, Integer> fieldErrorMap, Set<Integer> fullFieldSet);

    void clearError();

    void onSuccessfulValidation(User user);

    void showErrorMessageDialog(String title, String message);

    void registerWithoutValidation();

    void onShowValidationProgressBar(boolean show);

    void onBranchesLoaded(List<NHIFOffice> offices);

    void enableSubmit();
}
