/*
 * Collects a beneficiary's ID number and date of birth, checks them through IprsViewModel, and
 * then moves on to the basic-details screen. The shared Registration arrives through
 * RegistrationViewModel's registrant observer, which also refills the two fields. The validate
 * button runs registerUser, which sends the values with the program id read from the host activity
 * in onAttach. A user emission, or a Continue tap on a server-error or timeout dialog, copies the
 * entered values into the registration, saves it with updateRegistration and navigates on. Every
 * other error offers only Cancel, which re-enables the button.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.net.HttpURLConnection;
import java.util.Calendar;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.FragmentIprsBinding;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.InsuranceRegistrationActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Error;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.IprsViewModel;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.RegistrationViewModel;

public class IprsFragment extends BaseFragment {

    private FragmentIprsBinding binding;
    private IprsViewModel viewModel;
    private RegistrationViewModel registrationViewModel;
    /**
     * Null until the registrant observer fires, and replaced by whatever that LiveData emits, so
     * the date callback, registerUser and the success paths all depend on it having arrived first.
     */
    private Registration registration;
    private DatePickerDialog datePickerDialog;
    /**
     * Set in onAttach, which runs before onCreateView, so it is available before the validate
     * button can be tapped.
     */
    private Long programId;

    public IprsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated before the setup calls below because each of them reaches into
        // its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_iprs, container, false);
        viewModel = new ViewModelProvider(this).get(IprsViewModel.class);
        registrationViewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        setupDatePicker();
        setupFormValidation();
        setupObservers();
        return binding.getRoot();
    }

    private void setupDatePicker() {
        datePickerDialog = new DatePickerDialog(requireActivity(),
                (datePicker, year, monthOfYear, dayOfMonth) -> {
                    // The picker reports months from zero, so one is added: a pick in March
                    // arrives as 2 and is formatted as 3.
                    String date = formatDate(year, monthOfYear + 1, dayOfMonth);
                    binding.dateOfBirth.setText(date);

                    // The picked date goes straight into the registration as well as the field,
                    // before any validation has happened.
                    registration.beneficiary.dateOfBirth = date;
                },
                year, month, day);

        // Restrict allowed age
        Calendar max = Calendar.getInstance();
        // Keeps today's month, day, hour and minute eighteen years back with seconds zeroed, so
        // someone who turns 18 tomorrow cannot be picked.
        max.set(max.get(Calendar.YEAR) - 18,max.get(Calendar.MONTH), max.get(Calendar.DATE),
                max.get(Calendar.HOUR_OF_DAY), max.get(Calendar.MINUTE), 0);
        datePickerDialog.getDatePicker().setMaxDate(max.getTimeInMillis());

        binding.dateOfBirth.setOnClickListener(view -> showDatePicker());
    }

    private void showDatePicker() {
        // The guard stops repeated taps from stacking a second show call on an open dialog.
        if (!datePickerDialog.isShowing()){
            datePickerDialog.show();
            // Moves focus to the root view so the date field does not keep focus behind the
            // dialog.
            binding.root.requestFocus();
        }
    }

    private void setupObservers() {
        viewModel.user.observe(getViewLifecycleOwner(), user -> {
            binding.progressBar4.setVisibility(View.GONE);
            // Passing false only hides the progress bar and leaves validate disabled, since this
            // path navigates away.
            onResponse(false);

            // The registration takes the values from the form fields, not from the emitted user
            // object.
            registration.beneficiary.idNumber = String.valueOf(binding.idNumber.getText());
            registration.beneficiary.dateOfBirth = String.valueOf(binding.dateOfBirth.getText());

            viewModel.updateRegistration(registration);
            NavHostFragment.findNavController(this).navigate(R.id.action_iprs_fragment_to_basic_details);
        });

        // Code -1 is below 500 and is not 408, so this dialog offers only Cancel.
        viewModel.invalid.observe(getViewLifecycleOwner(), o ->
                showErrorMessage(new Error(-1, getString(R.string.invalid_details))));

        viewModel.customError.observe(getViewLifecycleOwner(), this::showErrorMessage);

        registrationViewModel.registrant.observe(getViewLifecycleOwner(), registration -> {
            this.registration = registration;
            if (registration != null && registration.beneficiary.dateOfBirth != null) {
                binding.dateOfBirth.setText(registration.beneficiary.dateOfBirth);
                binding.idNumber.setText(registration.beneficiary.getIdNumber());
            }
        });
    }

    private void showErrorMessage(Error error) {
        AlertDialog.Builder notValidDialog = new AlertDialog.Builder(requireActivity())
                .setMessage(error.message)
                .setNegativeButton(R.string.action_cancel,
                        (dialogInterface, i) -> {
                            onResponse(true);
                            dialogInterface.dismiss();
                        });

        // Codes 500 and above, or 408, add Continue. For example a 503 or 408 gets Continue, while
        // a 404 or -1 gets only Cancel.
        if (error.code >= HttpURLConnection.HTTP_INTERNAL_ERROR || error.code == HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
            notValidDialog.setPositiveButton("Continue", (dialogInterface, i) -> {
                // Continue follows the same path as a successful validation, using the unverified
                // values typed into the form.
                registration.beneficiary.idNumber = String.valueOf(binding.idNumber.getText());
                registration.beneficiary.dateOfBirth = String.valueOf(binding.dateOfBirth.getText());
                viewModel.updateRegistration(registration);
                NavHostFragment.findNavController(this).navigate(R.id.action_iprs_fragment_to_basic_details);
            });
        }

        notValidDialog.show();
    }

    /**
     * Both cases hide the progress bar; only true re-enables validate.
     */
    private void onResponse(Boolean enable) {
        if (enable) {
            binding.validate.setEnabled(true);
        }
        binding.progressBar4.setVisibility(View.GONE);
    }

    private void setupFormValidation() {

        // findViewById on a view returns that view itself when the ids match, so the click
        // listener lands on the validate button.
        binding.validate.findViewById(R.id.validate).setOnClickListener(v -> registerUser());
    }

    private boolean fillSampleDetails(View v) {
        binding.idNumber.setText("27980224");
        binding.dateOfBirth.setText("1990-12-04");
        return true;
    }

    private void registerUser() {
        hideKeyboard();
        // Both fields are read before the check, so each empty one shows its own error at the same
        // time.
        String idNumber = getText(binding.idNumber);
        String dateOfBirth = getText(binding.dateOfBirth);

        if (!TextUtils.isEmpty(dateOfBirth) && !TextUtils.isEmpty(idNumber)) {
            User user = new User();

            // The phone number comes from the registration rather than from the form.
            user.phoneNumber = registration.beneficiary.phoneNumber;

            user.dateOfBirth = dateOfBirth;
            user.idNumber = idNumber;

            // The button stays disabled until Cancel on an error dialog re-enables it or the
            // fragment navigates away.
            binding.validate.setEnabled(false);
            binding.progressBar4.setVisibility(View.VISIBLE);
            viewModel.validateUser(user, programId);
        }
    }

    private String getText(TextInputEditText editText) {
        // Expects the edit text to sit one level inside its TextInputLayout; any other nesting
        // makes this cast throw.
        TextInputLayout textInputLayout = (TextInputLayout) editText.getParent().getParent();
        String value = editText.getText().toString();
        if (TextUtils.isEmpty(value)) {
            // The error is the enter string followed by the lowercased hint, for example a hint
            // "ID Number" gives the enter string plus "id number". Returning an empty string makes
            // registerUser's emptiness check block the request.
            textInputLayout.setError(String.format("%s %s", getString(R.string.enter), editText.getHint().toString().toLowerCase()));
            return "";
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return value;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must be InsuranceRegistrationActivity; any other host makes this cast throw
        // ClassCastException.
        InsuranceRegistrationActivity activity = (InsuranceRegistrationActivity) context;
        programId = activity.getProgramId();
    }
}
