/*
 * Runs a registration form whose fields are spread over six vertical stepper sections, all writing
 * into one data-bound User that the presenter later submits. The presenter reports back through
 * the NHIFView callbacks. A successful validation fills in and locks identity fields and unlocks
 * free navigation between steps, a validation error marks fields and steps, and a loaded office
 * list fills a spinner. Location is picked as a four-level cascade in which each level's
 * suggestions depend on the item chosen one level up. The region choice also reloads the office
 * list and the facility suggestions. Camera captures are stored on the same User as image URIs and
 * can be previewed in a dialog.
 */
package ke.co.carepay.mtibaagent.ui.registrationforms;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.adapter.ProviderAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.RegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubSubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubSubSubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.databinding.ActivityNhifRegistrationActivityBinding;
import ke.co.carepay.mtibaagent.databinding.CircularImageDialogBinding;
import ke.co.carepay.mtibaagent.interfaces.registration.NHIFView;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.NHIFOffice;
import ke.co.carepay.mtibaagent.models.Provider;
import ke.co.carepay.mtibaagent.models.Region;
import ke.co.carepay.mtibaagent.models.SubRegion;
import ke.co.carepay.mtibaagent.models.SubSubRegion;
import ke.co.carepay.mtibaagent.models.SubSubSubRegion;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.presenters.registration.NhifMnchPresenter;
import ke.co.carepay.mtibaagent.ui.CameraActivity;
import ke.co.carepay.mtibaagent.ui.HomeActivity;
import ke.co.carepay.mtibaagent.ui.LoginActivity;
import ke.co.carepay.mtibaagent.ui.UserProfileActivity;
import ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView;
import ke.co.carepay.mtibaagent.utils.GlideApp;
import ke.co.carepay.mtibaagent.utils.Utilities;

import moe.feng.common.stepperview.VerticalStepperItemView;

public class NhifMnchActivity extends AppCompatActivity implements NHIFView {
    private static final String TAG = NhifMnchActivity.class.getSimpleName();
    private ActivityNhifRegistrationActivityBinding mBinding;
    /**
     * Date of birth and expected delivery date each get their own dialog, and both open on today's
     * date.
     */
    private DatePickerDialog mDatePickerDialog, expectedDeliveryDateDialog;
    /**
     * Index i holds stepper i of the layout. The array stays full of nulls until setupSteppers
     * runs, so any code that reads it must run after that call.
     */
    private VerticalStepperItemView[] mSteppers = new VerticalStepperItemView[6];
    private User user;
    private boolean validated = false;
    private String[] gender, statuses, identificationTypes;
    private ArrayAdapter<String> genderAdapter, maritalStatusAdapter, identificationTypeAdapter;
    /**
     * Request codes that onActivityResult uses to tell an ID document capture from a headshot
     * capture.
     */
    private static final int CAPTURE_ID = 100;
    private static final int CAPTURE_HEADSHOT = 101;
    /**
     * Maps a TextInputLayout view id to an error string resource. It is kept after
     * onValidationError so that clearError can reset the same fields.
     */
    private HashMap<Integer, Integer> errorField;
    /**
     * View ids of the steppers flagged by the last onValidationError, kept for clearError.
     */
    private Set<Integer> errorSteppers;
    private NhifMnchPresenter presenter;
    private MtibaApplication mApp;
    private Utilities utilities = new Utilities();
    /**
     * The current choice at each location level. Choosing a new region resets the three lower
     * levels to null.
     */
    private Region selectedRegion;
    private SubRegion selectedSubRegion;
    private SubSubRegion selectedSubSubRegion;
    private SubSubSubRegion selectedSubSubSubRegion;
    private ProviderAutoCompleteAdapter providerAutoCompleteAdapter;
    /**
     * Program the provider search is scoped to: the continued registration program when there is
     * one, otherwise the selected program.
     */
    private Long programId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_nhif_registration_activity);
        setSupportActionBar(mBinding.toolbar);
        user = new User();
        mApp = (MtibaApplication) getApplicationContext();
        presenter = new NhifMnchPresenter(this, NhifMnchActivity.this, mApp);
        user = new User();
        // When an earlier search found a user, the form starts pre-filled with that object. Its
        // NATIONAL_ID number is copied into idNumber so the bound ID field shows it.
        if (mApp.getSearchedUser() != null) {
            user = mApp.getSearchedUser();
            if (mApp.getSearchedUser().getIdentifications().containsKey("NATIONAL_ID")) {
                user.setIdNumber(mApp.getSearchedUser().getIdentifications().get("NATIONAL_ID").getIdNumber());
            }
        }
        // The layout is bound to this User instance, and from here on every handler changes it in
        // place rather than replacing it. The form and the object sent on submit therefore stay
        // the same object.
        mBinding.setPresenter(presenter);
        mBinding.setUser(user);
        if (mApp.getContinuedRegistrationProgram() != null) {
            programId = mApp.getContinuedRegistrationProgram().getId();
        } else {
            programId = mApp.getSelectedProgram().getId();
        }
        setUpDatePickers();
        // A phone number passed in the launch intent overrides any number on the searched user.
        if (getIntent().hasExtra("PHONE_NUMBER")) {
            user.setPhoneNumber(getIntent().getStringExtra("PHONE_NUMBER"));
        }
        // setupSteppers must run before the VERIFIED check below, because that branch reads
        // mSteppers[0].
        setupSteppers();
        initSpinner();
        initSearchView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An already verified user skips the first step and can jump between steps straight away,
        // as after onSuccessfulValidation.
        if (user.getStatus() == User.BeneficiaryStatus.VERIFIED) {
            addClickListeners(true);
            mSteppers[0].nextStep();
        }
        // Submit disables itself so repeated taps cannot send the user twice. The presenter turns
        // it back on through enableSubmit.
        mBinding.submit.setOnClickListener((View view) -> {
            mBinding.submit.setEnabled(false);
            presenter.onSubmitUser(user);
        });
    }

    /**
     * Builds both date dialogs, each shown when its field gains focus. It also makes typing in the
     * primary facility field require a region first.
     */
    private void setUpDatePickers() {
        final Calendar calendar = Calendar.getInstance();
        mDatePickerDialog = new DatePickerDialog(this, (DatePicker view, int year, int month, int dayOfMonth) -> {
            // DatePicker months are zero-based, so 1 is added. Month and day are padded to two
            // digits, so month index 2 and day 7 give "03" and "07" in the yyyy-MM-dd text.
            String newMonth = String.valueOf(month + 1);
            if ((month + 1) < 10) {
                newMonth = "0" + (month + 1);
            }
            String newDay = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                newDay = "0" + dayOfMonth;
            }
            mBinding.dateOfBirth.setText(year + "-" + newMonth + "-" + newDay);
            // Only the year is written to user here. The full date string goes to the text field
            // alone.
            user.setYearOfBirth(year);
            // Dropping focus lets a later tap gain focus again, which is the only event that
            // reopens the dialog.
            mBinding.dateOfBirth.clearFocus();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mBinding.dateOfBirth.setOnFocusChangeListener((View view, boolean b) -> {
            // The isShowing check stops a second dialog from stacking when focus toggles while one
            // is already open.
            if (b && !mDatePickerDialog.isShowing()) {
                mDatePickerDialog.show();
            }
        });
        expectedDeliveryDateDialog = new DatePickerDialog(this, (DatePicker view, int year, int month, int dayOfMonth) -> {
            String newMonth = String.valueOf(month + 1);
            if ((month + 1) < 10) {
                newMonth = "0" + (month + 1);
            }
            String newDay = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                newDay = "0" + dayOfMonth;
            }
            // The expected delivery date is only written to its text field. Nothing on user is set
            // here.
            mBinding.expectedDeliveryDate.setText(year + "-" + newMonth + "-" + newDay);
            mBinding.expectedDeliveryDate.clearFocus();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        mBinding.expectedDeliveryDate.setOnFocusChangeListener((View view, boolean b) -> {
            if (b && !expectedDeliveryDateDialog.isShowing()) {
                expectedDeliveryDateDialog.show();
            }
        });
        mBinding.primaryFacility.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every character typed while no region is chosen, because the provider
                // adapter is attached only after a region is picked. Retry runs the same step
                // advance as the next1 button, marks the region field and collapses stepper 4.
                if (selectedRegion == null) {
                    new AlertDialog.Builder(NhifMnchActivity.this)
                            .setTitle(R.string.error)
                            .setCancelable(false)
                            .setMessage(R.string.region_data_required)
                            .setPositiveButton(R.string.action_retry, (dialog, which) -> {
                                mSteppers[1].nextStep();
                                mBinding.layoutRegion.setError(getString(R.string.region));
                                mSteppers[4].setState(0);
                            })
                            .show();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Shows an error and, when the agent taps OK, moves focus to the given field, which is the
     * parent level that still needs a choice.
     */
    private void showErrorDialog(int title, int message, DelayAutoCompleteTextView autoCompleteTextView) {
        new AlertDialog.Builder(NhifMnchActivity.this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                    autoCompleteTextView.requestFocus();
                }).show();
    }

    /**
     * Wires the location cascade. Each lower level's adapter is created only inside the item-click
     * handler of the level above and is built from the chosen parent's id, so a lower field has no
     * suggestions until its parent is picked. The focus listeners point the agent back to the
     * missing parent.
     */
    private void initSearchView() {
        mBinding.district.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (selectedRegion == null) {
                    // For district, focus jumps straight to the region field. Ward and village
                    // instead just drop focus and leave the move to the dialog's OK button.
                    showErrorDialog(R.string.error, R.string.region_error, mBinding.userRegion);
                    mBinding.userRegion.requestFocus();
                }
            }
        });
        mBinding.ward.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (selectedSubRegion == null) {
                    showErrorDialog(R.string.error, R.string.region_sub_region, mBinding.district);
                    mBinding.ward.clearFocus();
                }
            }
        });
        mBinding.village.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (selectedSubSubRegion == null) {
                    showErrorDialog(R.string.error, R.string.enter_sub_sub_region, mBinding.ward);
                    mBinding.village.clearFocus();
                }
            }
        });
        RegionAutoCompleteAdapter regionAdapter;
        regionAdapter = new RegionAutoCompleteAdapter(this, mApp.getUserService());
        // Suggestions are requested only after two characters are typed. The same threshold is
        // used at every level and for the facility field.
        mBinding.userRegion.setThreshold(2);
        mBinding.userRegion.setAdapter(regionAdapter);
        mBinding.userRegion.setLoadingIndicator(mBinding.pbLoadingIndicator);
        mBinding.userRegion.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Clearing the lower selections, both here and on user, keeps names from a previous
            // region from being submitted with the new one.
            selectedRegion = (Region) parent.getItemAtPosition(position);
            user.setRegion(selectedRegion.getName());
            selectedSubRegion = null;
            selectedSubSubRegion = null;
            selectedSubSubSubRegion = null;
            user.setSubRegion(null);
            user.setSubSubRegion(null);
            user.setSubSubSubRegion(null);
            // Asks the presenter for the offices of this region. The result arrives in
            // onBranchesLoaded.
            presenter.onLoadNHIFOffices(selectedRegion.getId());
            selectedRegion = (Region) parent.getItemAtPosition(position);
            // The provider search is rebuilt for each region, filtered by programId and the
            // region's name, and replaces the previous adapter and click listener.
            providerAutoCompleteAdapter = new ProviderAutoCompleteAdapter(this, mApp.getProgramService(), programId, selectedRegion.getName());
            mBinding.primaryFacility.setThreshold(2);
            mBinding.primaryFacility.setAdapter(providerAutoCompleteAdapter);
            mBinding.primaryFacility.setLoadingIndicator(mBinding.pbLoadingIndicator2);
            mBinding.primaryFacility.setOnItemClickListener((AdapterView<?> parent2, View view2, int position2, long id2) -> {
                Provider provider = (Provider) parent2.getItemAtPosition(position2);
                // Only the provider's id is kept on user. The visible text is whatever the field
                // shows.
                user.setSelectedPrimaryProviderId(provider.getId());
            });
            SubRegionAutoCompleteAdapter subRegionAdapter;
            subRegionAdapter = new SubRegionAutoCompleteAdapter(this, mApp.getUserService(), selectedRegion.getId());
            mBinding.district.setThreshold(2);
            mBinding.district.setAdapter(subRegionAdapter);
            mBinding.district.setLoadingIndicator(mBinding.pbLoadingIndicator2);
            // Picking a district replaces the ward adapter. Unlike a region choice, it leaves any
            // earlier ward and village selection in place.
            mBinding.district.setOnItemClickListener((AdapterView<?> parent1, View view1, int position1, long id1) -> {
                selectedSubRegion = (SubRegion) parent1.getItemAtPosition(position1);
                user.setSubRegion(selectedSubRegion.getName());
                SubSubRegionAutoCompleteAdapter subSubRegionAdapter;
                subSubRegionAdapter = new SubSubRegionAutoCompleteAdapter(this, mApp.getUserService(), selectedSubRegion.getId());
                mBinding.ward.setThreshold(2);
                mBinding.ward.setAdapter(subSubRegionAdapter);
                mBinding.ward.setLoadingIndicator(mBinding.pbLoadingIndicator3);
                mBinding.ward.setOnItemClickListener((AdapterView<?> parent11, View view11, int position11, long id11) -> {
                    selectedSubSubRegion = (SubSubRegion) parent11.getItemAtPosition(position11);
                    user.setSubSubRegion(selectedSubSubRegion.getName());
                    SubSubSubRegionAutoCompleteAdapter subSubSubRegionAdapter;
                    subSubSubRegionAdapter = new SubSubSubRegionAutoCompleteAdapter(this, mApp.getUserService(), selectedSubSubRegion.getId());
                    mBinding.village.setThreshold(2);
                    mBinding.village.setAdapter(subSubSubRegionAdapter);
                    mBinding.village.setLoadingIndicator(mBinding.pbLoadingIndicator6);
                    // The deepest level only records the village name, and nothing further is
                    // loaded.
                    mBinding.village.setOnItemClickListener((AdapterView<?> parent111, View view111, int position111, long id111) -> {
                        selectedSubSubSubRegion = (SubSubSubRegion) parent111.getItemAtPosition(position111);
                        user.setSubSubSubRegion(selectedSubSubSubRegion.getName());
                    });
                });

            });
        });
    }

    /**
     * Fills the gender, marital status and identification type spinners from string arrays, and
     * each selection writes to user. Android also reports the initial selection, so the first
     * entry of each array becomes the default on user without the agent touching the spinner.
     */
    private void initSpinner() {
        genderAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        gender = getResources().getStringArray(R.array.gender);
        genderAdapter.addAll(gender);
        mBinding.spinnerGender.setAdapter(genderAdapter);
        mBinding.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The displayed gender text goes through Utilities.convertGenderInverse before
                // being stored.
                user.setGender(Utilities.convertGenderInverse((String) adapterView.getSelectedItem()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        maritalStatusAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        statuses = getResources().getStringArray(R.array.maritalStatus);
        maritalStatusAdapter.addAll(statuses);
        mBinding.spinnerMaritalStatus.setAdapter(maritalStatusAdapter);
        mBinding.spinnerMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The marital status text is converted by Utilities.convertMaritalStatus before
                // being stored.
                user.setMaritalStatus(Utilities.convertMaritalStatus((String) adapterView.getSelectedItem()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        identificationTypeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        identificationTypes = getResources().getStringArray(R.array.identification_types);
        identificationTypeAdapter.addAll(identificationTypes);
        mBinding.spinnerIdentification.setAdapter(identificationTypeAdapter);
        mBinding.spinnerIdentification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The identification type is stored exactly as the displayed string, with no
                // conversion, on the user's identification object.
                user.getIdentificationObj().setIdentificationType((String) adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills mSteppers in layout order and links the six items in array order, so that nextStep and
     * prevStep move between neighbours.
     */
    private void setupSteppers() {
        mSteppers[0] = mBinding.stepper0;
        mSteppers[1] = mBinding.stepper1;
        mSteppers[2] = mBinding.stepper2;
        mSteppers[3] = mBinding.stepper3;
        mSteppers[4] = mBinding.stepper4;
        mSteppers[5] = mBinding.stepper5;
        VerticalStepperItemView.bindSteppers(mSteppers);
        // Button numbers do not all match stepper indexes: next3 drives stepper 2, next4 stepper 3
        // and next5 stepper 4. No button here advances stepper 0. It moves on only in onCreate,
        // onSuccessfulValidation or registerWithoutValidation.
        mBinding.next1.setOnClickListener((View v) -> mSteppers[1].nextStep());
        mBinding.next3.setOnClickListener((View v) -> mSteppers[2].nextStep());
        mBinding.next4.setOnClickListener((View v) -> mSteppers[3].nextStep());
        mBinding.next5.setOnClickListener((View v) -> mSteppers[4].nextStep());
        mBinding.back1.setOnClickListener((View v) -> mSteppers[1].prevStep());
        mBinding.back2.setOnClickListener((View v) -> mSteppers[2].prevStep());
        mBinding.back3.setOnClickListener((View v) -> mSteppers[3].prevStep());
        mBinding.back4.setOnClickListener((View v) -> mSteppers[4].prevStep());
        mBinding.back5.setOnClickListener((View v) -> mSteppers[5].prevStep());
    }


    /**
     * With true, tapping any stepper header opens that step (state 1) and collapses all the
     * others, so the agent can jump without filling the steps in between. With false, listeners
     * are removed from steppers 1 to 5 only, and stepper 0 keeps whatever it had.
     */
    private void addClickListeners(boolean add) {
        if (add) {
            mBinding.stepper0.setOnClickListener((View v) -> {
                mSteppers[0].setState(1);
                capsizeOtherSteppers(0);
            });
            mBinding.stepper1.setOnClickListener((View v) -> {
                mSteppers[1].setState(1);
                capsizeOtherSteppers(1);
            });
            mBinding.stepper2.setOnClickListener((View v) -> {
                mSteppers[2].setState(1);
                capsizeOtherSteppers(2);
            });
            mBinding.stepper3.setOnClickListener((View v) -> {
                mSteppers[3].setState(1);
                capsizeOtherSteppers(3);
            });
            mBinding.stepper4.setOnClickListener((View v) -> {
                mSteppers[4].setState(1);
                capsizeOtherSteppers(4);
            });
            mBinding.stepper5.setOnClickListener((View v) -> {
                mSteppers[5].setState(1);
                capsizeOtherSteppers(5);
            });
        } else {
            mBinding.stepper1.setOnClickListener(null);
            mBinding.stepper2.setOnClickListener(null);
            mBinding.stepper3.setOnClickListener(null);
            mBinding.stepper4.setOnClickListener(null);
            mBinding.stepper5.setOnClickListener(null);
        }
    }

    /**
     * Sets state 0 on every stepper except the given one. For example, 2 resets steppers 0, 1, 3,
     * 4 and 5.
     */
    private void capsizeOtherSteppers(int currentIndex) {
        for (int index = 0; index < mSteppers.length; ++index) {
            if (index != currentIndex) {
                mSteppers[index].setState(0);
            }
        }
    }

    /**
     * Sends the agent to the login screen when the presenter reports an expired session token.
     */
    @Override
    public void expiredToken() {
        LoginActivity.start(this);
    }

    @Override
    public void showProgress(boolean isEnabled, String message) {
        if (isEnabled) {
            utilities.showCustomDialog(this);
        } else {
            utilities.closeDialog();
        }
    }

    @Override
    public void onShowValidationProgressBar(boolean show) {
        if (show) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        } else {
            mBinding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessfulValidation(User user) {
        this.user.setFirstName(user.getFirstName());
        this.user.setLastName(user.getLastName());
        this.user.setMiddleName(user.getMiddleName());
        this.user.setStatus(User.BeneficiaryStatus.VERIFIED);
        // Merges identifications by key. A returned entry replaces an existing one with the same
        // key, and other existing entries stay.
        for (Map.Entry<String, Identification> entry : user.getIdentifications().entrySet()) {
            this.user.getIdentifications().put(entry.getKey(), entry.getValue());
        }

        if (this.user.getFirstName() != null) {
            mBinding.firstName.setEnabled(false);
        }
        if (this.user.getLastName() != null) {
            mBinding.surname.setEnabled(false);
        }
        // A gender of "M", in any case, selects position 0. Any other non-null value selects
        // position 1, and null leaves the spinner as it is.
        if (user.getGender() != null) {
            if (user.getGender().equalsIgnoreCase("M")) {
                mBinding.spinnerGender.setSelection(0);
            } else {
                mBinding.spinnerGender.setSelection(1);
            }

        }
        mBinding.spinnerIdentification.setEnabled(false);
        validated = true;
        mSteppers[0].nextStep();
        addClickListeners(true);//call to allow moving to next step without filling in other steps.
    }

    @Override
    public void onBranchesLoaded(List<NHIFOffice> NHIFOffices) {
        ArrayAdapter<NHIFOffice> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        arrayAdapter.addAll(NHIFOffices);
        mBinding.spinnerNHIFOffice.setAdapter(arrayAdapter);
        mBinding.spinnerNHIFOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                user.setNearestNHIFOffice(((NHIFOffice) adapterView.getSelectedItem()).getOfficeName());
                user.setPrefferredNHIFOffice(((NHIFOffice) adapterView.getSelectedItem()).getOfficeId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onValidationError(HashMap<Integer, Integer> errorField2, Set<Integer> errorSteppers2) {
        errorField = errorField2;
        errorSteppers = errorSteppers2;
        Log.i(TAG, "Something is wrong");
        for (Map.Entry<Integer, Integer> entry : errorField2.entrySet()) {
            // The cast requires the id to belong to a TextInputLayout. Any other view type throws.
            TextInputLayout textInputLayout = (TextInputLayout) findViewById(entry.getKey());
            if (textInputLayout != null) {
                textInputLayout.setError(getString(entry.getValue()));
            }
        }
        for (Integer id : errorSteppers2) {
            VerticalStepperItemView verticalStepperItemView = (VerticalStepperItemView) findViewById(id);
            verticalStepperItemView.setErrorText(R.string.validation_error);
        }
    }

    @Override
    public void clearError() {
        if (errorField != null) {
            for (Map.Entry<Integer, Integer> entry : errorField.entrySet()) {
                TextInputLayout textInputLayout = (TextInputLayout) findViewById(entry.getKey());
                textInputLayout.setError(null);
            }
        }
        if (errorSteppers != null) {
            for (Integer id : errorSteppers) {
                VerticalStepperItemView verticalStepperItemView = (VerticalStepperItemView) findViewById(id);
                verticalStepperItemView.setErrorText(null);
            }
        }
    }

    @Override
    public void onNetworkError(String str) {

    }

    @Override
    public void showErrorMessageDialog(String error, String message) {
        if (utilities.getDialog() != null && utilities.getDialog().isShowing()) {
            utilities.closeDialog();
        }
        mBinding.progressBar.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(error)
                .setMessage(message)
                .setNegativeButton(R.string.action_cancel, (dialog, which) -> HomeActivity.start(this))
                .setPositiveButton(R.string.action_retry, (dialog, which) -> {
                })
                .show();
    }

    @Override
    public void registerWithoutValidation() {
        addClickListeners(true);
        mBinding.progressBar.setVisibility(View.GONE);
        mSteppers[0].nextStep();
    }

    @Override
    public void enableSubmit() {
        mBinding.submit.setEnabled(true);
    }

    @Override
    public void showMessageDialog(String title, String message) {
        utilities.closeDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                    startActivity(new Intent(this, UserProfileActivity.class));
                    finish();
                }).show();
    }

    /**
     * Every view routed here uses CAPTURE_ID. Only btnAttachIdentification passes form data to the
     * camera screen, with the type fixed to "NATIONAL_ID" and the document flag set. Any other
     * view opens the camera with no extras.
     */
    public void onCaptureId(View v) {
        Intent i = new Intent(this, CameraActivity.class);
        if (v.getId() == R.id.btnAttachIdentification) {
            // Names are read from the text fields as typed, while middle name, ID number and date
            // of birth come from user.
            i.putExtra("firstName", mBinding.firstName.getText().toString());
            i.putExtra("lastName", mBinding.surname.getText().toString());
            i.putExtra("middleName", user.getMiddleName());
            i.putExtra("identificationType", "NATIONAL_ID");
            i.putExtra("idNumber", user.getIdNumber());
            i.putExtra("dateOfBirth", user.getDateOfBirth());
            i.putExtra("document", true);

        }
        startActivityForResult(i, CAPTURE_ID);
    }

    public void onCaptureHeadShot(View v) {
        Intent i = new Intent(this, CameraActivity.class);
        startActivityForResult(i, CAPTURE_HEADSHOT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == CAPTURE_ID) {
                user.setIdentificationUri(data.getData());
                mBinding.btnAttachIdentification.setImageResource(R.drawable.ic_done_black_24dp);
                mBinding.btnClearId.setVisibility(View.VISIBLE);
                mBinding.btnViewId.setVisibility(View.VISIBLE);
            } else if (requestCode == CAPTURE_HEADSHOT) {
                user.setHeadShotUri(data.getData());
                mBinding.btnClearPassport.setVisibility(View.VISIBLE);
                mBinding.btnViewHeadshot.setVisibility(View.VISIBLE);
                mBinding.btnAttachPassport.setImageResource(R.drawable.ic_done_black_24dp);
            }
        }
    }

    /**
     * Removes the ID attachment from user and returns the buttons to their state before capture.
     */
    public void clearId(View view) {
        user.setIdentificationUri(null);
        mBinding.btnClearId.setVisibility(View.GONE);
        mBinding.btnViewId.setVisibility(View.GONE);
        mBinding.btnAttachIdentification.setImageResource(R.drawable.ic_attach_file_black_24dp);
    }

    /**
     * Same reset as clearId, for the headshot.
     */
    public void clearHeadShot(View view) {
        user.setHeadShotUri(null);
        mBinding.btnViewHeadshot.setVisibility(View.GONE);
        mBinding.btnClearPassport.setVisibility(View.GONE);
        mBinding.btnAttachPassport.setImageResource(R.drawable.ic_attach_file_black_24dp);
    }

    /**
     * Shows a captured image in a dialog, in the circular view for a headshot or the plain view
     * for an ID document, with a matching placeholder. The layout's progress bar is hidden whether
     * the load succeeds or fails. Returning false lets Glide go on and set the image or its error
     * handling as usual.
     */
    private void showImageDialog(Uri imageUri, boolean isProfilePicture) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setPositiveButton("Back", (dialog, which) -> dialog.dismiss());
        android.app.AlertDialog dialog = builder.create();
        CircularImageDialogBinding circularImageDialogBinding = DataBindingUtil
                .inflate(LayoutInflater.from(this),
                        R.layout.circular_image_dialog, (ViewGroup) mBinding.getRoot(), false);
        if (isProfilePicture) {
            circularImageDialogBinding.profileImage.setVisibility(View.VISIBLE);
            circularImageDialogBinding.idImage.setVisibility(View.GONE);
            GlideApp.with(this)
                    .load(imageUri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            circularImageDialogBinding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            circularImageDialogBinding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.person_image_empty)
                    .fitCenter()
                    .into(circularImageDialogBinding.profileImage);
        } else {
            circularImageDialogBinding.profileImage.setVisibility(View.GONE);
            circularImageDialogBinding.idImage.setVisibility(View.VISIBLE);
            GlideApp.with(this)
                    .load(imageUri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            circularImageDialogBinding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            circularImageDialogBinding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.image_placeholder)
                    .fitCenter()
                    .into(circularImageDialogBinding.idImage);
        }
        dialog.setView(circularImageDialogBinding.getRoot());
        // The transparent window background leaves only the inflated layout's own shape visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dialog buttons exist only once the dialog is shown, so the text colour is set in the
        // show listener.
        dialog.setOnShowListener((DialogInterface dialog1) -> {
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(getResources().getColor(R.color.white));
        });
        // The title feature has to be requested before show, and is therefore set last.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    /**
     * Previews the stored ID image. Its view button is visible only while a URI is set.
     */
    public void viewId(View view) {
        showImageDialog(user.getIdentificationUri(), false);
    }

    /**
     * Previews the stored headshot in the circular view.
     */
    public void viewHeadShot(View view) {
        showImageDialog(user.getHeadShotUri(), true);

    }
}
