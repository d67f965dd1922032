/*
 * Registration form contract taking field validation errors, error clearing and a loaded list of
 * Package options.
 */
package ke.co.carepay.mtibaagent.interfaces.registration;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import ke.co.carepay.mtibaagent.models.Package;

public interface TibikaView extends BaseRegistrationView {
    void onValidationError(HashMap<Integer, Integer> fieldErrorMap, Set<Integer> fullFieldSet);

    void clearError();

    void onPackagesLoaded(List<Package> packages);
}
