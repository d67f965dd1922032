/*
 * Runs a six-step form that gathers one member's details into a single User object bound to the
 * layout, while ICHFPresenter reports back through the view callbacks below. The user is the
 * application's searched user when there is one, otherwise a new one, and a phone number from the
 * launching intent overrides its number. Location is entered through chained autocomplete boxes:
 * picking a region builds the district adapter, a district builds the ward adapter, and a ward
 * builds the village adapter, while focus listeners and text watchers stop typing into a level
 * whose parent is unset. Date of birth, spinners, facility lookups, a headshot from a camera
 * screen and a drawn signature saved as a PNG file all write straight into that user. Validation
 * errors from the presenter are kept so clearError can reset the same fields and steppers it
 * marked.
 */
package ke.co.carepay.mtibaagent.ui.registrationforms;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.adapter.ProviderAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.RegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubSubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.adapter.SubSubSubRegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.databinding.ActivityIchfregistrationBinding;
import ke.co.carepay.mtibaagent.databinding.CircularImageDialogBinding;
import ke.co.carepay.mtibaagent.databinding.DialogSignatureBinding;
import ke.co.carepay.mtibaagent.interfaces.LocationNotification;
import ke.co.carepay.mtibaagent.interfaces.registration.ICHFView;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.Provider;
import ke.co.carepay.mtibaagent.models.Region;
import ke.co.carepay.mtibaagent.models.SubRegion;
import ke.co.carepay.mtibaagent.models.SubSubRegion;
import ke.co.carepay.mtibaagent.models.SubSubSubRegion;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.presenters.registration.ICHFPresenter;
import ke.co.carepay.mtibaagent.ui.CameraActivity;
import ke.co.carepay.mtibaagent.ui.LoginActivity;
import ke.co.carepay.mtibaagent.ui.UserProfileActivity;
import ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView;
import ke.co.carepay.mtibaagent.utils.GlideApp;
import ke.co.carepay.mtibaagent.utils.LocationFinder;
import ke.co.carepay.mtibaagent.utils.Utilities;

import moe.feng.common.stepperview.VerticalStepperItemView;

/**
 * Serves both as the registration view the presenter calls back into and as the receiver of
 * location notifications.
 */
public class ICHFRegistrationActivity extends AppCompatActivity
        implements ICHFView, LocationNotification {

    /**
     * Request code checked in onRequestPermissionsResult; a grant for this code starts location
     * updates.
     */
    public static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1001;
    /**
     * Request code given to startActivityForResult for the camera screen and matched in
     * onActivityResult to store the returned headshot URI.
     */
    private static final int CAPTURE_HEADSHOT = 101;
    private static final String TAG = "ICHFRegistrationActivity";
    /**
     * Filled by setupSteppers in display order, stepper0 to stepper5; the array index is the
     * position used by the next, back and header click handlers and by capsizeOtherSteppers.
     */
    private VerticalStepperItemView[] mSteppers = new VerticalStepperItemView[6];
    private DatePickerDialog mDatePickerDialog;
    private LocationFinder mLocationFinder;
    private ArrayAdapter<String> maritalStatusAdapter, genderAdapter, identificationTypeAdapter;
    private ActivityIchfregistrationBinding mBinding;
    private ICHFPresenter mPresenter;
    /**
     * Maps a TextInputLayout view id to the string resource id of its error text, kept from the
     * latest onValidationError so clearError can reset those same fields; null until the first
     * validation error.
     */
    private HashMap<Integer, Integer> errorField;
    /**
     * View ids of the steppers flagged in the latest validation round; null until the first one.
     */
    private Set<Integer> errorSteppers;
    private String[] statuses, gender, identificationTypes;
    /**
     * Held so the Save button inside the signature dialog can close its own dialog; replaced each
     * time the dialog is opened.
     */
    private AlertDialog signatureDialog;

    private MtibaApplication mApp;
    private User user;

    /**
     * In-memory choices for the four location levels. Picking a new region resets the three lower
     * ones to null, and each chosen level's id scopes the adapter of the level below it.
     */
    private Region selectedRegion;
    private SubRegion selectedSubRegion;
    private SubSubRegion selectedSubSubRegion;
    private SubSubSubRegion selectedSubSubSubRegion;

    /**
     * Owns the progress dialog that showProgress opens and closes and that showMessageDialog also
     * closes.
     */
    private Utilities utilities = new Utilities();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initSearchViews and setupSteppers, which reach every
        // view through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ichfregistration);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mApp = (MtibaApplication) getApplicationContext();
        resetTitle();

        mPresenter = new ICHFPresenter(mApp, this, this);

        // Runs after mApp is set because the adapters built here take their services and the
        // selected program from it; its listeners read the user field only when an event fires, by
        // which time the user is assigned below.
        initSearchViews();

        //use the searched user if there is one, otherwise start with a new user
        if (mApp.getSearchedUser() == null) {
            // With no searched user a new User is filled in; otherwise the object held by the
            // application is edited in place, so changes made here show through
            // mApp.getSearchedUser().
            user = new User();
        } else {
            user = mApp.getSearchedUser();
            initSelectedSpinnerValues();
        }

        mBinding.setPresenter(mPresenter);
        // Binds the same user the listeners in this class write to, so edits from spinners,
        // pickers and autocompletes show up through the binding.
        mBinding.setUser(user);
        setupSteppers();
        initSpinners();

        // Seeds the date picker with today's year, month and day.
        Calendar cal = Calendar.getInstance();

        // date picker starts at today's date
        mDatePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        String month, day;
                        // DatePicker months are zero-based, so one is added: March arrives as 2
                        // and becomes 3.
                        monthOfYear += 1;

                        // Month and day are zero-padded to two digits, so year 1990, month 3 and
                        // day 7 give the text "1990-03-07".
                        if (monthOfYear < 10)
                            month = "0".concat(String.valueOf(monthOfYear));
                        else
                            month = String.valueOf(monthOfYear);

                        if (dayOfMonth < 10)
                            day = "0".concat(String.valueOf(dayOfMonth));
                        else
                            day = String.valueOf(dayOfMonth);

                        mBinding.dateOfBirth.setText(year + "-" + month + "-" + day);
                        // Only the year goes into the user; the full date lives only in the text
                        // field.
                        user.setYearOfBirth(year);
                        // Dropping focus lets the next tap on the field gain focus again and
                        // reopen the picker; without it a second tap would not change focus and no
                        // dialog would appear.
                        mBinding.dateOfBirth.clearFocus();

                    }
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        );

        mBinding.dateOfBirth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The isShowing check stops a second show when focus comes back while the picker
                // is already open.
                if (hasFocus && !mDatePickerDialog.isShowing()) {
                    mDatePickerDialog.show();
                }
            }
        });

        // Applied after the user is bound, so it overrides any phone number carried by a searched
        // user.
        if(getIntent().hasExtra("PHONE_NUMBER")) {
            user.setPhoneNumber(getIntent().getStringExtra("PHONE_NUMBER"));
        }

    }

    private void initSearchViews() {

        // Focusing the district box before a region is picked shows a dialog whose OK button sends
        // focus back to the region box.
        mBinding.district.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Checks the in-memory selection rather than the user's region name, so a
                    // region carried over on a searched user still raises the dialog until one is
                    // picked from the list.
                    if (selectedRegion == null) {
                        showErrorDialog(R.string.error, R.string.region_error, mBinding.userRegion);
                    }
                }
            }
        });

        mBinding.ward.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (selectedSubRegion == null) {
                        showErrorDialog(R.string.error, R.string.region_error, mBinding.district);
                    }
                }
            }
        });

        //add adapters
        RegionAutoCompleteAdapter regionAutoCompleteAdapter = new RegionAutoCompleteAdapter(ICHFRegistrationActivity.this, mApp.getUserService());
        // Suggestions are requested only once at least two characters are typed; each level below
        // uses the same threshold.
        mBinding.userRegion.setThreshold(2);
        mBinding.userRegion.setAdapter(regionAutoCompleteAdapter);
        // Each level has its own progress bar, so lookups at different levels show separately.
        mBinding.userRegion.setLoadingIndicator(mBinding.pbLoadingIndicator);


        mBinding.userRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //get selected region
                selectedRegion = (Region) parent.getItemAtPosition(position);
                // A new region makes every lower level stale, so both the in-memory selections and
                // the names stored on the user are cleared before the region name is set.
                selectedSubRegion = null;
                selectedSubSubRegion = null;
                selectedSubSubSubRegion = null;
                user.setSubRegion(null);
                user.setSubSubRegion(null);
                user.setSubSubSubRegion(null);
                user.setRegion(selectedRegion.getName());

                // A district adapter scoped to the region id replaces any earlier one each time a
                // region is chosen; the ward and village boxes likewise get adapters only when
                // their parent level is picked.
                SubRegionAutoCompleteAdapter subRegionAutoCompleteAdapter =
                        new SubRegionAutoCompleteAdapter(ICHFRegistrationActivity.this, mApp.getUserService(), selectedRegion.getId());
                mBinding.district.setThreshold(2);
                mBinding.district.setAdapter(subRegionAutoCompleteAdapter);
                mBinding.district.setLoadingIndicator(mBinding.pbLoadingIndicator2);
                mBinding.district.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //get selected region
                        selectedSubRegion = (SubRegion) parent.getItemAtPosition(position);
                        // Unlike a region pick, choosing a district does not clear the ward or
                        // village already stored.
                        user.setSubRegion(selectedSubRegion.getName());

                        SubSubRegionAutoCompleteAdapter subSubRegionAutoCompleteAdapter =
                                new SubSubRegionAutoCompleteAdapter(ICHFRegistrationActivity.this, mApp.getUserService(), selectedSubRegion.getId());
                        mBinding.ward.setThreshold(2);
                        mBinding.ward.setAdapter(subSubRegionAutoCompleteAdapter);
                        mBinding.ward.setLoadingIndicator(mBinding.pbLoadingIndicator3);
                        mBinding.ward.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                //get selected region
                                selectedSubSubRegion = (SubSubRegion) parent.getItemAtPosition(position);
                                user.setSubSubRegion(selectedSubSubRegion.getName());

                                // Village suggestions are scoped to the chosen ward's id.
                                SubSubSubRegionAutoCompleteAdapter subSubSubRegionAutoCompleteAdapter =
                                        new SubSubSubRegionAutoCompleteAdapter(ICHFRegistrationActivity.this, mApp.getUserService(), selectedSubSubRegion.getId());
                                mBinding.village.setThreshold(2);
                                mBinding.village.setAdapter(subSubSubRegionAutoCompleteAdapter);
                                mBinding.village.setLoadingIndicator(mBinding.pbLoadingIndicator6);
                                mBinding.village.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        //get selected region
                                        selectedSubSubSubRegion = (SubSubSubRegion) parent.getItemAtPosition(position);
                                        // Village is the lowest level, so only its name is stored
                                        // and nothing further is built.
                                        user.setSubSubSubRegion(selectedSubSubSubRegion.getName());

                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

        // The provider lookup is scoped to the program selected when this runs; the program id is
        // read once, during onCreate.
        mBinding.primaryFacility.setThreshold(2);
        mBinding.primaryFacility.setAdapter(new ProviderAutoCompleteAdapter(this, mApp.getProgramService(),
                mApp.getSelectedProgram().getId()));
        mBinding.primaryFacility.setLoadingIndicator(mBinding.pbLoadingIndicator4);
        mBinding.primaryFacility.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Provider provider = (Provider) parent.getItemAtPosition(position);
                // Only the provider id is stored on the user, not its name.
                user.setSelectedPrimaryProviderId(provider.getId());
            }
        });

        mBinding.secondaryFacility.setThreshold(2);
        mBinding.secondaryFacility.setAdapter(new ProviderAutoCompleteAdapter(this, mApp.getProgramService(),
                mApp.getSelectedProgram().getId()));
        mBinding.secondaryFacility.setLoadingIndicator(mBinding.pbLoadingIndicator5);
        mBinding.secondaryFacility.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Provider provider = (Provider) parent.getItemAtPosition(position);
                // The secondary facility id goes through a separate setter from the primary one.
                user.setSelectedSecondaryProvider(provider.getId());
            }
        });

        addConditionsToSearchViews();
    }

    /**
     * Each watcher keeps the level order using the names stored on the user rather than the
     * in-memory selections: typing into a lower box while the parent's name is null wipes the
     * text, moves focus to the parent box and shows a toast.
     */
    private void addConditionsToSearchViews() {

        mBinding.district.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The length check matters because setText("") below fires onTextChanged again
                // with empty text; without it the reset would keep retriggering.
                if (user.getRegion() == null && s.length() > 0) {
                    mBinding.district.setText("");
                    mBinding.userRegion.requestFocus();
                    Toast.makeText(ICHFRegistrationActivity.this, "You must first select a region", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.ward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Ward text is allowed only once a district name is stored on the user.
                if (user.getSubRegion() == null && s.length() > 0) {
                    mBinding.ward.setText("");
                    mBinding.district.requestFocus();
                    Toast.makeText(ICHFRegistrationActivity.this, "You must first select a district", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.village.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Village text is allowed only once a ward name, stored as the sub-sub-region, is
                // set on the user.
                if (user.getSubSubRegion() == null && s.length() > 0) {
                    mBinding.village.setText("");
                    mBinding.ward.requestFocus();
                    Toast.makeText(ICHFRegistrationActivity.this, "You must first select a district", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * The OK button hands focus to the given box so the user lands on the level that still needs a
     * choice.
     */
    @SuppressLint("RestrictedApi")
    private void showErrorDialog(int title, int message, final DelayAutoCompleteTextView autoCompleteTextView) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok, (dialogInterface, i) -> autoCompleteTextView.requestFocus())
                .show();
    }

    private void setupSteppers() {
        mSteppers[0] = mBinding.stepper0;
        mSteppers[1] = mBinding.stepper1;
        mSteppers[2] = mBinding.stepper2;
        mSteppers[3] = mBinding.stepper3;
        mSteppers[4] = mBinding.stepper4;
        mSteppers[5] = mBinding.stepper5;

        // Binding the filled array links the items so that nextStep and prevStep on one item can
        // reach its neighbours; the slots must be set before this call.
        VerticalStepperItemView.bindSteppers(mSteppers);

        // Each next button is numbered one above the stepper it advances: next1 moves on from
        // mSteppers[0], up to next5 from mSteppers[4].
        mBinding.next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[0].nextStep();
            }
        });

        mBinding.next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSteppers[1].nextStep();

            }
        });

        mBinding.next3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[2].nextStep();
            }
        });

        mBinding.next4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[3].nextStep();
            }
        });

        mBinding.next5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[4].nextStep();
            }
        });

        // Each back button acts on the stepper with its own number: back1 calls prevStep on
        // mSteppers[1] to return to stepper 0, through back5 on mSteppers[5].
        mBinding.back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[1].prevStep();
            }
        });

        mBinding.back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[2].prevStep();
            }
        });

        mBinding.back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[3].prevStep();
            }
        });

        mBinding.back4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[4].prevStep();
            }
        });

        mBinding.back5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[5].prevStep();
            }
        });

        // Tapping a header opens that section with state 1 and sets every other stepper to state
        // 0, so only one section is open at a time.
        mBinding.stepper0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[0].setState(1);
                capsizeOtherSteppers(0);
            }
        });

        mBinding.stepper1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[1].setState(1);
                capsizeOtherSteppers(1);
            }
        });

        mBinding.stepper2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[2].setState(1);
                capsizeOtherSteppers(2);
            }
        });

        mBinding.stepper3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[3].setState(1);
                capsizeOtherSteppers(3);
            }
        });

        mBinding.stepper4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[4].setState(1);
                capsizeOtherSteppers(4);
            }
        });

        mBinding.stepper5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[5].setState(1);
                capsizeOtherSteppers(5);
            }
        });

    }

    /**
     * Sets state 0 on every stepper except the one at index; an index outside 0 to 5 closes them
     * all.
     */
    private void capsizeOtherSteppers(int index) {

        for (int i = 0; i < mSteppers.length; i++) {
            if (i == index) continue;

            mSteppers[i].setState(0);
        }
    }

    /**
     * Each spinner copies its selected string straight into the user. Android reports the first
     * entry as selected once a spinner is laid out, so each field receives the first array entry
     * unless the choice is changed.
     */
    private void initSpinners() {
        maritalStatusAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        statuses = getResources().getStringArray(R.array.maritalStatus);
        // Each adapter starts empty and is filled from its resource array, which is also kept in a
        // field.
        maritalStatusAdapter.addAll(statuses);
        mBinding.spinnerMaritalStatus.setAdapter(maritalStatusAdapter);
        mBinding.spinnerMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // getSelectedItem returns the string at the chosen position.
                user.setMaritalStatus((String) adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        genderAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        gender = getResources().getStringArray(R.array.gender);
        genderAdapter.addAll(gender);
        mBinding.spinnerGender.setAdapter(genderAdapter);
        mBinding.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                user.setGender((String) adapterView.getSelectedItem());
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
                // Writes into the user's nested identification object, which is dereferenced
                // directly, so getIdentificationObj must return an object here.
                user.getIdentificationObj().setIdentificationType((String) adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void initSelectedSpinnerValues() {

    }

    private void resetTitle() {

    }

    /**
     * Opens the login screen on an expired token; this activity is not finished here.
     */
    @Override
    public void expiredToken() {
        LoginActivity.start(this);
    }

    @Override
    public void onNetworkError(String message) {
        // Shows a fixed no-connection string resource; the message argument is not displayed.
        Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_LONG).show();
    }

    /**
     * The message argument is not used; only the shared progress dialog is shown or closed.
     */
    @Override
    public void showProgress(boolean showProgress, String message) {
        if (showProgress) {
            utilities.showCustomDialog(this);
        } else {
            utilities.closeDialog();
        }
    }

    /**
     * Keys of errorTextViewIds are TextInputLayout view ids and values are string resource ids;
     * each key is looked up with findViewById and cast, so every id must name a TextInputLayout in
     * this layout, just as each stepper id must name a VerticalStepperItemView.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onValidationError(HashMap<Integer, Integer> errorTextViewIds,
                                  Set<Integer> errorSteppers, List<PhotoType> errorDocuments) {

        // Both maps replace the previous ones, so clearError only resets the fields and steppers
        // from the latest call.
        this.errorField = errorTextViewIds;
        this.errorSteppers = errorSteppers;

        for (Map.Entry<Integer, Integer> field : errorTextViewIds.entrySet()) {
            (((TextInputLayout) findViewById(field.getKey()))).setError(getString(field.getValue()));
        }

        for (Integer stepperId : errorSteppers) {
            ((VerticalStepperItemView) findViewById(stepperId))
                    .setErrorText(R.string.validation_error);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void clearError() {
        // The null checks cover a call to clearError before any validation error has been
        // reported.
        if (errorField != null) {
            for (Map.Entry<Integer, Integer> field : errorField.entrySet()) {
                ((TextInputLayout) findViewById(field.getKey())).setError(null);
            }
        }
        if (errorSteppers != null) {
            for (Integer stepperId : errorSteppers) {
                ((VerticalStepperItemView) findViewById(stepperId))
                        .setErrorText(null);
            }
        }
    }

    @Override
    public void showMessageDialog(String title, String message) {
        // Closes the progress dialog first, since it may still be open when the presenter reports
        // its outcome.
        utilities.closeDialog();

        // OK opens the user profile screen while this activity stays on the stack; dismissing the
        // dialog another way opens nothing.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok,
                        (dialogInterface, i) ->
                                startActivity(new Intent(this, UserProfileActivity.class)))
                .show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only logs the latitude and longitude of each update, at error level.
        Log.e(TAG, "lat: " + location.getLatitude() + " lon: " + location.getLongitude());
    }

    @Override
    public void onLocationNotEnabled() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the fine-location request code is handled; other codes fall through with no effect.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationFinder.startLocationUpdates();
                }
                break;
        }
    }


    /**
     * Shared click handler for the attach buttons, told apart by view id: the passport button
     * opens the camera screen for a result, the signature button opens a drawing dialog, and any
     * other id does nothing.
     */
    public void onAttach(View view) {
        if (view.getId() == R.id.btnAttachPassport) {
            startActivityForResult(new Intent(this, CameraActivity.class), CAPTURE_HEADSHOT);
        } else if (view.getId() == R.id.attachSignature) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The root is passed only for layout parameters; with false the inflated view is not
            // attached to it and goes into the dialog instead.
            final DialogSignatureBinding signatureBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.dialog_signature, (ViewGroup) mBinding.getRoot(), false);
            signatureBinding.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
                @Override
                public void onStartSigning() {
                    // Clear is enabled on the first stroke and Save only once a signature is
                    // completed; onClear does not disable them again.
                    signatureBinding.clearButton.setEnabled(true);
                }

                @Override
                public void onSigned() {
                    signatureBinding.saveButton.setEnabled(true);
                }

                @Override
                public void onClear() {

                }
            });

            signatureBinding.clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signatureBinding.signaturePad.clear();
                }
            });

            signatureBinding.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(ICHFRegistrationActivity.this, "Clicked", Toast.LENGTH_LONG).show();
                    // The drawn bitmap is written to a file first, and only then is the dialog
                    // closed.
                    Bitmap bitmap = signatureBinding.signaturePad.getSignatureBitmap();
                    //After getting the bitmap from signature pad save it to a temp file.
                    saveSignature(bitmap);
                    // signatureDialog is assigned below before the dialog is shown, so a Save
                    // click finds it set.
                    if (signatureDialog != null) {
                        signatureDialog.cancel();
                    }
                }
            });
            builder.setView(signatureBinding.getRoot());
            signatureDialog = builder.create();
            signatureDialog.show();
        }
    }

    /**
     * Writes the signature as a PNG into the app's external pictures folder, then stores the file
     * URI on the user; after an IOException the user's signature URI keeps its former value and a
     * toast is shown.
     */
    private void saveSignature(Bitmap signatureBitmap) {
        Uri signatureUri = null;
        // getExternalFilesDir returns null when shared storage is not available, and
        // createTempFile then falls back to the system temp directory.
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        String uuid = UUID.randomUUID().toString();
        try {
            // createTempFile adds random characters between the UUID prefix and the .png suffix;
            // the file is not deleted later by this code.
            File file = File.createTempFile(uuid, ".png", storageDir);
            // The bitmap is compressed into memory first and then written to the file in a single
            // call.
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, byteStream);
            byte[] bitmapData = byteStream.toByteArray();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bitmapData);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            signatureUri = Uri.fromFile(file);
            user.setSignatureUri(signatureUri);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not save signature", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, such as leaving the camera screen with back, leaves the
        // headshot as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAPTURE_HEADSHOT) {
                // The camera screen's result intent carries the image URI as its data; the two
                // buttons and the done icon then mark that a headshot is attached.
                user.setHeadShotUri(data.getData());
                mBinding.btnClearPassport.setVisibility(View.VISIBLE);
                mBinding.btnViewHeadshot.setVisibility(View.VISIBLE);
                mBinding.btnAttachPassport.setImageResource(R.drawable.ic_done_black_24dp);
            }
        }
    }


    /**
     * Reverses what onActivityResult sets: clears the URI, hides the view and clear buttons and
     * restores the attach icon.
     */
    public void clearHeadShot(View view) {
        user.setHeadShotUri(null);
        mBinding.btnViewHeadshot.setVisibility(View.GONE);
        mBinding.btnClearPassport.setVisibility(View.GONE);
        mBinding.btnAttachPassport.setImageResource(R.drawable.ic_attach_file_black_24dp);
    }

    public void viewHeadShot(View view) {

        // Always passes true, so the profile image branch of showImageDialog runs.
        showImageDialog(user.getHeadShotUri(), true);
    }

    /**
     * Builds a framework AlertDialog rather than the AppCompat one used elsewhere. When isProfile
     * is false no image is loaded and both image views keep their layout visibility.
     */
    private void showImageDialog(Uri headShoUri, boolean isProfile) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // The dialog is created before its view is set; setView on the dialog still takes effect
        // because it happens before show.
        final android.app.AlertDialog dialog = builder.create();
        CircularImageDialogBinding imageBinding = DataBindingUtil.inflate(LayoutInflater.from(ICHFRegistrationActivity.this),
                R.layout.circular_image_dialog, (ViewGroup) mBinding.getRoot(), false);

        if (isProfile) {

            imageBinding.profileImage.setVisibility(View.VISIBLE);
            imageBinding.idImage.setVisibility(View.GONE);
            GlideApp.with(this)
                    .load(headShoUri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The progress bar is hidden on failure and on success alike;
                            // returning false lets Glide carry on with its normal handling of the
                            // result.
                            imageBinding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageBinding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.person_image_empty)
                    .fitCenter()
                    .into(imageBinding.profileImage);

        }

        dialog.setView(imageBinding.getRoot());
        // A transparent window background leaves only the circular image layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // getButton returns the button only once the dialog is shown, which is why the
                // text color is set in onShow and not before show.
                android.widget.Button button = dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
                button.setTextColor(ICHFRegistrationActivity.this.getResources().getColor(R.color.white));
            }
        });

        // Removes the title bar; window features have to be requested before the dialog shows its
        // content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }
}
