/*
 * First details step: it fills name, gender and, for non-primary members, date of birth from the
 * registrant the view model emits, and copies edits back into that same Registration object. Next
 * reads every required field, marking each empty one. Only when all are filled does it push the
 * registration to the view model and navigate to the program step. registration is set only by the
 * observer, so the picker callbacks and next need a non-null emission first.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.BuildConfig;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.FragmentBasicDetailsBinding;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Gender;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.util.BottomSheetFragment;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.RegistrationViewModel;

public class BasicDetailsFragment extends BaseFragment {

    private Registration registration;
    private RegistrationViewModel viewModel;
    private FragmentBasicDetailsBinding binding;
    private BottomSheetFragment<Gender> genderBottomSheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_details, container, false);
        // Scoped to this fragment, so this view model instance is not shared with the other steps'
        // fragments.
        viewModel = ViewModelProviders.of(this).get(RegistrationViewModel.class);
        setupEventListeners();
        setupObservers();
        setupGenderBottomSheet();
        setupDatePicker();
        // The date of birth field is made visible only for non-primary members; for a primary
        // member next neither reads nor checks it.
        if (!isPrimary()) {
            binding.layoutDob.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    private void setupDatePicker() {
        // Display Selected date in TextView
        datePickerDialog = new DatePickerDialog(requireActivity(), (view, year, monthOfYear, dayOfMonth) -> {
            // DatePicker months are zero-based; picking 4 December 1990 gives monthOfYear 11,
            // turned into 12 and formatted as "1990-12-04".
            monthOfYear = monthOfYear + 1;
            String formatDate = formatDate(year, monthOfYear, dayOfMonth);
            binding.dateOfBirth.setText(formatDate);
            registration.beneficiary.dateOfBirth = formatDate;
        }, this.year, this.month, this.day);
        // Caps the picker one second before now, so future dates can't be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        binding.dateOfBirth.setOnClickListener(v -> datePickerDialog.show());
    }


    private void setupGenderBottomSheet() {
        // Runs when a gender is chosen: writes the gender's toString to both the field and the
        // registration, moves focus to the root and closes the sheet.
        genderBottomSheet = new BottomSheetFragment<>(Gender.getAll(), gender -> {
            binding.gender.setText(gender.toString());
            registration.beneficiary.gender = gender.toString();
            binding.root.requestFocus();
            genderBottomSheet.dismiss();
        });
        binding.gender.setOnClickListener(v -> showGenderPicker());
    }

    private void showGenderPicker() {
        genderBottomSheet.show(requireActivity().getSupportFragmentManager(), genderBottomSheet.getTag());
    }

    private void setupObservers() {
        // Each emission replaces the held registration; a null one leaves the views unchanged but
        // registration null.
        viewModel.registrant.observe(getViewLifecycleOwner(), v -> {
            registration = v;
            if (registration != null) {
                binding.firstName.setText(registration.beneficiary.firstName);
                binding.lastName.setText(registration.beneficiary.lastName);
                binding.middleName.setText(registration.beneficiary.middleName);
                binding.gender.setText(registration.beneficiary.gender);
                binding.dateOfBirth.setText(registration.beneficiary.dateOfBirth);
            }
        });
    }

    private void setupEventListeners() {
        binding.next.setOnClickListener(v -> next());
        // In debug builds a long press fills the form with sample values. Only the views are set;
        // the registration picks them up in next().
        binding.next.setOnLongClickListener(v -> {
            if (!BuildConfig.DEBUG) return false;
            binding.firstName.setText("Jane");
            binding.lastName.setText("Doe");
            binding.middleName.setText("");
            binding.dateOfBirth.setText("1990-12-04");
            binding.gender.setText(Gender.FEMALE.name());
            return true;
        });
    }

    private void next() {
        // getText marks each empty field as it reads it, so every empty field is flagged in one
        // pass before the single check below returns early.
        registration.beneficiary.firstName = getText(binding.firstName);
        registration.beneficiary.lastName = getText(binding.lastName);
        registration.beneficiary.gender = getText(binding.gender);
        // The middle name skips getText, so it is optional and never flagged.
        registration.beneficiary.middleName = String.valueOf(binding.middleName.getText());
        if (!isPrimary()) registration.beneficiary.dateOfBirth = getText(binding.dateOfBirth);
        if (TextUtils.isEmpty(registration.beneficiary.firstName) || TextUtils.isEmpty(registration.beneficiary.lastName) || TextUtils.isEmpty(registration.beneficiary.gender) || (!isPrimary() && TextUtils.isEmpty(registration.beneficiary.dateOfBirth)))
            return;

        if (!isPrimary()) {
            registration.primary = false;
            registration.beneficiary.dateOfBirth = getText(binding.dateOfBirth);
            if (TextUtils.isEmpty(registration.beneficiary.dateOfBirth)) return;
        }

        viewModel.updateRegistrant(registration, false);
        NavHostFragment.findNavController(BasicDetailsFragment.this).navigate(BasicDetailsFragmentDirections.actionBasicDetailsToProgramFragment());
    }

    private String getText(TextInputEditText value) {
        // Same check as validate in the base class, but returns the text, or "" for an empty field
        // after setting the error.
        TextInputLayout parent = (TextInputLayout) value.getParent().getParent();
        String text = value.getText().toString();
        boolean hasError = TextUtils.isEmpty(text);
        if (hasError) {
            parent.setError(String.format("%s %s", getString(R.string.enter), value.getHint().toString().toLowerCase()));
            return "";
        }
        parent.setError(null);
        parent.setErrorEnabled(false);
        return text;
    }
}
