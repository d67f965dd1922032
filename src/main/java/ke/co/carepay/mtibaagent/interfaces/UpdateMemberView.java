/*
 * Network-call view for editing a member: validation errors as an Integer-to-Integer map plus the
 * full field set, a validated user, an update-without-validation path, and the updated User on
 * success.
 */
package ke.co.carepay.mtibaagent.interfaces;

import java.util.HashMap;
import java.util.Set;

import ke.co.carepay.mtibaagent.models.User;

public interface UpdateMemberView extends NetworkCallView {

    void onValidationError(HashMap<Integer, Integer> fieldErrorMap, Set<Integer> fullFieldSet);

    void clearError();

    void onSuccessfulValidation(User user);

    void showError(String title, String message);

    void updateWithoutValidation();

    void onShowValidationProgressBar(boolean show);

    void onSuccessfulUpdate(User updatedUser);
}
