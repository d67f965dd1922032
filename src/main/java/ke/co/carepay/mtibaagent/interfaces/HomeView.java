/*
 * Network-call view for loading programs and looking up members by phone number, with callbacks
 * for an invalid number, no match and matching users.
 */
package ke.co.carepay.mtibaagent.interfaces;

import android.view.View;

import java.util.List;

import ke.co.carepay.mtibaagent.models.User;

public interface HomeView extends NetworkCallView {

    void onProgramsLoaded();

    void searchMemberByPhoneNumber(View v);

    void showPhoneNumberErrorMessage(String msg);

    void onMemberNotFound();

    void navigateToMemberProfile(List<User> list);
}
