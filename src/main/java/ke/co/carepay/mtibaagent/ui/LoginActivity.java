/*
 * Collects a phone number and password into a bound UserLogin and hands it to LoginViewModel, then
 * reacts to the view model's LiveData. A completed result opens the home screen and closes this
 * one. An error message re-enables the login button, hides the progress bar and shows a Snackbar.
 * The login button first checks that both fields are non-empty, while the keyboard's Go action on
 * the password submits at once.
 */
package ke.co.carepay.mtibaagent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ActivityLoginRevermpBinding;
import ke.co.carepay.mtibaagent.network.models.UserLogin;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.LoginViewModel;

public class LoginActivity extends BaseActivity {

    private LoginViewModel loginViewModel;
    ActivityLoginRevermpBinding binding;
    UserLogin user;

    /**
     * Launcher that opens this screen from any Context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Observers are attached before binding is assigned. LiveData delivers only once the
        // activity is started, and by then onCreate has set binding.
        setupObservers();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_revermp);
        user = new UserLogin();
        binding.setUser(user);
        binding.password.setOnEditorActionListener((textView, id, keyEvent) -> {
            // Go submits without running validateForm and without disabling the button or showing
            // the progress bar; returning true consumes the action.
            if (id == EditorInfo.IME_ACTION_GO) {
                loginViewModel.onLogin(user);
                return true;
            }
            return false;
        });
        binding.login.setOnClickListener(v -> {
            if (!validateForm()) return;

            loginViewModel.onLogin(user);
            // The button stays disabled until the error observer re-enables it, which blocks
            // repeat taps while a login is pending.
            binding.login.setEnabled(false);
            binding.progressBar.setVisibility(View.VISIBLE);
        });
    }

    private boolean fillTestCredentials(View v) {
        user.setUsername("254700000000");
        user.setPassword("PASSWORD_PLACEHOLDER");
        return true;
    }

    private void setupObservers() {
        loginViewModel.completed.observe(this, completed -> {
            // Only a true value navigates, and finish removes login from the back stack.
            if (completed) {
                HomeActivity.start(this);
                finish();
            }
        });
        loginViewModel.error.observe(this, errorMessage -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.login.setEnabled(true);
            Snackbar.make(binding.root, errorMessage, BaseTransientBottomBar.LENGTH_LONG).show();
        });
    }

    private boolean validateForm() {
        boolean valid = true;
        List<TextInputEditText> fieldsList = new ArrayList<>(Arrays.asList(binding.phoneNumber, binding.password));
        for (TextInputEditText field : fieldsList) {
            // Each edit text sits two levels inside its TextInputLayout, so the layout is reached
            // through two getParent calls.
            TextInputLayout fieldLayout = (TextInputLayout) field.getParent().getParent();
            // Every field is checked, not just the first empty one, so each empty field shows its
            // own hint as the error. Filled fields have any earlier error cleared.
            if (TextUtils.isEmpty(field.getText())) {
                fieldLayout.setError(field.getHint());
                valid = false;
            } else {
                fieldLayout.setError(null);
                fieldLayout.setErrorEnabled(false);
            }
        }
        return valid;
    }

    @Override
    public void onBackPressed(){
        finish();
    }

    public void onSetPassword(View view) {
        ForgotPasswordActivity.start(this);
    }

}
