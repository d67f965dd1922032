/*
 * Lets the user enter and confirm a new PIN through a data-bound form driven by
 * ResetPasswordPresenter, which reports back through the ResetPasswordView callbacks. The layout
 * is bound to one ResetPassword model and to the presenter, and the callbacks show or hide the
 * progress dialog, mark field errors, report network failures, and on success open HomeActivity
 * from a confirmation dialog.
 */
package ke.co.carepay.mtibaagent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ActivityChangePinBinding;
import ke.co.carepay.mtibaagent.interfaces.ResetPasswordView;
import ke.co.carepay.mtibaagent.models.ResetPassword;
import ke.co.carepay.mtibaagent.presenters.ResetPasswordPresenter;
import ke.co.carepay.mtibaagent.utils.Utilities;

public class ChangePinActivity extends AppCompatActivity implements ResetPasswordView {

    private ActivityChangePinBinding mBinding;
    private ResetPasswordPresenter presenter;
    private ResetPassword resetPassword;
    private MtibaApplication mApp;
    private Utilities utilities = new Utilities();

    /**
     * Convenience launcher so callers need not build the intent themselves.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ChangePinActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_pin);
        mApp = (MtibaApplication) getApplicationContext();

        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        presenter = new ResetPasswordPresenter(this, this, mApp);
        resetPassword = new ResetPassword();

        // The form binds to this one ResetPassword instance, so the presenter and the layout work
        // on the same values.
        mBinding.setUser(resetPassword);
        mBinding.setPresenter(presenter);
        // The phone field is masked the same way as both PIN fields.
        mBinding.textPhone.setTransformationMethod(new PasswordTransformationMethod());
        mBinding.textPassword.setTransformationMethod(new PasswordTransformationMethod());
        mBinding.textConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void goToLogin() {
        // The dialog cannot be cancelled, so OK is the only way out, and it opens HomeActivity
        // without finishing this activity.
        new AlertDialog.Builder(this)
                .setTitle(R.string.success)
                .setCancelable(false)
                .setMessage(R.string.password_reset_successful)
                .setPositiveButton(R.string.action_ok, ((dialog, which) -> {
                    HomeActivity.start(ChangePinActivity.this);
                    dialog.dismiss();
                }))
                .show();
    }

    @Override
    public void showProgress(boolean showProgress) {
        if (showProgress) {
            utilities.showCustomDialog(ChangePinActivity.this);
        } else {
            utilities.closeDialog();
        }
    }

    @Override
    public void expiredToken() {

    }

    @Override
    public void onValidationError(int field, int errorMessage) {
        TextInputLayout textInputLayout = findViewById(field);
        textInputLayout.setError(getString(errorMessage));
    }

    @Override
    public void clearErrors() {
        mBinding.textLayoutPassword.setError(null);
        mBinding.textLayoutConfirmPassword.setError(null);
        mBinding.textLayoutPhone.setError(null);

        // Disabling the error as well as clearing its text also removes the space the error line
        // takes up.
        mBinding.textLayoutPhone.setErrorEnabled(false);
        mBinding.textLayoutConfirmPassword.setErrorEnabled(false);
        mBinding.textLayoutPassword.setErrorEnabled(false);
    }

    @Override
    public void onNetworkError(String message) {
        // The progress dialog is closed here before the message is shown.
        utilities.closeDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
