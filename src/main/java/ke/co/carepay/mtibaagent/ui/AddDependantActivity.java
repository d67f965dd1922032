/*
 * Runs a four-step form for adding or editing a dependant of the selected program, filling one
 * shared User object that the layout and the AddDependantPresenter both read through data binding.
 * onCreate wires steppers, spinners, a shared date picker and the provider autocomplete. The
 * presenter reports back through the DependantView callbacks: validation success merges verified
 * data into the user and opens step two, and validation errors mark fields, steppers and photo
 * labels. Photos are taken in CameraActivity via startActivityForResult, and the returned URIs are
 * stored on the user. The result can be shown in an image dialog, or cleared.
 */
package ke.co.carepay.mtibaagent.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.adapter.ProviderAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.databinding.ActivityAddDependantRevermpBinding;
import ke.co.carepay.mtibaagent.databinding.CircularImageDialogBinding;
import ke.co.carepay.mtibaagent.interfaces.DependantView;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.Provider;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.presenters.AddDependantPresenter;
import ke.co.carepay.mtibaagent.utils.GlideApp;
import ke.co.carepay.mtibaagent.utils.Utilities;

import moe.feng.common.stepperview.VerticalStepperItemView;

/**
 * Screen that implements DependantView, so every callback below is called by AddDependantPresenter
 * rather than by this class itself.
 */
public class AddDependantActivity extends AppCompatActivity implements DependantView {

    private ActivityAddDependantRevermpBinding mBinding;
    private AddDependantPresenter mPresenter;
    private MtibaApplication mApp;
    private User user;
    private DatePickerDialog mDatePickerDialog;
    /**
     * Request codes passed to startActivityForResult; onActivityResult maps each one back to the
     * photo slot it fills: ID, headshot, birth certificate or dependancy document.
     */
    private final int CAPTURE_ID = 201, CAPTURE_HS = 202, CAPTURE_BC = 203, CAPTURE_DP = 204;
    /**
     * Maps TextInputLayout view ids to string resource ids for their error text; kept so
     * clearError can later remove the same errors.
     */
    private HashMap<Integer, Integer> errorField;
    /**
     * Holds view ids (not positions) of steppers with errors, since both onValidationError and
     * clearError resolve them with findViewById.
     */
    private Set<Integer> errorSteppers;
    /**
     * Fixed order of the four steppers; bound together in initSteppers so nextStep and prevStep
     * move between neighbours in this order.
     */
    private VerticalStepperItemView[] mSteppers = new VerticalStepperItemView[4];
    private Utilities utilities = new Utilities();
    private View progressBar = null;
    /**
     * Static, so it is shared by every instance of this screen; initSpinners sets it to true when
     * the selected program matches one of the user's programs.
     */
    public static boolean hasSelectedBenefit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_dependant_revermp);
        setSupportActionBar(mBinding.toolbar);
        // The application object holds the selected program, dependant and user programs that this
        // screen and the presenter share.
        mApp = (MtibaApplication) getApplicationContext();
        mPresenter = new AddDependantPresenter(this, mApp, this);
        // A null selected dependant means a new dependant is being added, so an empty User is
        // bound; otherwise the existing dependant is bound and edited in place.
        if (mApp.getSelectedDependant() == null)
            user = new User();
        else
            user = mApp.getSelectedDependant();
        // Binding the same user instance that the listeners below mutate lets layout expressions
        // and the presenter see every change without copying.
        mBinding.setUser(user);
        mBinding.setPresenter(mPresenter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initSteppers();
        initSpinners();

        final Calendar calendar = Calendar.getInstance();
        mDatePickerDialog = new DatePickerDialog(this
                , (datePicker, year, month, day) -> {
            // DatePicker months are zero-based, so one is added before padding; month index 0 and
            // day 7 become "01" and "07", giving a yyyy-MM-dd string.
            String _month = (month + 1) < 10 ? "0" + (month + 1) : String.valueOf(month + 1);
            String _day = day < 10 ? "0" + day : String.valueOf(day);
            // The field that opened the shared picker still holds focus, so it receives the date.
            boolean second = mBinding.dateOfBirth2.hasFocus();
            if (second)
                mBinding.dateOfBirth2.setText(year + "-" + _month + "-" + _day);
            else
                mBinding.dateOfBirth.setText(year + "-" + _month + "-" + _day);
            // Only the year is kept on the user here; the full date reaches the user only through
            // the text field.
            user.setYearOfBirth(year);
            // Clearing focus lets the same field reopen the picker on its next focus; a field that
            // kept focus would not fire its listener again.
            if (second)
                mBinding.dateOfBirth2.clearFocus();
            else
                mBinding.dateOfBirth.clearFocus();
        }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));

        // Caps the picker at the current moment, so a date of birth in the future cannot be
        // chosen.
        mDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        // Focus, not click, opens the picker; the isShowing check stops the single shared dialog
        // from being shown twice when focus moves between the two date fields.
        mBinding.dateOfBirth.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (!mDatePickerDialog.isShowing())
                    mDatePickerDialog.show();
            }
        });

        mBinding.dateOfBirth2.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (!mDatePickerDialog.isShowing())
                    mDatePickerDialog.show();
            }
        });

        // Without a spouse IPRS check the first stepper is hidden, and the remaining three
        // steppers are given the indices 1, 2 and 3.
        if (!mApp.getSelectedProgram().getProgramProperties().isRequireIprsCheckSpouse()) {
            mBinding.stepper0.setVisibility(View.GONE);
            mBinding.stepper1.setIndex(1);
            mBinding.stepper2.setIndex(2);
            mBinding.stepper3.setIndex(3);
        }

    }

    /**
     * Locks fields that already hold data and shows the view button for each document type already
     * present in the identifications map, which is keyed by the PhotoType name.
     */
    private void disableFields(User user) {
        if (user.getLastName() != null) mBinding.surname.setEnabled(false);
        if (user.getFirstName() != null) mBinding.firstName.setEnabled(false);
        if (user.getMiddleName() != null) mBinding.middleName.setEnabled(false);
        if (user.getPhoneNumber() != null) mBinding.phoneNumber.setEnabled(false);
        if (user.getIdentifications().containsKey(PhotoType.DEPENDANCY_DOCUMENT.toString()))
            mBinding.viewDependancy.setVisibility(View.VISIBLE);
        if (user.getIdentifications().containsKey(PhotoType.BIRTH_CERTIFICATE.toString()))
            mBinding.viewBirthCertificate.setVisibility(View.VISIBLE);
        if (user.getIdentifications().containsKey(PhotoType.NATIONAL_ID.toString()))
            mBinding.btnViewId.setVisibility(View.VISIBLE);
        if (user.getIdentifications().containsKey(PhotoType.HEADSHOT.toString()))
            mBinding.btnViewHeadshot.setVisibility(View.VISIBLE);
        if (user.getDateOfBirth() != null) {
            mBinding.dateOfBirth.setEnabled(false);
            // Takes the year from a yyyy-MM-dd string; "2010-05-03" splits on "-" and gives 2010.
            // A string without a numeric first segment makes parseInt throw.
            user.setYearOfBirth(Integer.parseInt(user.getDateOfBirth().split("-")[0]));
        }

    }

    private void initSpinners() {
        // Finds the user program for the selected program by id; the loop does not break, so if
        // several match, the last one becomes the selected user program.
        for (UserProgram program : mApp.getUserPrograms()) {
            if (program.getProgram().getId().equals(mApp.getSelectedProgram().getId())) {
                mApp.setSelectedUserProgram(program);
                hasSelectedBenefit = true;
            }
        }
        // Gender spinner
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        genderAdapter.addAll(getResources().getStringArray(R.array.gender));
        mBinding.spinnerGender.setAdapter(genderAdapter);

        mBinding.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the spinner's displayed text itself as the gender, so the values saved
                // are the strings from the gender resource array.
                user.setGender((String) adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Identification adapter
        ArrayAdapter<String> identificationAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        identificationAdapter.addAll(getResources().getStringArray(R.array.identification_types));
        mBinding.spinnerIdentification.setAdapter(identificationAdapter);

        mBinding.spinnerIdentification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Writes the chosen type into the user's identification object, which must be
                // non-null before any selection fires.
                user.getIdentificationObj().setIdentificationType((String) adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Relationship adapter
        ArrayAdapter<String> dependantAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        dependantAdapter.addAll(getResources().getStringArray(R.array.dependants));
        mBinding.spinnerDependantType.setAdapter(dependantAdapter);
        // Preselects the second entry of the relationship array, so a relationship is set even if
        // the agent never touches this spinner.
        mBinding.spinnerDependantType.setSelection(1);
        mBinding.spinnerDependantType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every branch below puts stepper0 in state 0 and stepper1 in state 1, so changing
                // the relationship returns the form to the details step.
                user.setRelationShip((String) adapterView.getSelectedItem());
                if (mApp.getSelectedProgram().getProgramProperties().isRequireIprsCheck()) {
                    if (((String) adapterView.getSelectedItem()).equalsIgnoreCase(getString(R.string.spouse))) {
                        mBinding.stepper0.setState(0);
                        mBinding.stepper1.setState(1);
                    } else {
                        mBinding.stepper0.setState(0);
                        mBinding.stepper1.setState(1);
                    }
                } else {
                    mBinding.stepper0.setState(0);
                    mBinding.stepper1.setState(1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ProviderAutoCompleteAdapter providerAutoCompleteAdapter = new ProviderAutoCompleteAdapter(this, mApp.getProgramService(), mApp.getSelectedProgram().getId());
        // Suggestions are fetched only after two characters, so a single keystroke does not hit
        // the program service.
        mBinding.primaryFacility.setThreshold(2);
        mBinding.primaryFacility.setAdapter(providerAutoCompleteAdapter);
        mBinding.primaryFacility.setLoadingIndicator(mBinding.pbLoadingIndicator5);

        // Only the provider id is stored on the user; the text in the field is not used as the
        // selection.
        mBinding.primaryFacility.setOnItemClickListener((adapterView, view, i, l) -> {
            Provider selectedProvider = (Provider) adapterView.getItemAtPosition(i);
            user.setSelectedPrimaryProviderId(selectedProvider.getId());
        });
    }

    private void initSteppers() {
        mSteppers[0] = mBinding.stepper0;
        mSteppers[1] = mBinding.stepper1;
        mSteppers[2] = mBinding.stepper2;
        mSteppers[3] = mBinding.stepper3;

        // Links the array so each stepper's nextStep and prevStep act on its neighbour; the
        // step-advance buttons below depend on this.
        VerticalStepperItemView.bindSteppers(mSteppers);

        // back1 sits on the third stepper and back2 on the fourth; each calls prevStep on its own
        // stepper to return to the one before it.
        mBinding.back1.setOnClickListener(view -> {
            mSteppers[2].prevStep();
        });

        mBinding.back2.setOnClickListener(view -> {
            mSteppers[3].prevStep();
        });

        // Collapses the other steppers before advancing, so nextStep moves cleanly from the second
        // stepper to the third. The first stepper has no next button here and advances only
        // through onSuccessfulValidation or registerWithoutValidation.
        mBinding.next1.setOnClickListener(view -> {
            capsizeOtherSteppers(1);
            mSteppers[1].nextStep();
        });

        mBinding.next2.setOnClickListener(view -> mSteppers[2].nextStep());

        // Tapping a stepper header puts it in state 1 and resets all others, so one step at a time
        // is open for manual navigation.
        mBinding.stepper0.setOnClickListener((view) -> {
            mSteppers[0].setState(1);
            capsizeOtherSteppers(0);
        });
        mBinding.stepper1.setOnClickListener((view) -> {
            mSteppers[1].setState(1);
            capsizeOtherSteppers(1);
        });
        mBinding.stepper2.setOnClickListener((view) -> {
            mSteppers[2].setState(1);
            capsizeOtherSteppers(2);
        });
        mBinding.stepper3.setOnClickListener((view) -> {
            mSteppers[3].setState(1);
            capsizeOtherSteppers(3);
        });
    }

    // Resets every stepper except the one at the given position to its normal state.
    private void capsizeOtherSteppers(int pos) {
        // Example: with pos 2, steppers 0, 1 and 3 are set to state 0 and stepper 2 is left as it
        // is.
        for (int i = 0; i < mSteppers.length; i++) {
            if (i != pos)
                mSteppers[i].setState(0);
        }
    }

    @Override
    public void expiredToken() {
        LoginActivity.start(this);
    }

    @Override
    public void onNetworkError(String message) {
        // The message from the presenter is ignored; a fixed no-connection string is always shown.
        Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Uses the modal dialog from Utilities, which is separate from the inline progress bar
        // toggled in onShowValidationProgressBar.
        if (show) {
            utilities.showCustomDialog(this);
        } else {
            utilities.closeDialog();
        }
    }

    @Override
    public void onValidationError(HashMap<Integer, Integer> errorField, Set<Integer> errorSteppers, List<PhotoType> missingPhotos) {
        // Stored so a later clearError call knows which fields and steppers to reset.
        this.errorField = errorField;
        this.errorSteppers = errorSteppers;
        for (Map.Entry<Integer, Integer> pair : errorField.entrySet()) {
            ((TextInputLayout) this.findViewById(pair.getKey()))
                    .setError(getString(pair.getValue()));
        }
        for (Integer pos : errorSteppers) {
            VerticalStepperItemView currentView = this.findViewById(pos);
            // Only the fourth stepper gets photo-specific marking: each missing PhotoType turns
            // its label red. Every stepper in the set still gets the generic error text below.
            switch (this.findViewById(pos).getId()) {
                case R.id.stepper_3:
                    if (!missingPhotos.isEmpty()) {
                        if (missingPhotos.contains(PhotoType.BIRTH_CERTIFICATE)) {
                            mBinding.labelBC.setTextColor(getResources().getColor(R.color.material_red_500));
                        }
                        if (missingPhotos.contains(PhotoType.NATIONAL_ID)) {
                            mBinding.labelID.setTextColor(getResources().getColor(R.color.material_red_500));
                        }
                        if (missingPhotos.contains(PhotoType.HEADSHOT)) {
                            mBinding.labelHS.setTextColor(getResources().getColor(R.color.material_red_500));
                        }
                        if (missingPhotos.contains(PhotoType.DEPENDANCY_DOCUMENT)) {
                            mBinding.labelDP.setTextColor(getResources().getColor(R.color.material_red_500));
                        }
                    }
            }
            currentView.setErrorText("Validation Error");
        }
    }

    @Override
    public void clearError() {
        // Null checks cover calls made before any validation error has been reported, when both
        // fields are still unset.
        if (errorField != null) {
            for (Map.Entry<Integer, Integer> pair : errorField.entrySet()) {
                ((TextInputLayout) this.findViewById(pair.getKey()))
                        .setError(null);
            }
        }
        if (errorSteppers != null) {
            for (Integer pos : errorSteppers) {
                ((VerticalStepperItemView) this.findViewById(pos)).setErrorText(null);
            }
        }
        // The four photo labels are reset every time, whether or not they were turned red.
        mBinding.labelBC.setTextColor(getResources().getColor(R.color.lightGrey));
        mBinding.labelID.setTextColor(getResources().getColor(R.color.lightGrey));
        mBinding.labelHS.setTextColor(getResources().getColor(R.color.lightGrey));
        mBinding.labelDP.setTextColor(getResources().getColor(R.color.lightGrey));
    }

    @Override
    public void showMessageDialog(String title, String message) {
        // Closes the progress dialog first so the message is not hidden behind it.
        utilities.closeDialog();
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok, (dialogInterface, i) -> {
                    // Clearing the selected dependant makes the next opening of this screen start
                    // with an empty User, as the check in onCreate shows.
                    mApp.setSelectedDependant(null);
                    startActivity(new Intent(AddDependantActivity.this, UserProfileActivity.class));
                }).show();
    }

    /**
     * Shared click handler for the four clear buttons. It drops the local file URI, hides the
     * clear and view buttons and restores the attach icon. Entries in the user's identifications
     * map are not removed.
     */
    public void onClear(View view) {
        if (view.getId() == mBinding.clearBirthCertificate.getId()) {
            user.setBirthCertificateUrl(null);
            mBinding.clearBirthCertificate.setVisibility(View.GONE);
            mBinding.viewBirthCertificate.setVisibility(View.GONE);
            mBinding.attachBirthCertificate.setImageResource(R.drawable.ic_attach_file_black_24dp);
        } else if (view.getId() == mBinding.clearDependancy.getId()) {
            user.setProofOfDependancyUrl(null);
            mBinding.clearDependancy.setVisibility(View.GONE);
            mBinding.viewDependancy.setVisibility(View.GONE);
            mBinding.attachDependancy.setImageResource(R.drawable.ic_attach_file_black_24dp);
        } else if (view.getId() == mBinding.btnClearId.getId()) {
            user.setIdentificationUri(null);
            mBinding.btnClearId.setVisibility(View.GONE);
            mBinding.btnViewId.setVisibility(View.GONE);
            mBinding.btnAttachIdentification.setImageResource(R.drawable.ic_attach_file_black_24dp);

        } else if (view.getId() == mBinding.btnClearPassport.getId()) {
            user.setHeadShotUri(null);
            mBinding.btnClearPassport.setVisibility(View.GONE);
            mBinding.btnViewHeadshot.setVisibility(View.GONE);
            mBinding.btnAttachPassport.setImageResource(R.drawable.ic_attach_file_black_24dp);
        }
    }

    /**
     * For each document, an image already on the server in the identifications map takes priority
     * over a locally captured URI. The toast appears only when neither exists.
     */
    public void onView(View view) {
        if (view.getId() == mBinding.viewBirthCertificate.getId()) {
            if (user.getIdentifications().containsKey(PhotoType.BIRTH_CERTIFICATE.toString())) {
                Identification identification = user.getIdentifications().get(PhotoType.BIRTH_CERTIFICATE.toString());
                showImageDialog(Uri.parse(identification.getImageUrl()), false);
            } else {
                if (user.getBirthCertificateUrl() == null) {
                    Toast.makeText(this, R.string.no_image, Toast.LENGTH_LONG).show();
                    return;
                }
                showImageDialog(user.getBirthCertificateUrl(), false);
            }
        } else if (view.getId() == mBinding.viewDependancy.getId()) {
            if (user.getIdentifications().containsKey(PhotoType.DEPENDANCY_DOCUMENT.toString())) {
                Identification identification = user.getIdentifications().get(PhotoType.DEPENDANCY_DOCUMENT.toString());
                showImageDialog(Uri.parse(identification.getImageUrl()), false);
            } else {
                if (user.getProofOfDependancyUrl() == null) {
                    Toast.makeText(this, R.string.no_image, Toast.LENGTH_LONG).show();
                    return;
                }
                showImageDialog(user.getProofOfDependancyUrl(), false);
            }
        } else if (view.getId() == mBinding.btnViewId.getId()) {
            if (user.getIdentifications().containsKey(PhotoType.NATIONAL_ID.toString())) {
                Identification identification = user.getIdentifications().get(PhotoType.NATIONAL_ID.toString());
                showImageDialog(Uri.parse(identification.getImageUrl()), false);
            } else {
                if (user.getIdentificationUri() == null) {
                    Toast.makeText(this, R.string.no_image, Toast.LENGTH_LONG).show();
                    return;
                }
                showImageDialog(user.getIdentificationUri(), false);
            }

        } else if (view.getId() == mBinding.btnViewHeadshot.getId()) {
            if (user.getIdentifications().containsKey(PhotoType.HEADSHOT.toString())) {
                Identification identification = user.getIdentifications().get(PhotoType.HEADSHOT.toString());
                showImageDialog(Uri.parse(identification.getImageUrl()), false);
            } else {
                if (user.getHeadShotUri() == null) {
                    Toast.makeText(this, R.string.no_image, Toast.LENGTH_LONG).show();
                    return;
                }
                // Only a locally captured headshot uses the circular profile layout; a server
                // headshot and all other documents use the rectangular ID view.
                showImageDialog(user.getHeadShotUri(), true);
            }
        }
    }


    public void onAttach(View view) {
        int identification_code;
        // The user's current identity fields are sent to the camera, so it must be attached after
        // they are filled in for them to be carried across.
        Intent cameraIntent = new Intent(AddDependantActivity.this, CameraActivity.class);

        cameraIntent.putExtra("idNumber", user.getIdNumber());
        cameraIntent.putExtra("firstName", user.getFirstName());
        cameraIntent.putExtra("lastName", user.getLastName());
        cameraIntent.putExtra("middleName", user.getMiddleName());
        cameraIntent.putExtra("dateOfBirth", user.getDateOfBirth());

        if (view.getId() == mBinding.attachBirthCertificate.getId()) {
            identification_code = CAPTURE_BC;
            // The type and document extras are added only when program properties exist and
            // require an IPRS check, and only for the birth certificate and ID captures.
            if (mApp.getSelectedProgram().getProgramProperties() != null) {
                if (mApp.getSelectedProgram().getProgramProperties().isRequireIprsCheck()) {
                    cameraIntent.putExtra("identificationType", PhotoType.BIRTH_CERTIFICATE.toString());
                    cameraIntent.putExtra("document", true);
                }
            }
        } else if (view.getId() == mBinding.attachDependancy.getId()) {
            identification_code = CAPTURE_DP;
        } else if (view.getId() == mBinding.btnAttachIdentification.getId()) {
            identification_code = CAPTURE_ID;
            if (mApp.getSelectedProgram().getProgramProperties() != null) {
                if (mApp.getSelectedProgram().getProgramProperties().isRequireIprsCheck()) {
                    cameraIntent.putExtra("identificationType", PhotoType.NATIONAL_ID.toString());
                    cameraIntent.putExtra("document", true);
                }
            }
        } else {
            identification_code = CAPTURE_HS;
        }

        startActivityForResult(cameraIntent, identification_code);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed captures are ignored, leaving any earlier photo in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAPTURE_ID) {
                user.setIdentificationUri(data.getData());
                mBinding.btnAttachIdentification.setImageResource(R.drawable.ic_done_black_24dp);
                mBinding.btnClearId.setVisibility(View.VISIBLE);
                mBinding.btnViewId.setVisibility(View.VISIBLE);
            } else if (requestCode == CAPTURE_HS) {
                user.setHeadShotUri(data.getData());
                mBinding.btnClearPassport.setVisibility(View.VISIBLE);
                mBinding.btnViewHeadshot.setVisibility(View.VISIBLE);
                mBinding.btnAttachPassport.setImageResource(R.drawable.ic_done_black_24dp);
            } else if (requestCode == CAPTURE_BC) {
                user.setBirthCertificateUrl(data.getData());
                mBinding.clearBirthCertificate.setVisibility(View.VISIBLE);
                mBinding.viewBirthCertificate.setVisibility(View.VISIBLE);
                mBinding.attachBirthCertificate.setImageResource(R.drawable.ic_done_black_24dp);
            } else {
                user.setProofOfDependancyUrl(data.getData());
                mBinding.clearDependancy.setVisibility(View.VISIBLE);
                mBinding.viewDependancy.setVisibility(View.VISIBLE);
                mBinding.attachDependancy.setImageResource(R.drawable.ic_done_black_24dp);
            }
        }
    }

    private void showImageDialog(Uri uri, boolean isProfileImage) {

        // Uses the framework AlertDialog, not the AppCompat one used by the message dialogs, so
        // its styling comes from the platform theme.
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(AddDependantActivity.this);

        alertDialog.setPositiveButton(R.string.action_back, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        final android.app.AlertDialog dialog = alertDialog.create();
        // The root view is passed only so the inflated layout gets proper layout params;
        // attachToRoot is false because the dialog adopts the view below.
        final CircularImageDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(AddDependantActivity.this), R.layout.circular_image_dialog, (ViewGroup) mBinding.getRoot(), false);

        if (isProfileImage) {
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.idImage.setVisibility(View.GONE);

            GlideApp.with(AddDependantActivity.this)
                    .load(uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.person_image_empty)
                    .fitCenter()
                    .into(binding.profileImage);
        } else {
            binding.profileImage.setVisibility(View.GONE);
            binding.idImage.setVisibility(View.VISIBLE);

            GlideApp.with(AddDependantActivity.this)
                    .load(uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.image_placeholder)
                    .fitCenter()
                    .into(binding.idImage);
        }

        dialog.setView(binding.getRoot());
        // The transparent window lets the circular or rounded image layout show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The positive button exists only once the dialog is shown, so its colour is set in the
        // show listener instead of before show.
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.white)));
        // Window features must be requested before the dialog is shown, so this call has to stay
        // ahead of show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    @Override
    public void onSuccessfulValidation(User user) {
        mBinding.progressBar.setVisibility(View.GONE);
        // Copies the verified fields into the bound user instead of replacing it, so the layout
        // and listeners keep pointing at the same object.
        this.user.setFirstName(user.getFirstName());
        this.user.setLastName(user.getLastName());
        this.user.setId(user.getId());
        // A null middle name from validation does not wipe one the agent already typed.
        if(user.getMiddleName() != null) {
            this.user.setMiddleName(user.getMiddleName());
        }
        this.user.setDateOfBirth(user.getDateOfBirth());
        // Merges server identifications into the local map; a key present in both takes the
        // validated value, and local-only keys are kept.
        for (Map.Entry<String, Identification> entry : user.getIdentifications().entrySet()) {
            this.user.getIdentifications().put(entry.getKey(), entry.getValue());
        }
        // Advancing from the first stepper is the only way past it besides
        // registerWithoutValidation.
        mBinding.stepper0.nextStep();
    }

    @Override
    public void showErrorMessageDialog(String title, String message) {
        // The Utilities dialog is closed only when it is showing, so this works whether the error
        // came during a modal operation or an inline validation.
        if (utilities.getDialog() != null && utilities.getDialog().isShowing()) {
            utilities.closeDialog();
        }
        mBinding.progressBar.setVisibility(View.GONE);

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.action_cancel, (dialogInterface, i) -> {
                    // Cancel leaves the flow and opens the profile with an empty User; Retry only
                    // dismisses, leaving the agent on the current step to try again.
                    UserProfileActivity.start(AddDependantActivity.this, new User());
                })
                .setPositiveButton(R.string.action_retry, (dialogInterface, i) -> {

                }).show();

    }

    @Override
    public void registerWithoutValidation() {
        // Moves past the first stepper without copying any verified data, so the user keeps only
        // what the agent entered.
        mBinding.stepper0.nextStep();
        mBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onShowValidationProgressBar(boolean show) {
        // Controls the inline bar in the layout, which success, error and skip-validation paths
        // also hide directly.
        if (show) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        } else {
            mBinding.progressBar.setVisibility(View.GONE);
        }
    }
}
