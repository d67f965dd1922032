/*
 * Collects the program-specific part of a beneficiary registration: marital status and phone for a
 * primary member, or relationship, ID number and optionally phone for a dependant, plus an
 * expected delivery date. The view model's registrant LiveData fills the form and supplies the
 * Registration object that the pickers, the date dialog and the Next handler then write into. On
 * Next the relevant fields are validated and the phone number is normalised. The registrant is
 * then saved through the view model, and navigation goes to the contact screen for a primary
 * member or the photo screen otherwise.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import ke.co.carepay.mtibaagent.BuildConfig;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ProgramSpecificDetailsFragmentBinding;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.MaritalStatus;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Relationship;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.util.BottomSheetFragment;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.RegistrationViewModel;
import ke.co.carepay.mtibaagent.utils.Utilities;

public class ProgramSpecificDetailsFragment extends BaseFragment {
    private ProgramSpecificDetailsFragmentBinding binding;
    private BottomSheetFragment<MaritalStatus> maritalStatusPicker;
    /**
     * Set only by the registrant observer; the picker callbacks, the date callback and the Next
     * handler dereference it, so they depend on a registrant having been emitted first.
     */
    private Registration registration;
    private RegistrationViewModel registrationViewModel;
    private MutableLiveData<String> error = new MutableLiveData<>();
    private BottomSheetFragment<Relationship> relationshipPicker;
    /**
     * Updated by the program properties observer; it stays false until properties arrive, so the
     * spouse phone check is skipped before then.
     */
    private boolean requireSpousePhoneNumber = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding and view model are created before the setup calls because each of those reads
        // binding views or view model LiveData.
        binding = DataBindingUtil.inflate(inflater, R.layout.program_specific_details_fragment, container, false);
        registrationViewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        setupViews();
        setupDatePickers();
        setupMaritalStatusPicker();
        setupEventHandlers();
        setupRelationshipPicker();
        setupObservers();
        return binding.getRoot();

    }

    private void setupRelationshipPicker() {
        // Stores the relationship's toString text both in the field and on the beneficiary, so the
        // form and the model hold the same value.
        relationshipPicker = new BottomSheetFragment<Relationship>(Relationship.getAll(), relationship -> {
            binding.relationship.setText(relationship.toString());
            registration.getBeneficiary().setRelationship(relationship.toString());
            binding.root.requestFocus();
            relationshipPicker.dismiss();
        });
        binding.relationship.setOnClickListener(v -> relationshipPicker.show(requireActivity().getSupportFragmentManager(), relationshipPicker.getTag()));
    }

    private void setupViews() {

        // Hides the container two levels above the field rather than the field alone: a primary
        // member never sees relationship, and a dependant never sees marital status.
        if (isPrimary()) {
            ((View) binding.relationship.getParent().getParent()).setVisibility(View.GONE);
        } else ((View) binding.maritalStatus.getParent().getParent()).setVisibility(View.GONE);

        // The extra input stays visible only when the program's form type is SURVEY-MAIN, or when
        // the program or its form type is null.
        if (app.getSelectedProgram() != null && app.getSelectedProgram().getFormFieldsType() != null && !app.getSelectedProgram().getFormFieldsType().equals("SURVEY-MAIN")) {
            binding.textInputLayout21.setVisibility(View.GONE);
        }

    }

    private void setupEventHandlers() {
        binding.next.setOnClickListener(v -> {

            if (isPrimary()) {
                // A true result from validate means failure; the non-short-circuit |= makes both
                // fields get validated even when the first one already fails.
                boolean fail = validate(binding.maritalStatus);
                fail |= validate(binding.phoneNumber);

                if (fail)
                    return;

            } else {
                boolean fail2 = validate(this.binding.relationship);
                fail2 |= validate(binding.idNumber);

                if (fail2) return;

                // Spouse phone is checked only when the program requires it and the stored
                // relationship equals the enum name of SPOUSE.
                if (requireSpousePhoneNumber && registration.getBeneficiary().getRelationship().equals(Relationship.SPOUSE.name())) {
                    boolean fail3 = validate(binding.phoneNumber);
                    if (fail3)
                        return;
                }

            }
            // Copied in both branches, though only the dependant branch validates it.
            registration.getBeneficiary().setIdNumber(String.valueOf(binding.idNumber.getText()));

            // An empty phone field leaves the stored phone and type untouched. Otherwise the
            // number is converted using the logged-in user's locale with its plus sign removed,
            // and the result is stored without a plus; a null conversion also leaves both
            // unchanged.
            if(!TextUtils.isEmpty(binding.phoneNumber.getText())){
                String remove = app.getCurrentLoggedInUser().getLocale().replace("+", "");
                String number = Utilities.convertNumberToInternational(binding.phoneNumber.getText().toString(), remove);
                if (number != null) {
                    registration.getBeneficiary().setPhoneNumber(number.replace("+", ""));
                    registration.getBeneficiary().setType("AccountHolder");
                }
            }

            registrationViewModel.updateRegistrant(registration, false);

            if (isPrimary())
                navigate(this, R.id.action_programFragment_to_contactFragment2);
            else
                navigate(this, R.id.action_programFragment_to_photoFragment);
        });

        binding.next.setOnLongClickListener(v -> {
            // Test details are filled in by debug builds only.
            if (!BuildConfig.DEBUG) return false;
            binding.idNumber.setText("0361320246");
            registration.getBeneficiary().setRelationship("CHILD");
            return true;
        });
    }

    private void setupMaritalStatusPicker() {
        maritalStatusPicker = new BottomSheetFragment<>(MaritalStatus.getAll(), maritalStatus -> {
            binding.maritalStatus.setText(maritalStatus.toString());
            registration.getBeneficiary().setMaritalStatus(maritalStatus.toString());
            binding.root.requestFocus();
            maritalStatusPicker.dismiss();
        });
        binding.maritalStatus.setOnClickListener(v -> maritalStatusPicker.show(requireActivity().getSupportFragmentManager(), maritalStatusPicker.getTag()));
    }

    private void setupDatePickers() {
        datePickerDialog = new DatePickerDialog(requireActivity(), (v, year, month, dayOfMonth) -> {
            // The picker reports months from zero, so one is added: choosing the third month
            // arrives as 2 and is formatted as 3.
            final String date = formatDate(year, month + 1, dayOfMonth);
            binding.expectedDeliveryDate.setText(date);
            registration.getBeneficiary().setExpectedDeliveryDate(date);
        }, year, month, day);
        // Sets the earliest selectable date to one second before now, so today is the first day
        // that can be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        binding.expectedDeliveryDate.setOnClickListener(v -> showDatePicker());
    }

    private void showDatePicker() {
        // Skips showing when the dialog is already open, so repeated taps do not stack calls to
        // show.
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
            binding.root.requestFocus();
        }
    }

    private void setupObservers() {
        registrationViewModel.registrant.observe(getViewLifecycleOwner(), registration -> {
            // Null emissions are ignored, leaving both the form and the registration field as they
            // were.
            if (registration != null) {
                this.registration = registration;
                binding.expectedDeliveryDate.setText(registration.getBeneficiary().getExpectedDeliveryDate());
                binding.maritalStatus.setText(registration.getBeneficiary().getMaritalStatus());
                binding.phoneNumber.setText(registration.getBeneficiary().getPhoneNumber());
                binding.idNumber.setText(registration.getBeneficiary().getIdNumber());
                binding.relationship.setText(registration.getBeneficiary().getRelationship());
            }
        });

        registrationViewModel.programProperties.observe(getViewLifecycleOwner(), programProperties -> {
            requireSpousePhoneNumber = programProperties.isRequireSpousePhoneNumber();
        });

        error.observe(getViewLifecycleOwner(), s -> Toast.makeText(requireActivity(), s, Toast.LENGTH_LONG).show());
    }
}
