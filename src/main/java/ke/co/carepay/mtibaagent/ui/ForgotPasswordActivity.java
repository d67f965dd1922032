/*
 * Lets a logged-out user set a new PIN. The layout gets a fresh ResetPassword model and a
 * ResetPasswordPresenter, and the presenter reports back through the ResetPasswordView callbacks.
 * showProgress opens or closes a dialog, onValidationError and clearErrors mark or reset the form
 * fields, goToLogin confirms success, and onNetworkError shows the message. One Utilities instance
 * holds the progress dialog, so every open and close must go through that same field.
 */
package ke.co.carepay.mtibaagent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ActivityForgotPasswordBinding;
import ke.co.carepay.mtibaagent.interfaces.ResetPasswordView;
import ke.co.carepay.mtibaagent.models.ResetPassword;
import ke.co.carepay.mtibaagent.presenters.ResetPasswordPresenter;
import ke.co.carepay.mtibaagent.utils.Utilities;

/**
 * Sets a new PIN for a user who is not logged in; the form is bound to a ResetPassword model and
 * the bound presenter's resetPassword submits it.
 */
public class ForgotPasswordActivity extends AppCompatActivity implements ResetPasswordView {

    private ActivityForgotPasswordBinding mBinding;
    /**
     * Keeps the open dialog between calls, so closeDialog here closes the one that
     * showCustomDialog opened.
     */
    private Utilities utilities = new Utilities();

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        setSupportActionBar(mBinding.toolbar);
        // Not null because the toolbar was set as the action bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.setUser(new ResetPassword());
        // The activity is passed both as the Context and as the view that receives the results.
        mBinding.setPresenter(new ResetPasswordPresenter(this, this, (MtibaApplication) getApplicationContext()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen and goes back to whatever started it, not to a declared parent
        // activity.
        finish();
        return true;
    }

    @Override
    public void goToLogin() {
        utilities.closeDialog();
        // The dialog cannot be cancelled, so OK is the only way out, and OK also closes this
        // screen.
        new AlertDialog.Builder(this)
                .setTitle(R.string.success)
                .setCancelable(false)
                .setMessage(R.string.password_reset_successful)
                .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    @Override
    public void showProgress(boolean showProgress) {
        if (showProgress) {
            utilities.showCustomDialog(this);
        } else {
            utilities.closeDialog();
        }
    }

    @Override
    public void expiredToken() {
    }

    @Override
    public void onValidationError(int field, int errorMessage) {
        // field must be the id of a TextInputLayout in this layout, or the lookup returns null or
        // the cast fails.
        TextInputLayout textInputLayout = findViewById(field);
        textInputLayout.setError(getString(errorMessage));
    }

    @Override
    public void clearErrors() {
        // Turning error display off also removes the space the error line took under each of the
        // three fields.
        for (TextInputLayout layout : new TextInputLayout[]{mBinding.textLayoutPhone, mBinding.textLayoutPassword, mBinding.textLayoutConfirmPassword}) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Closes the progress dialog before the message is shown.
        utilities.closeDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
