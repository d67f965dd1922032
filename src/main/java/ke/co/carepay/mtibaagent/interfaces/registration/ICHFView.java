/*
 * Registration form contract whose validation errors carry the field-error map, the full field set
 * and the list of required PhotoType files, plus a way to clear them.
 */
package ke.co.carepay.mtibaagent.interfaces.registration;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import ke.co.carepay.mtibaagent.models.PhotoType;

public interface ICHFView extends BaseRegistrationView {

    void onValidationError(HashMap<Integer, Integer> fieldErrorMap, Set<Integer> fullFieldSet,
                           List<PhotoType> requiredFiles);

    void clearError();
}
