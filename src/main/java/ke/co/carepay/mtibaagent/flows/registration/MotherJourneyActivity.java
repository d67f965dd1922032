/*
 * Runs a registration form that signs up a primary account holder and, optionally, an expectant
 * female dependant, on one layout that switches between the two people. onCreate prepares the
 * primary (reused from the application's searched user or created new), binds it, builds the date
 * pickers and observers, and hands both users to MotherJourneyViewModel. The LiveData isPrimary
 * decides which user is bound and which inputs are enabled; the swap and clear menu items and the
 * dependant prompt change it. Submitting validates the active form, then either asks about an
 * expectant dependant or calls onSubmitUser. Results come back through the observers set in
 * setupObservers.
 */
package ke.co.carepay.mtibaagent.flows.registration;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ActivityMotherJourneyBinding;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.ui.UserProfileActivity;
import ke.co.carepay.mtibaagent.utils.Utilities;

public class MotherJourneyActivity extends AppCompatActivity {

    private MotherJourneyViewModel viewModel;
    private ActivityMotherJourneyBinding mBinding;
    private MtibaApplication mApp;
    /**
     * Owns the loading dialog that the isLoading observer shows and closes.
     */
    private Utilities utilities = new Utilities();
    /**
     * Both stay null until onCreateOptionsMenu runs, which is why the isPrimary observer checks
     * them before use.
     */
    private MenuItem swap, clear;
    /**
     * dependantDatePicker rebuilds dobPicker on every mode switch, while setupDatePicker builds
     * eddPicker once.
     */
    private DatePickerDialog eddPicker,dobPicker;
    private String[] gender;
    private ArrayAdapter<String> genderAdapter;
    private User primary;
    /**
     * Starts with empty names, and hasNoDependant treats the dependant as absent until a first or
     * last name is entered.
     */
    private User dependant = new User("Beneficiary","CHILD");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mother_journey);
        mApp = ((MtibaApplication) getApplicationContext());
        // A searched user is reused as the primary. Its expected delivery date is cleared, its
        // type is forced to AccountHolder, and its national ID number is copied from the
        // identifications map when present. The matching gender radio is then checked.
        if (mApp.getSearchedUser() != null) {
            primary = mApp.getSearchedUser();
            primary.expectedDeliveryDate = null;
            primary.setType("AccountHolder");
            if (primary.getIdentifications().containsKey(PhotoType.NATIONAL_ID.toString())){
                primary.setIdNumber(primary.getIdentifications().get(PhotoType.NATIONAL_ID.toString()).getIdNumber());
            }
            setGender(primary);
        }else {
            primary = new User("AccountHolder", "PRIMARY");
        }
        mBinding.setUser(primary);
        // Builds the date-of-birth picker with the adult cap before setupDatePicker attaches the
        // focus listener that opens it.
        dependantDatePicker(true);
        // A phone number passed in the intent replaces the primary's number.
        if (getIntent().hasExtra("PHONE_NUMBER")) primary.setPhoneNumber(getIntent().getStringExtra("PHONE_NUMBER"));
        viewModel = ViewModelProviders.of(this).get(MotherJourneyViewModel.class);
        setupObservers();
        setSupportActionBar(mBinding.toolbar);
        // The view model receives the same primary and dependant objects that this activity edits.
        viewModel.setup(mApp.getProgramService(), primary, dependant);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupSpinner();
        setupDatePicker();
        mBinding.submit.setOnClickListener((view) -> {
            // The phone number is format-checked only when something was typed. An empty number is
            // left to validateFields, which requires it only for the primary.
            if (!TextUtils.isEmpty(mBinding.phoneNumber.getText())){
                if (!isValidPhoneNumber(mBinding.phoneNumber.getText().toString())){
                    ((TextInputLayout) mBinding.phoneNumber.getParent().getParent()).setError(getString(R.string.invalid_phone_number));
                    return;
                }
            }

            // validateFields returns true when any listed field or the gender is missing. The
            // primary needs a phone number and an ID number; the dependant needs an expected
            // delivery date instead.
            boolean emptyField = viewModel.isPrimary.getValue() ? validateFields(getString(R.string.error_cannot_be_empty),mBinding.firstName, mBinding.surname
                    ,mBinding.phoneNumber, mBinding.dateOfBirth, mBinding.idNumber) :
                    validateFields(getString(R.string.error_cannot_be_empty), mBinding.firstName, mBinding.surname
                            , mBinding.dateOfBirth, mBinding.expectedDeliveryDate);
            // An expectant dependant has to be female
            if (!viewModel.isPrimary.getValue() &&
                        !dependant.getGender().equalsIgnoreCase("female"))  return;
            if (!emptyField){
                // Example: a primary with no delivery date and no dependant names gets the dialog.
                // Once a delivery date is given, or the dependant has a first or last name, both
                // users are pushed to the view model and submitted.
                if (TextUtils.isEmpty(mBinding.expectedDeliveryDate.getText())
                        && hasNoDependant()) expectantDependantPath();
                else {
                    // Disabled to block repeat taps; the isLoading observer re-enables it when
                    // loading ends.
                    mBinding.submit.setEnabled(false);
                    viewModel.primary.setValue(primary);
                    viewModel.dependant.setValue(dependant);
                    viewModel.hasNoDependant = false;
                    viewModel.onSubmitUser();
                }
            }
        });
    }

    private void setGender(User user) {
        if (user.getGender() != null) {
            if (user.getGender().equalsIgnoreCase("male"))
                mBinding.male.setChecked(true);
            else if (user.getGender().equalsIgnoreCase("female"))
                mBinding.female.setChecked(true);
        }
    }

    private void expectantDependantPath(){
        new AlertDialog.Builder(this).setMessage("The expected delivery date has not been provided. Would you like to add a dependant who is expectant?")
                .setPositiveButton(R.string.action_yes, (dialog, which) -> {
                    // The switch to dependant mode happens through the isPrimary observer. The
                    // swap item is shown so the user can return to the primary.
                    viewModel.isPrimary.postValue(false);
                    swap.setVisible(true);
                })
                .setNegativeButton(R.string.action_no, (dialog, which) -> {
                    // Declining only marks the delivery date field as required, and nothing is
                    // submitted.
                    validateFields(getString(R.string.error_cannot_be_empty),mBinding.expectedDeliveryDate);
                })
                .show();
    }

    private void setupObservers(){

        viewModel.isPrimary.observe(this,aBoolean -> {
            // Primary mode re-enables male and ID entry, restores the 18-year cap on the birth
            // picker and rebinds the primary. Swap is shown only when a dependant has been
            // entered, and clear is hidden.
            if (aBoolean){
                mBinding.male.setEnabled(true);
                mBinding.idNumber.setEnabled(true);
                dependantDatePicker(true);
                setGender(primary);
                setTitle("Primary Registration");
                mBinding.setUser(viewModel.primary.getValue());
                if (swap != null) {
                    if (!hasNoDependant()) swap.setVisible(true);
                    else swap.setVisible(false);
                    if (clear != null) clear.setVisible(false);
                }
            }
            else {
                // Dependant mode forces the dependant to female, disables male and ID entry, and
                // lets the birth picker accept any date up to today.
                mBinding.female.setChecked(true);
                dependant.setGender("FEMALE");
                mBinding.male.setEnabled(false);
                setGender(dependant);
                mBinding.idNumber.setEnabled(false);
                dependantDatePicker(false);
                setTitle("Dependant Registration");
                mBinding.setUser(viewModel.dependant.getValue());
                if (clear != null) clear.setVisible(true);
            }
            mBinding.firstName.requestFocus();
        });


        viewModel.isLoading.observe(this, aBoolean -> {
            // When loading finishes, the dialog is closed if it is showing, and submit, which was
            // disabled at submit time, is enabled again.
            if (aBoolean) utilities.showCustomDialog(MotherJourneyActivity.this);
            else{
                if (utilities.getDialog().isShowing()) utilities.closeDialog();
                mBinding.submit.setEnabled(true);
            }

        });


        viewModel.registeredMember.observe(this, account -> {
            // The first beneficiary account's beneficiary becomes the application's searched user.
            // If a dependant was entered, the new account id goes to submitDependant; otherwise
            // the profile screen opens.
            User beneficiary = account.getBeneficiaryAccounts().get(0).getBeneficiary();
            mApp.setSearchedUser(beneficiary);
            if (!hasNoDependant())
                viewModel.submitDependant(account.getId());
            else UserProfileActivity.start(this,account.getBeneficiaryAccounts().get(0).getBeneficiary());

        });

        viewModel.successfulRegistration.observe(this,successfullyRegistered -> {
            // Only a true value shows the dialog. Its OK button opens the profile of the first
            // beneficiary of the last registered member.
            if (successfullyRegistered)
                new AlertDialog.Builder(MotherJourneyActivity.this).setTitle(R.string.success)
                        .setMessage(R.string.member_successfully_created)
                        .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                            UserProfileActivity.start(this,viewModel.registeredMember.getValue().getBeneficiaryAccounts().get(0).getBeneficiary());
                        })
                        .show();
        });

        viewModel.errorMessage.observe(this, s -> {
            // Every error message is shown in a dialog whose OK button only dismisses it.
            new AlertDialog.Builder(MotherJourneyActivity.this).setTitle(R.string.error).setMessage(s)
                    .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                    })
                    .show();
        });


    }


    /**
     * Each field's grandparent must be a TextInputLayout. Empty fields get the given error and
     * filled ones have their error cleared. The gender radios are checked on every call, whatever
     * fields are passed. Example: an empty first name with male checked returns true; all fields
     * filled with female checked returns false.
     */
    private boolean validateFields(String errorMessage, TextInputEditText ... fields){
        List<Boolean> hasErrors = new ArrayList<>();
        for (TextInputEditText text : fields){
            TextInputLayout parent = (TextInputLayout) text.getParent().getParent();
            if (TextUtils.isEmpty(text.getText()) ) {
                parent.setError(errorMessage);
                hasErrors.add(true);
            }else {
                 parent.setErrorEnabled(false);
                 parent.setError(null);
            }
        }
        if (!mBinding.male.isChecked() && !mBinding.female.isChecked()){
            mBinding.female.setError(getString(R.string.error_cannot_be_empty));
            hasErrors.add(true);
        }else mBinding.female.setError(null);
        return hasErrors.contains(true);
    }

    private boolean isValidPhoneNumber(String number){
        // Validity is judged against the locale of the logged-in user.
        return Utilities.isPhoneNumberValid(number,mApp.getCurrentLoggedInUser().getLocale());
    }

    private void setupSpinner(){
    }

    private void dependantDatePicker(boolean primary){
        final Calendar c = Calendar.getInstance();
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        dobPicker = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            // The picker's month is 0-based, so 1 is added, and month and day are zero-padded. For
            // example, monthOfYear 2 and dayOfMonth 5 become "03" and "05" in the year-month-day
            // text.
            String month = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : String.valueOf((monthOfYear + 1));
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
            mBinding.dateOfBirth.setText(year + "-" + (month) + "-" + day);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // For the primary, the latest selectable birth date is 18 years before today; for the
        // dependant, it is today.
        if (primary){
            instance.add(Calendar.YEAR,-18);
            dobPicker.getDatePicker().setMaxDate(instance.getTimeInMillis());
        }else dobPicker.getDatePicker().setMaxDate(instance2.getTimeInMillis());
    }

    private void setupDatePicker(){
        final Calendar c = Calendar.getInstance();
        eddPicker = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            String month = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : String.valueOf((monthOfYear + 1));
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
            mBinding.expectedDeliveryDate.setText(year + "-" + (month) + "-" + day);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Calendar instance = Calendar.getInstance();
        // The delivery date must lie between now and nine months ahead.
        instance.add(Calendar.MONTH,9);
        eddPicker.getDatePicker().setMaxDate(instance.getTimeInMillis());
        eddPicker.getDatePicker().setMinDate(System.currentTimeMillis());
        // The listener reads the dobPicker field when focus arrives, so it opens whichever picker
        // the last mode switch built. The isShowing check stops a second dialog from opening.
        mBinding.dateOfBirth.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !dobPicker.isShowing()) dobPicker.show();
        });

        mBinding.expectedDeliveryDate.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !eddPicker.isShowing()) eddPicker.show();
        });
    }

    /**
     * Records the tapped radio's gender on whichever user the form is editing. Any view other than
     * male counts as female, and an unchecked button stores null.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        String gender = null;
        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.male:
                if (checked) gender = "MALE";
                    break;
            default:
                if (checked) gender = "FEMALE";
                    break;
        }
        if(viewModel.isPrimary.getValue())
            primary.setGender(gender);
        else dependant.setGender(gender);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mother_journey, menu);
        swap = menu.findItem(R.id.swap);
        clear = menu.findItem(R.id.clear);
        // Both items start hidden; the submit prompt and the isPrimary observer reveal them.
        swap.setVisible(false);
        clear.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.swap:
                // Leaving primary mode requires the primary's fields to pass validation, while
                // returning from dependant mode needs no check.
                if(viewModel.isPrimary.getValue()) {
                boolean emptyFields = validateFields(getString(R.string.error_cannot_be_empty),
                        mBinding.firstName, mBinding.surname
                        ,mBinding.phoneNumber, mBinding.dateOfBirth
                        ,mBinding.idNumber);
                if (!emptyFields) viewModel.isPrimary.setValue(false);

                }
                else viewModel.isPrimary.setValue(true);
                return true;
            case  R.id.clear:
                // Replaces the dependant with a blank one, which makes hasNoDependant true again,
                // then returns the form to primary mode.
                dependant = new User("Beneficiary","CHILD");
                viewModel.dependant.postValue(dependant);
                viewModel.isPrimary.postValue(true);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A dependant counts as present once either name is non-empty.
     */
    private boolean hasNoDependant(){
        return TextUtils.isEmpty(dependant.getFirstName()) && TextUtils.isEmpty(dependant.getLastName()) ;
    }

    private boolean isValidDob(){
        // Age is judged by year alone. A difference of 17 or 120 sets the error and returns true,
        // and 18 to 119 returns false. A non-numeric text before the first '-' makes parseInt
        // throw.
        if (!TextUtils.isEmpty(primary.getDateOfBirth())){
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int parsedYear = Integer.parseInt(primary.getDateOfBirth().split("-")[0]);
            if((year-parsedYear) < 18 || (year-parsedYear) >= 120) {
                ((TextInputLayout) mBinding.dateOfBirth.getParent().getParent()).setError(getString(R.string.invalid_age));
                return true;
            }
        }
        return false;
    }


}
