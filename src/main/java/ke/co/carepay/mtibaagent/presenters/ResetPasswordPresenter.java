/*
 * Validates password forms and sends them to the user service's resetPassword endpoint, sending
 * each validation error to a specific input layout on the view. resetPassword is the logged-out
 * flow: it checks the fields in a fixed order, validates and converts the phone number, and calls
 * the service with the system token. changePassword is the signed-in flow and takes the username
 * and token from the current logged-in user. Both flows report only the first check that fails,
 * then go to login on success or show a network error.
 */
package ke.co.carepay.mtibaagent.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.interfaces.ResetPasswordView;
import ke.co.carepay.mtibaagent.models.ResetPassword;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.UserService;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.network.provider.UserServiceNetworkProvider;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.utils.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordPresenter {

    private static final String TAG = "ResetPasswordPresenter";

    private final ResetPasswordView view;
    private final PreferenceManager preferenceManager;
    private final Context context;
    private final MtibaApplication mApp;

    public ResetPasswordPresenter(ResetPasswordView view, Context context, MtibaApplication mApp) {
        this.view = view;
        this.context = context;
        preferenceManager = PreferenceManager.getInstance(context);
        this.mApp = mApp;
    }

    /**
     * The checks stop at the first failure, in this order: phone, password, confirmation, then
     * whether they match. In this flow the confirmation is read from getNewPassword and compared
     * with getPassword.
     */
    public void resetPassword(final ResetPassword password) {
        Log.i("===========>","EEEEEEEEE");
        view.clearErrors();
        if (TextUtils.isEmpty(password.getUsername())) {
            view.onValidationError(R.id.text_layout_phone, R.string.enter_phone_no);
        } else if (TextUtils.isEmpty(password.getPassword())){
            view.onValidationError(R.id.text_layout_password, R.string.enter_password);
        }
        else if (TextUtils.isEmpty(password.getNewPassword())){
            view.onValidationError(R.id.text_layout_confirm_password, R.string.enter_confirm_password);
        }
        else if (!password.getNewPassword().equals(password.getPassword())){
            view.onValidationError(R.id.text_layout_confirm_password, R.string.error_passwords_dont_match);
        }
        else {
            //check phone number is valid and convert it to international format
            if(!Utilities.isPhoneNumberValid(password.getUsername(), "en_KE")) {
                view.onValidationError(R.id.text_layout_phone,R.string.invalid_phone_number);
            } else {
                // The converted international number is sent without its '+' sign, and it
                // overwrites the username on the ResetPassword object the caller passed in.
                password.setUsername(Utilities.convertNumberToInternational(password.getUsername(), "en_KE").replace("+", ""));
                view.clearErrors();
                view.showProgress(true);

                // A new service is built for each request and is authorized with the system_token
                // string resource, since no user is logged in during this flow.
                UserService userService = UserServiceNetworkProvider.createService(UserService.class, context.getString(R.string.system_token), context, null);
                Call<Void> call = userService.resetPassword(password);
                // The try covers only enqueue; request errors arrive through onFailure instead.
                try {
                    call.enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            if (response.isSuccessful()) {

                              view.goToLogin();

                            } else {
                                ErrorSerializer errorBody = UserServiceErrors.parseAuthenticationError(response);
                                // The parsed error is logged in full, and the view gets only its
                                // message.
                                Log.e(TAG, "onResponse: " + errorBody.toString());
                                view.onNetworkError(errorBody.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            t.printStackTrace();
                            view.showProgress(false);
                            // A transport failure hides progress and shows a fixed English
                            // message, not a string resource.
                            view.onNetworkError("Network Error encountered");
                        }
                    });
                }catch (Exception e){
                    view.onNetworkError("An server error occurred.");
                }
            }
        }
    }

    /**
     * Here getPassword is the current password, getNewPassword the new one and getConfirmPassword
     * its repeat. The match check compares only the last two.
     */
    public void changePassword(final ResetPassword password) {
        view.clearErrors();
        if (TextUtils.isEmpty(password.getPassword())) {
            view.onValidationError(R.id.text_layout_phone, R.string.enter_password);
        } else if (TextUtils.isEmpty(password.getNewPassword())){
            view.onValidationError(R.id.text_layout_password, R.string.enter_password);
        }
        else if (TextUtils.isEmpty(password.getConfirmPassword())){
            view.onValidationError(R.id.text_layout_confirm_password, R.string.enter_confirm_password);
        }
        else if (!password.getConfirmPassword().equals(password.getNewPassword())){
            view.onValidationError(R.id.text_layout_confirm_password, R.string.error_passwords_dont_match);
        }
        else {
                // The username is the logged-in user's phone number as stored, without the
                // validation and conversion that resetPassword applies.
                password.setUsername(mApp.getCurrentLoggedInUser().getPhoneNumber());
                view.clearErrors();
                view.showProgress(true);

                // Authorized with the logged-in user's own token, not the system token.
                UserService userService = UserServiceNetworkProvider.createService(UserService.class, mApp.getCurrentLoggedInUser().getToken(), context, null);
                Call<Void> call = userService.resetPassword(password);
                try {
                    call.enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            if (response.isSuccessful()) {

                                // Progress is hidden before navigating to login.
                                view.showProgress(false);
                                view.goToLogin();

                            } else {
                                ErrorSerializer errorBody = UserServiceErrors.parseAuthenticationError(response);
                                Log.e(TAG, "onResponse: " + errorBody.toString());
                                view.onNetworkError(errorBody.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            t.printStackTrace();
                            view.showProgress(false);
                            view.onNetworkError("Network Error encountered");
                        }
                    });
                }catch (Exception e){
                    view.onNetworkError("An server error occurred.");
                }
            }
    }
}
