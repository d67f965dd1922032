/*
 * Base view for password reset: progress, validation errors as an int field and int error, network
 * errors, clearing errors, and going to login.
 */
package ke.co.carepay.mtibaagent.interfaces;

public interface ResetPasswordView extends BaseView{

    void showProgress(boolean show);
    void onValidationError(int field, int error);
    void onNetworkError(String message);
    void goToLogin();
    void clearErrors();
}
