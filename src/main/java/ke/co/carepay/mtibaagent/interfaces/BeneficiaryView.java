/*
 * Network-call view that receives the list of beneficiary users once loaded.
 */
package ke.co.carepay.mtibaagent.interfaces;

import java.util.List;

import ke.co.carepay.mtibaagent.models.User;

public interface BeneficiaryView extends NetworkCallView {
    void onFinishedLoading(List<User> beneficiaryList);
}
