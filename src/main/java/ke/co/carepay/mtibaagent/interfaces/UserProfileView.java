/*
 * Network-call view that receives the updated User after a profile update.
 */
package ke.co.carepay.mtibaagent.interfaces;

import ke.co.carepay.mtibaagent.models.User;

public interface UserProfileView extends NetworkCallView {

    void onSuccessfulUpdate(User updatedUser);
}
