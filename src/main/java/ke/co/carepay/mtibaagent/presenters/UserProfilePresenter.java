/*
 * Saves a member's edited profile through the program service and reports the result to
 * UserProfileView. Before sending, date of birth and gender are copied onto the submitted user
 * from the application's searched user. Those two fields therefore always come from the searched
 * record, and the searched user must be set before onUpdateProfile is called.
 */
package ke.co.carepay.mtibaagent.presenters;

import android.content.Context;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.interfaces.UserProfileView;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfilePresenter {
    private UserProfileView mView;
    private Context context;
    private MtibaApplication mApp;

    public UserProfilePresenter(UserProfileView mView, Context context, MtibaApplication mApp) {
        this.mView = mView;
        this.context = context;
        this.mApp = mApp;
    }

    public void onUpdateProfile(final User user) {

        user.setType("AccountHolder");
        user.dateOfBirth = mApp.getSearchedUser().getDateOfBirth();
        user.gender = mApp.getSearchedUser().getGender();

        mApp.getProgramService().updateProfile(user.getId(), user)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {

                        if (response.isSuccessful()) {
                            // The view receives the locally built user, not the response body.
                            mView.onSuccessfulUpdate(user);

                        } else if(response.code() == 403){
                            // A 403 is reported as an expired token, and every other non-2xx reply
                            // goes to onNetworkError with the parsed message.
                            mView.expiredToken();
                        } else {
                            ErrorSerializer errorSerializer = ProgramServiceErrors.parseAuthenticationError(response);
                            mView.onNetworkError(errorSerializer.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {

                        t.printStackTrace();
                        // Passes the throwable's own message to the view, and that message can be
                        // null.
                        mView.onNetworkError(t.getMessage());
                    }
                });

    }
}
