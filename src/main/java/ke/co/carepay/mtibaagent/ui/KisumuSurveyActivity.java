/*
 * Runs a three-step beneficiary survey form. The user model is bound to the layout, and listeners
 * on the gender spinner, the date picker and four cascading location fields write straight into
 * it. SurveyBioDataPresenter drives validation and registration and calls back through the
 * SurveyBioDataView methods. Those callbacks show or clear field and stepper errors, toggle
 * progress indicators, advance the first stepper, and open SurveyServiceActivity after
 * registration. Each location level's suggestions are scoped to the id of the level picked above
 * it, and the selected* fields block focus on a lower level until its parent is chosen.
 */
package ke.co.carepay.mtibaagent.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.adapter.RegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubSubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubSubSubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.databinding.ActivityKisumuSurveyBinding;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.Region;
import ke.co.carepay.mtibaagent.models.SubRegion;
import ke.co.carepay.mtibaagent.models.SubSubRegion;
import ke.co.carepay.mtibaagent.models.SubSubSubRegion;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.presenters.registration.SurveyBioDataPresenter;
import ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView;
import ke.co.carepay.mtibaagent.utils.Utilities;

import moe.feng.common.stepperview.VerticalStepperItemView;

public class KisumuSurveyActivity extends AppCompatActivity implements SurveyBioDataPresenter.SurveyBioDataView {

    private static final String TAG = KisumuSurveyActivity.class.getSimpleName();
    private ActivityKisumuSurveyBinding mBinding;
    /**
     * Holds the three stepper items in display order. The presenter callbacks advance index 0, and
     * capsizeOtherSteppers and addClickListeners index into it by position.
     */
    private VerticalStepperItemView[] mSteppers = new VerticalStepperItemView[3];

    private DatePickerDialog mDatePickerDialog;
    private ArrayAdapter<String> genderAdapter;

    private SurveyBioDataPresenter presenter;
    /**
     * Starts as an empty User and is replaced in onCreate when the application holds a searched
     * user. Every listener below writes into whichever instance ends up bound.
     */
    private User user = new User();
    private MtibaApplication mApp;
    private Utilities utilities = new Utilities();
    /**
     * Holds the current pick at each location level. Null means that level is not chosen yet,
     * which blocks focus on the level below. Picking a new region resets the lower three to null.
     */
    private Region selectedRegion;
    private SubRegion selectedSubRegion;
    private SubSubRegion selectedSubSubRegion;
    private SubSubSubRegion selectedSubSubSubRegion;
    private String[] gender;

    /**
     * This will represent a Mapping of field IDs and their corresponding messages,
     * to be used to display an error for each field if need be.
     */
    private HashMap<Integer, Integer> errorField = new HashMap<>();

    /**
     * This will represent a list of Field IDs for each steppers corresponding step, to be
     * used to activate a stepper error, if at least 1 field in a step has an error
     */
    private Set<Integer> errorSteppers = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kisumu_survey);
        setSupportActionBar(mBinding.toolbar);

        mApp = (MtibaApplication) getApplicationContext();
        // The presenter must exist before it is handed to the binding, and the binding must be set
        // before any of the setup methods below touch its views.
        presenter = new SurveyBioDataPresenter(mApp, this, this);
        mBinding.setPresenter(presenter);
        // Reuses the searched user and copies its NATIONAL_ID identification number into idNumber
        // so the form shows it. A user without that key keeps whatever idNumber it already had.
        if (mApp.getSearchedUser() != null) {
            user = mApp.getSearchedUser();
            if (mApp.getSearchedUser().getIdentifications().containsKey("NATIONAL_ID")) {
                user.setIdNumber(mApp.getSearchedUser().getIdentifications().get("NATIONAL_ID").getIdNumber());
            }
        }
        mBinding.setUser(user);

        setUpDatePickers();
        setupSteppers();
        setupSpinner();
        /*Set default user Phone number*/
        if (getIntent().hasExtra("PHONE_NUMBER")) {
            user.setPhoneNumber(getIntent().getStringExtra("PHONE_NUMBER"));
        }
        initSearchView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupSpinner() {
        genderAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        gender = getResources().getStringArray(R.array.gender);
        genderAdapter.addAll(gender);
        mBinding.spinnerGender.setAdapter(genderAdapter);
        mBinding.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the value returned by Utilities.convertGenderInverse for the selected
                // label, not the label itself.
                user.setGender(Utilities.convertGenderInverse((String) adapterView.getSelectedItem()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Negates the difference of the year fields, and shifts it by one when first's month and day
     * fall before last's. For first 2024-06-10 and last 2000-03-01: 2000 - 2024 = -24; June is
     * after March, so it stays -24; returned as 24.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) < b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) < b.get(Calendar.DATE))) {
            diff++;
        }
        return -diff;
    }

    /**
     * A Locale.US instance gives a Gregorian calendar, so the YEAR, MONTH and DATE fields read by
     * getDiffYears are Gregorian values in the default time zone.
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    private void setUpDatePickers() {
        // Captured once, when the picker is built. It is both the picker's initial date and the
        // "today" that the age check measures against, so it stays fixed while the activity is
        // open.
        final Calendar calendar = Calendar.getInstance();
        mDatePickerDialog = new DatePickerDialog(this, (datePicker, year, month, dayOfMonth) -> {
            // DatePickerDialog reports months from zero, so the value is shifted to 1..12 before
            // formatting.
            month++;
            // Zero-pads month and day to two digits so the text matches yyyy-MM-dd; month 3 and
            // day 7 give "03" and "07".
            String monthString = month < 10 ? "0" + month : String.valueOf(month);
            String dayString = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
            mBinding.dateOfBirth.setText(year + "-" + monthString + "-" + dayString);
            // Only the year goes into the user model; the full date is kept only in the
            // dateOfBirth text.
            user.setYearOfBirth(year);
            // Clearing focus lets a later focus gain reopen the picker through the focus listener
            // below.
            mBinding.dateOfBirth.clearFocus();
            //check if program has age validation
            if (mApp.getSelectedProgram().getProgramProperties().isPrimaryAgeValidation()) {
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(year + "-" + monthString + "-" + dayString);
                    // The result is the age in whole years at the captured today, and only ages 19
                    // to 22 inclusive raise the question. A birth year 21 years back with the
                    // birthday still ahead gives -21, then -20 after the shift, returned as 20, so
                    // the dialog appears.
                    if (getDiffYears(calendar.getTime(), date) > 18 && getDiffYears(calendar.getTime(), date) < 23) {
                        new AlertDialog.Builder(this)
                                .setMessage("Are you still dependent on your parents?")
                                .setNegativeButton(R.string.action_no, (dialog, which) -> {

                                })
                                .setPositiveButton(R.string.action_yes, (dialog, which) -> {
                                    // Answering yes opens the home screen and closes this form;
                                    // answering no keeps the chosen date.
                                    Toast.makeText(KisumuSurveyActivity.this, "You can only be registered as a dependant", Toast.LENGTH_LONG).show();
                                    HomeActivity.start(this);
                                    finish();
                                })
                                .show();
                    }

                } catch (ParseException e) {
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        mBinding.dateOfBirth.setOnFocusChangeListener((view, isFocused) -> {
            // The isShowing check avoids a second show when focus returns while the dialog is
            // already open.
            if (isFocused && !mDatePickerDialog.isShowing()) {
                mDatePickerDialog.show();
            }
        });
    }

    private void setupSteppers() {
        mSteppers[0] = mBinding.stepper0;
        mSteppers[1] = mBinding.stepper1;
        mSteppers[2] = mBinding.stepper2;

        // The back buttons return from steps 3 and 2, and next1 moves from step 2 to step 3. Step
        // 1 is advanced only by the presenter callbacks.
        mBinding.back2.setOnClickListener(v -> mSteppers[2].prevStep());
        mBinding.back1.setOnClickListener(v -> mSteppers[1].prevStep());

        mBinding.next1.setOnClickListener(v -> {
            mSteppers[1].nextStep();
        });
        // Runs after the array is filled so all three items are linked for nextStep and prevStep.
        VerticalStepperItemView.bindSteppers(mSteppers);
    }

    /**
     * Sets up location drop down
     */
    private void initSearchView() {
        //setting up region search
        mBinding.district.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // A district can't be entered before a region is picked. Focus is dropped, and the
                // dialog's OK button moves focus back to the region field.
                if (selectedRegion == null) {
                    showErrorDialog(R.string.error, R.string.region_error, mBinding.userRegion);
                    mBinding.district.clearFocus();
                }
            }
        });

        mBinding.ward.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Same guard one level down: the ward needs a picked district, and OK refocuses
                // the district field.
                if (selectedSubRegion == null) {
                    showErrorDialog(R.string.error, R.string.region_sub_region, mBinding.district);
                    mBinding.ward.clearFocus();
                }
            }
        });

        mBinding.village.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The village needs a picked ward, and OK refocuses the ward field.
                if (selectedSubSubRegion == null) {
                    showErrorDialog(R.string.error, R.string.enter_sub_sub_region, mBinding.ward);
                    mBinding.village.clearFocus();
                }
            }
        });


        // Only the region adapter is built up front. Each lower adapter is created inside its
        // parent's selection listener from the parent's id, so each level suggests only children
        // of the current pick.
        RegionAutoCompleteAdapter regionAutoCompleteAdapter = new RegionAutoCompleteAdapter(this, mApp.getUserService());
        // Suggestions are requested once two characters are typed; every level uses the same
        // threshold.
        mBinding.userRegion.setThreshold(2);
        mBinding.userRegion.setAdapter(regionAutoCompleteAdapter);
        mBinding.userRegion.setLoadingIndicator(mBinding.pbLoadingIndicator);
        mBinding.userRegion.setOnItemClickListener((parent, view, position, id) -> {
            selectedRegion = (Region) parent.getItemAtPosition(position);
            user.setRegion(selectedRegion.getName());
            // Picking a region clears all three lower selections in both the activity and the
            // user. A district, ward or village from the previous region therefore can't survive
            // the change.
            selectedSubRegion = null;
            selectedSubSubRegion = null;
            selectedSubSubSubRegion = null;
            user.setSubRegion(null);
            user.setSubSubRegion(null);
            user.setSubSubSubRegion(null);
            // Passing false as the second argument clears the text without running the adapter's
            // filter.
            mBinding.district.setText("", false);
            mBinding.ward.setText("", false);
            mBinding.village.setText("", false);

            //Create a new Adapter for Sub Region
            selectedRegion = (Region) parent.getItemAtPosition(position);
            SubRegionAutoCompleteAdapter subRegionAutoCompleteAdapter = new SubRegionAutoCompleteAdapter(this, mApp.getUserService(), selectedRegion.getId());
            mBinding.district.setThreshold(2);
            mBinding.district.setAdapter(subRegionAutoCompleteAdapter);
            mBinding.district.setLoadingIndicator(mBinding.pbLoadingIndicator2);
            // Each new region pick installs a new adapter and listener here, replacing the
            // previous ones. Later district picks therefore follow the latest region's id.
            mBinding.district.setOnItemClickListener((parent1, view1, position1, id1) -> {
                selectedSubRegion = (SubRegion) parent1.getItemAtPosition(position1);
                user.setSubRegion(selectedSubRegion.getName());

                //Create SubSubAdapter
                SubSubRegionAutoCompleteAdapter subSubRegionAutoCompleteAdapter = new SubSubRegionAutoCompleteAdapter(this, mApp.getUserService(), selectedSubRegion.getId());
                mBinding.ward.setThreshold(2);
                mBinding.ward.setAdapter(subSubRegionAutoCompleteAdapter);
                mBinding.ward.setLoadingIndicator(mBinding.pbLoadingIndicator3);
                mBinding.ward.setOnItemClickListener((parent2, view2, position2, id2) -> {
                    selectedSubSubRegion = (SubSubRegion) parent2.getItemAtPosition(position2);
                    user.setSubSubRegion(selectedSubSubRegion.getName());
                    SubSubSubRegionAutoCompleteAdapter subSubSubRegionAutoCompleteAdapter = new SubSubSubRegionAutoCompleteAdapter(this, mApp.getUserService(), selectedSubSubRegion.getId());
                    mBinding.village.setThreshold(2);
                    mBinding.village.setAdapter(subSubSubRegionAutoCompleteAdapter);
                    mBinding.village.setLoadingIndicator(mBinding.pbLoadingIndicator6);
                    mBinding.village.setOnItemClickListener((parent21, view21, position21, id21) -> {
                        selectedSubSubSubRegion = (SubSubSubRegion) parent21.getItemAtPosition(position21);
                        user.setSubSubSubRegion(selectedSubSubSubRegion.getName());
                    });
                });
            });
        });
    }

    /**
     * The last parameter is the field that gets focus when OK is pressed, normally the level above
     * the refused one. Inside this method it shadows the binding field.
     */
    private void showErrorDialog(int rErrorTitle, int rErrorMessage, DelayAutoCompleteTextView mBinding) {
        new AlertDialog.Builder(this)
                .setTitle(rErrorTitle)
                .setMessage(rErrorMessage)
                .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                    mBinding.requestFocus();
                })
                .show();
    }

    @Override
    public void showProgress(boolean show, String formattedMessage) {
        // A false argument does nothing here. The dialog is closed by utilities.closeDialog in
        // onSuccessfulRegistration.
        if (show) {
            utilities.showCustomDialog(this);
        }
    }

    @Override
    public void expiredToken() {

    }

    @Override
    public void onShowValidationProgressBar(boolean isValidating) {
        if (isValidating) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        } else {
            mBinding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps both sets so clearError can undo exactly these errors later. Keys of errorField are
     * looked up as TextInputLayout views and given the string resource in the value; keys not
     * found are skipped. Each ID in errorSteppers is looked up as a stepper item and given the
     * validation_error text.
     */
    @Override
    public void onValidationError(HashMap<Integer, Integer> errorField, Set<Integer> errorSteppers) {
        //collect this error field
        this.errorField = errorField;
        //collect stepper elements to be activated
        this.errorSteppers = errorSteppers;

        Log.i(TAG, "Something is wrong");

        //Show all field errors
        for (Map.Entry<Integer, Integer> entry : errorField.entrySet()) {
            TextInputLayout field = findViewById(entry.getKey());
            if (field != null)
                field.setError(getString(entry.getValue()));
        }

        //Step Errors
        for (Integer stepViewId : errorSteppers) {
            VerticalStepperItemView stepperItemView = findViewById(stepViewId);
            stepperItemView.setErrorText(R.string.validation_error);

        }
    }

    @Override
    public void clearError() {
        // Relies on the IDs stored by the last onValidationError. Field IDs not found in this
        // layout are skipped.
        if (errorField != null) {
            //Clear Field errors
            for (Map.Entry<Integer, Integer> entry : errorField.entrySet()) {
                TextInputLayout field = findViewById(entry.getKey());
                if (field != null) {
                    // Both the message is cleared and the error is disabled, so the layout shows
                    // no error until the next validation sets one.
                    field.setError(null);
                    field.setErrorEnabled(false);
                }
            }
        }
        if (errorSteppers != null) {
            //Clear stepper errors
            for (Integer stepViewId : errorSteppers) {
                VerticalStepperItemView stepperItemView = findViewById(stepViewId);
                stepperItemView.setErrorText(null);
            }
        }
    }

    @Override
    public void onNetworkError(String message) {

    }

    /**
     * Merges the validated record into the bound user rather than replacing it. Names are copied
     * and status becomes VERIFIED. Each incoming identification overwrites any entry with the same
     * key, and other keys stay.
     */
    @Override
    public void onSuccessfulValidation(User user) {
        this.user.setFirstName(user.getFirstName());
        this.user.setLastName(user.getLastName());
        this.user.setStatus(User.BeneficiaryStatus.VERIFIED);
        for (Map.Entry<String, Identification> entry : user.getIdentifications().entrySet()) {
            this.user.getIdentifications().put(entry.getKey(), entry.getValue());
        }
        //dissable Name editing
        if (this.user.firstName != null) {
            mBinding.firstName.setEnabled(false);
        }
        this.user.setLastName(user.getLastName());
        if (this.user.getLastName() != null) {
            mBinding.surname.setEnabled(false);
        }

        // Position 0 is chosen for "M" in any case and position 1 for every other non-null value,
        // so this relies on the order of R.array.gender. A null gender leaves the spinner as it
        // is.
        if (user.getGender() != null) {
            if (user.getGender().equalsIgnoreCase("M")) {
                mBinding.spinnerGender.setSelection(0);
            } else {
                mBinding.spinnerGender.setSelection(1);
            }
        }
        // Moves past step 1 and, from then on, lets the user jump between steps by tapping their
        // headers.
        mSteppers[0].nextStep();
        addClickListeners(true);
    }

    @Override
    public void registerWithoutValidation() {
        addClickListeners(true);
        mBinding.progressBar.setVisibility(View.GONE);
        mSteppers[0].nextStep();
    }

    @Override
    public void showErrorMessageDialog(String description, String message) {
        // Hides the inline progress bar first; Cancel then opens the home screen.
        mBinding.progressBar.setVisibility(View.GONE);
        new AlertDialog.Builder(this)
                .setTitle(description)
                .setMessage(message)
                .setNegativeButton(R.string.action_cancel, (dialogInterface, i) -> {
                    HomeActivity.start(this);
                })
                .show();
    }

    @Override
    public void onSuccessfulRegistration() {
        // Closes the dialog opened by showProgress(true) before moving on.
        utilities.closeDialog();
        startActivity(new Intent(this, SurveyServiceActivity.class));

    }

    /**
     * With true, each stepper header selects its own step and resets the other two. With false,
     * only the second stepper's listener is removed.
     */
    private void addClickListeners(boolean mAddClickListenersInSteppers) {
        if (mAddClickListenersInSteppers) {
            mBinding.stepper0.setOnClickListener(v -> {
                mSteppers[0].setState(VerticalStepperItemView.STATE_SELECTED);
                capsizeOtherSteppers(0);
            });
            mBinding.stepper1.setOnClickListener(v -> {
                mSteppers[1].setState(VerticalStepperItemView.STATE_SELECTED);
                capsizeOtherSteppers(1);
            });
            mBinding.stepper2.setOnClickListener(v -> {
                mSteppers[2].setState(VerticalStepperItemView.STATE_SELECTED);
                capsizeOtherSteppers(2);
            });
        } else {
            mBinding.stepper1.setOnClickListener(null);
        }
    }

    private void capsizeOtherSteppers(int selectedPosition) {
        // Resets every stepper except the given one; for position 1, steppers 0 and 2 become
        // normal.
        for (int i = 0; i < mSteppers.length; i++) {
            if (i != selectedPosition) mSteppers[i].setState(VerticalStepperItemView.STATE_NORMAL);
        }
    }
}
