/*
 * Lets an agent edit a member's or a dependant's details across a five-step vertical stepper,
 * attach document photos through CameraActivity, and submit the result. onCreate picks the User
 * from the application (the selected dependant or the searched user, depending on an intent extra)
 * and binds it to the layout. Spinner listeners, camera results and clear buttons then edit that
 * object in place. Validation and update go through UpdateMemberDetailsPresenter, which answers
 * through the UpdateMemberView callbacks below. Those callbacks lock fields and advance the
 * stepper, show or clear per-field errors kept in errorField and errorSteppers, or store the
 * updated user and open the profile screen.
 */
package ke.co.carepay.mtibaagent.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.adapter.ProviderAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.databinding.ActivityUpdateMemberDetailsBinding;
import ke.co.carepay.mtibaagent.databinding.CircularImageDialogBinding;
import ke.co.carepay.mtibaagent.interfaces.UpdateMemberView;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.Provider;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.presenters.UpdateMemberDetailsPresenter;
import ke.co.carepay.mtibaagent.utils.GlideApp;
import ke.co.carepay.mtibaagent.utils.Utilities;

import moe.feng.common.stepperview.VerticalStepperItemView;

public class UpdateMemberDetails extends AppCompatActivity implements UpdateMemberView {


    /**
     * Intent extra key written by start and read in onCreate and onSuccessfulUpdate to tell a
     * dependant update from a member update.
     */
    public static String IS_DEPENDANT = "isDependant";

    /**
     * Request codes passed to startActivityForResult by onAttach; onActivityResult matches
     * CAPTURE_ID, CAPTURE_HS and CAPTURE_BC explicitly and treats any other successful result as
     * the dependency document.
     */
    private final int CAPTURE_ID = 201;
    private final int CAPTURE_HS = 202;
    private final int CAPTURE_BC = 203;
    private final int CAPTURE_DP = 204;

    private MtibaApplication mApp;
    private User user;
    private ActivityUpdateMemberDetailsBinding mBinding;
    private UpdateMemberDetailsPresenter presenter;
    /**
     * Filled in setupSteppers so that index i holds stepperi; capsizeOtherSteppers relies on this
     * order and on the length of five.
     */
    private VerticalStepperItemView[] mSteppers = new VerticalStepperItemView[5];
    private ArrayAdapter<String> maritalStatusAdapter, genderAdapter;
    private String[] statuses, gender;
    private Utilities utilities = new Utilities();
    private static final String TAG = UpdateMemberDetails.class.getSimpleName();

    /**
     * Maps a TextInputLayout view id to the string resource id of its error message; replaced by
     * onValidationError and read by clearError to reset the same fields later.
     */
    private Map<Integer,Integer> errorField = new HashMap<>();
    /**
     * View ids of stepper items that were flagged with a validation error, kept so clearError can
     * remove their error text.
     */
    private Set<Integer> errorSteppers = new HashSet<>();

    /**
     * Launches this screen; isDependant decides whether the application's selected dependant or
     * its searched user is edited.
     */
    public static void start(Context context, boolean isDependant) {
        Intent intent = new Intent(context, UpdateMemberDetails.class);
        intent.putExtra(IS_DEPENDANT,isDependant);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupSteppers, setupSpinners and setupDataFields run,
        // since all of them read views from mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_member_details);
        mApp = (MtibaApplication) getApplicationContext();
        setSupportActionBar(findViewById(R.id.toolbar));

        // The activity is passed both as context and as the UpdateMemberView that receives the
        // presenter's callbacks.
        presenter = new UpdateMemberDetailsPresenter(this, this, mApp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupSteppers();
        setupSpinners();

        // A missing extra defaults to false, so the member is edited unless a dependant is
        // explicitly requested.
        if(getIntent().getBooleanExtra(IS_DEPENDANT,false)){
            //we are updating a dependant
            user = mApp.getSelectedDependant();
        }else{
            //we are updating the member
            user = mApp.getSearchedUser();
        }

        // Lets a tap on any stepper header expand that step and collapse the other four.
        addClickListeners(true);

        // The presenter reports back through onSuccessfulValidation, updateWithoutValidation or
        // onValidationError.
        mBinding.validate.setOnClickListener(view -> presenter.onValidate(user));

        // Runs before setUser so values written here, such as the national ID number copied into
        // idNumber, are already on the object when the layout first binds it.
        setupDataFields();
        mBinding.setUser(user);
        mBinding.setPresenter(presenter);

        mBinding.submit.setOnClickListener(view -> {
            // The progress dialog opened here is closed again in onSuccessfulUpdate or showError.
            utilities.showCustomDialog(UpdateMemberDetails.this);
            presenter.onUpdate(user);

        });

        mBinding.phoneNumber.setEnabled(false);

    }


    /**
     * Pre fill values, if any
     */
    private void setupDataFields() {
        // A verified beneficiary keeps its identity data: ID number, birth date, first name and
        // surname become read-only.
        if (user.getStatus() == User.BeneficiaryStatus.VERIFIED) {
            mBinding.idNumber.setEnabled(false);
            mBinding.dateOfBirth.setEnabled(false);
            mBinding.firstName.setEnabled(false);
            mBinding.surname.setEnabled(false);
            addClickListeners(true);
        }

        // Copies the number from the stored national ID identification into idNumber, so the bound
        // field and the extras sent to the camera screen carry it.
        if (user.getIdentifications().containsKey("NATIONAL_ID"))
            user.setIdNumber(user.getIdentifications().get("NATIONAL_ID").getIdNumber());

        // "MALE" in any case selects position 0 and any other non-null value selects position 1;
        // selecting fires the spinner listener, which writes the converted label back into the
        // user.
        if (user.getGender() != null) {
            if (user.getGender().equalsIgnoreCase("MALE")) {
                mBinding.spinnerGender.setSelection(0);
            } else {
                mBinding.spinnerGender.setSelection(1);
            }
        }

        // Married, Single and Divorced map to positions 0, 1 and 2; any other non-null value falls
        // to position 3.
        if (user.getMaritalStatus() != null) {
            if (user.getMaritalStatus().equalsIgnoreCase("Married")) {
                mBinding.spinnerMaritalStatus.setSelection(0);
            } else if (user.getMaritalStatus().equalsIgnoreCase("Single")) {
                mBinding.spinnerMaritalStatus.setSelection(1);
            } else if (user.getMaritalStatus().equalsIgnoreCase("Divorced")) {
                mBinding.spinnerMaritalStatus.setSelection(2);
            } else {
                mBinding.spinnerMaritalStatus.setSelection(3);
            }

            // The primary facility field is locked whenever a marital status is already present on
            // the user.
            mBinding.primaryFacility.setEnabled(false);
        }

        // For a rejected headshot the view button is shown and the label turns red while attach
        // stays enabled for a replacement; otherwise attach is disabled. A headshot rejection does
        // not set the stepper error flag below.
        if (user.getIdentifications().containsKey("HEADSHOT")) {
            if (user.getIdentifications().get("HEADSHOT").getStatus()
                    == Identification.IdentificationStatus.REJECTED) {
                mBinding.btnViewHeadshot.setVisibility(View.VISIBLE);
                    mBinding.labelHS.setTextColor(ContextCompat.getColor(this,
                        R.color.material_red_500));
            } else {
                mBinding.btnViewHeadshot.setVisibility(View.VISIBLE);
                mBinding.btnAttachPassport.setEnabled(false);
            }
        }

        // Set when the national ID, dependency document or birth certificate is rejected; the
        // headshot is not counted.
        boolean error = false;

        // Same pattern as the headshot: a rejected document stays re-attachable with a red label,
        // and an accepted one has its attach button disabled.
        if (user.getIdentifications().containsKey("NATIONAL_ID")) {
            if (user.getIdentifications().get("NATIONAL_ID").getStatus()
                    == Identification.IdentificationStatus.REJECTED) {
                mBinding.btnViewId.setVisibility(View.VISIBLE);
                mBinding.labelID.setTextColor(ContextCompat.getColor(this,
                        R.color.material_red_500));
                error = true;
            } else {
                mBinding.btnViewId.setVisibility(View.VISIBLE);
                mBinding.btnAttachIdentification.setEnabled(false);
            }
        }

        if (user.getIdentifications().containsKey("DEPENDANCY_DOCUMENT")) {
            if (user.getIdentifications().get("DEPENDANCY_DOCUMENT").getStatus()
                    == Identification.IdentificationStatus.REJECTED) {
                mBinding.viewDependancy.setVisibility(View.VISIBLE);
                mBinding.labelDP.setTextColor(ContextCompat.getColor(this,
                        R.color.material_red_500));
                error = true;
            } else {
                mBinding.viewDependancy.setVisibility(View.VISIBLE);
                mBinding.attachDependancy.setEnabled(false);
            }
        }

        if (user.getIdentifications().containsKey("BIRTH_CERTIFICATE")) {
            if (user.getIdentifications().get("BIRTH_CERTIFICATE").getStatus()
                    == Identification.IdentificationStatus.REJECTED) {
                mBinding.viewBirthCertificate.setVisibility(View.VISIBLE);
                mBinding.labelBC.setTextColor(ContextCompat.getColor(this,
                        R.color.material_red_500));
                error = true;
            } else {
                mBinding.viewBirthCertificate.setVisibility(View.VISIBLE);
                mBinding.attachBirthCertificate.setEnabled(false);
            }
        }
        // The flag is applied after all three document blocks, so a rejection of any of them shows
        // the error on stepper 4.
        if (error) {
            mBinding.stepper4.setErrorText(R.string.validation_error);
        }

        // Provider suggestions are looked up for the currently selected program, starting once two
        // characters are typed, with pbLoadingIndicator2 shown during lookups.
        ProviderAutoCompleteAdapter myAdapter = new ProviderAutoCompleteAdapter(this,
                mApp.getProgramService(), mApp.getSelectedProgram().getId());
        mBinding.primaryFacility.setThreshold(2);
        mBinding.primaryFacility.setAdapter(myAdapter);
        mBinding.primaryFacility.setLoadingIndicator(mBinding.pbLoadingIndicator2);
        // Only picking a suggestion stores a provider id on the user; typing free text leaves
        // selectedPrimaryProviderId unchanged.
        mBinding.primaryFacility.setOnItemClickListener((parent, view, position, id) -> {
            Provider selected = (Provider) parent.getItemAtPosition(position);
            user.setSelectedPrimaryProviderId(selected.getId());
        });
    }

    /**
     * Routes an attach tap to the camera screen, choosing the request code by the tapped view's
     * id; any view that is not the birth certificate, dependency or ID button is treated as the
     * headshot.
     */
    public void onAttach(View view) {
        Intent intent = new Intent(this, CameraActivity.class);

        int requestCode;

        // Identity fields are sent with every capture, whatever the document type.
        intent.putExtra("idNumber", user.getIdNumber());
        intent.putExtra("firstName", user.getFirstName());
        intent.putExtra("lastName", user.getLastName());
        intent.putExtra("middleName", user.getMiddleName());
        intent.putExtra("dateOfBirth", user.getDateOfBirth());

        if (view.getId() == mBinding.attachBirthCertificate.getId()) {
            requestCode = CAPTURE_BC;
            // For programs whose properties require an IPRS check, the birth certificate and
            // national ID captures also send the document type and a document flag; without
            // properties, or without that requirement, only the identity extras go.
            if (mApp.getSelectedProgram().getProgramProperties() != null && mApp.getSelectedProgram().getProgramProperties().isRequireIprsCheck()) {
                intent.putExtra("identificationType", PhotoType.BIRTH_CERTIFICATE.toString());
                intent.putExtra("document", true);
            }

        } else if (view.getId() == mBinding.attachDependancy.getId()) {
            requestCode = CAPTURE_DP;
        } else if (view.getId() == mBinding.btnAttachIdentification.getId()) {
            requestCode = CAPTURE_ID;
            if (mApp.getSelectedProgram().getProgramProperties() != null && mApp.getSelectedProgram().getProgramProperties().isRequireIprsCheck()) {
                intent.putExtra("identificationType", PhotoType.NATIONAL_ID.toString());
                intent.putExtra("document", true);
            }
        } else {
            requestCode = CAPTURE_HS;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed captures are ignored, so the user's existing URIs and the button
        // states stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAPTURE_ID) {
                //id
                user.setIdentificationUri(data.getData());
                mBinding.btnAttachIdentification.setImageResource(R.drawable.ic_done_black_24dp);
                mBinding.btnClearId.setVisibility(View.VISIBLE);
                mBinding.btnViewId.setVisibility(View.VISIBLE);
            } else if (requestCode == CAPTURE_HS) {
                //hs
                user.setHeadShotUri(data.getData());
                mBinding.btnClearPassport.setVisibility(View.VISIBLE);
                mBinding.btnViewHeadshot.setVisibility(View.VISIBLE);
                mBinding.btnAttachPassport.setImageResource(R.drawable.ic_done_black_24dp);
            } else if (requestCode == CAPTURE_BC) {
                //bc
                user.setBirthCertificateUrl(data.getData());
                mBinding.clearBirthCertificate.setVisibility(View.VISIBLE);
                mBinding.viewBirthCertificate.setVisibility(View.VISIBLE);
                mBinding.attachBirthCertificate.setImageResource(R.drawable.ic_done_black_24dp);
            } else {
                //dp
                user.setProofOfDependancyUrl(data.getData());
                mBinding.clearDependancy.setVisibility(View.VISIBLE);
                mBinding.viewDependancy.setVisibility(View.VISIBLE);
                mBinding.attachDependancy.setImageResource(R.drawable.ic_done_black_24dp);
            }
        }
    }

    /**
     * Reverses onActivityResult for the tapped clear button: nulls the stored URI, hides the clear
     * and view buttons and restores the paper-clip icon.
     */
    public void onClear(View view) {
        if (view.getId() == mBinding.clearBirthCertificate.getId()) {
            //bc
            user.setBirthCertificateUrl(null);
            mBinding.clearBirthCertificate.setVisibility(View.GONE);
            mBinding.viewBirthCertificate.setVisibility(View.GONE);
            mBinding.attachBirthCertificate.setImageResource(R.drawable.ic_attach_file_black_24dp);
        } else if (view.getId() == mBinding.clearDependancy.getId()) {
            //dp
            user.setProofOfDependancyUrl(null);
            mBinding.clearDependancy.setVisibility(View.GONE);
            mBinding.viewDependancy.setVisibility(View.GONE);
            mBinding.attachDependancy.setImageResource(R.drawable.ic_attach_file_black_24dp);
        } else if (view.getId() == mBinding.btnClearId.getId()) {
            //id
            user.setIdentificationUri(null);
            mBinding.btnClearId.setVisibility(View.GONE);
            mBinding.btnViewId.setVisibility(View.GONE);
            mBinding.btnAttachIdentification.setImageResource(R.drawable.ic_attach_file_black_24dp);
        } else if (view.getId() == mBinding.btnClearPassport.getId()) {
            //hs
            user.setHeadShotUri(null);
            mBinding.btnClearPassport.setVisibility(View.GONE);
            mBinding.btnViewHeadshot.setVisibility(View.GONE);
            mBinding.btnAttachPassport.setImageResource(R.drawable.ic_attach_file_black_24dp);
        }
    }

    /**
     * A document already stored on the server takes precedence over a freshly captured one. For
     * example, if "NATIONAL_ID" is in the identifications map, its imageUrl is shown even after a
     * new ID photo was attached.
     */
    public void onView(View view) {
        if (view.getId() == mBinding.viewBirthCertificate.getId()) {
            //bc
            if (user.getIdentifications().containsKey(PhotoType.BIRTH_CERTIFICATE.toString()))
                showImageDialog(Uri.parse(user.getIdentifications()
                        .get(PhotoType.BIRTH_CERTIFICATE.toString()).getImageUrl()), false);
            else {
                // Neither a stored identification nor a captured URI exists, so a toast is shown
                // instead of an empty dialog.
                if (user.getBirthCertificateUrl() == null) {
                    Toast.makeText(this, R.string.no_image, Toast.LENGTH_LONG).show();
                } else {
                    showImageDialog(user.getBirthCertificateUrl(), false);
                }
            }
        } else if (view.getId() == mBinding.viewDependancy.getId()) {
            //dp
            if (user.getIdentifications().containsKey(PhotoType.DEPENDANCY_DOCUMENT.toString()))
                showImageDialog(Uri.parse(user.getIdentifications()
                        .get(PhotoType.DEPENDANCY_DOCUMENT.toString()).getImageUrl()), false);
            else {
                if (user.getProofOfDependancyUrl() == null) {
                    Toast.makeText(this, R.string.no_image, Toast.LENGTH_LONG).show();
                } else {
                    showImageDialog(user.getProofOfDependancyUrl(), false);
                }
            }
        } else if (view.getId() == mBinding.btnViewId.getId()) {
            //id
            if (user.getIdentifications().containsKey(PhotoType.NATIONAL_ID.toString()))
                showImageDialog(Uri.parse(user.getIdentifications()
                        .get(PhotoType.NATIONAL_ID.toString()).getImageUrl()), false);
            else {
                if (user.getIdentificationUri() == null) {
                    Toast.makeText(this, R.string.no_image, Toast.LENGTH_LONG).show();
                } else {
                    showImageDialog(user.getIdentificationUri(), false);
                }
            }
        } else if (view.getId() == mBinding.btnViewHeadshot.getId()) {
            //hs
            if (user.getIdentifications().containsKey(PhotoType.HEADSHOT.toString()))
                showImageDialog(Uri.parse(user.getIdentifications()
                        .get(PhotoType.HEADSHOT.toString()).getImageUrl()), false);
            else {
                if (user.getHeadShotUri() == null) {
                    Toast.makeText(this, R.string.no_image, Toast.LENGTH_LONG).show();
                } else {
                    // Only a locally captured headshot uses the circular profile view; a stored
                    // headshot is shown in the rectangular document view.
                    showImageDialog(user.getHeadShotUri(), true);
                }
            }
        }
    }

    /**
     * Builds a dialog with a Back button and loads the image with Glide into either the circular
     * profile view or the document view, depending on isProfile.
     */
    private void showImageDialog(Uri uri, boolean isProfile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(R.string.action_back, (dialog, which) -> dialog.dismiss());
        final AlertDialog mDialog = builder.create();
        // Inflated with the root as parent only for layout parameters; attachToParent is false
        // because the view goes into the dialog via setView.
        CircularImageDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.circular_image_dialog,
                (ViewGroup) mBinding.getRoot(), false);

        if (isProfile) {
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.idImage.setVisibility(View.GONE);

            GlideApp.with(this)
                    .load(uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The spinner is hidden on failure as well as on success; returning
                            // false lets Glide go on to update the target itself.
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

            GlideApp.with(this)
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

        mDialog.setView(binding.getRoot());
        // A transparent window background lets the inflated layout define the dialog's visible
        // shape.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The positive button is only available once the dialog has been created, so its colour is
        // set in the show listener.
        mDialog.setOnShowListener(d -> {
            Button yesBtn = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            yesBtn.setTextColor(getResources().getColor(R.color.white));
        });

        // Must be requested before show(), because window features cannot be changed once the
        // dialog's content is installed.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mDialog.show();
    }

    /**
     * Spinners for gender and marital status
     */
    private void setupSpinners() {
        // Both adapters are filled from string resources; the listeners convert the displayed
        // label with Utilities before storing it on the user.
        maritalStatusAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        statuses = getResources().getStringArray(R.array.maritalStatus);
        maritalStatusAdapter.addAll(statuses);
        mBinding.spinnerMaritalStatus.setAdapter(maritalStatusAdapter);
        mBinding.spinnerMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the user field when a selection happens, so it depends on user having been
                // assigned in onCreate by then.
                user.setMaritalStatus(Utilities.convertMaritalStatus((String) adapterView.getSelectedItem()));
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
                user.setGender(Utilities.convertGenderInverse((String) adapterView.getSelectedItem()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Set up the vertical steppers and their next/back buttons
     */
    private void setupSteppers() {
        mSteppers[0] = mBinding.stepper0;
        mSteppers[1] = mBinding.stepper1;
        mSteppers[2] = mBinding.stepper2;
        mSteppers[3] = mBinding.stepper3;
        mSteppers[4] = mBinding.stepper4;

        // Links the five items into a sequence so that nextStep and prevStep on one item move the
        // active step to its neighbour.
        VerticalStepperItemView.bindSteppers(mSteppers);

        // Each next or back button calls nextStep or prevStep on the stepper item given in its
        // lambda.
        mBinding.next1.setOnClickListener(v -> mSteppers[1].nextStep());
        mBinding.next3.setOnClickListener(v -> mSteppers[2].nextStep());
        mBinding.next5.setOnClickListener(v -> mSteppers[3].nextStep());
        mBinding.back1.setOnClickListener(v -> mSteppers[1].prevStep());
        mBinding.back2.setOnClickListener(v -> mSteppers[2].prevStep());
        mBinding.back3.setOnClickListener(v -> mSteppers[4].prevStep());
        mBinding.back4.setOnClickListener(v -> mSteppers[3].prevStep());

    }

    /**
     * Click listener for steppers
     * <p>
     * enable state is a boolean that determines whether the current list of steppers should be enabled or disabled
     */
    private void addClickListeners(boolean enableOrDisable) {
        // True installs a header tap handler on all five steppers; false removes the handlers from
        // steppers 1 to 4 and leaves stepper 0's handler in place.
        if (enableOrDisable) {
            mBinding.stepper0.setOnClickListener(v -> {
                // The tapped item is set to state 1 and every other item to state 0 through
                // capsizeOtherSteppers.
                mSteppers[0].setState(1);
                capsizeOtherSteppers(0);
            });
            mBinding.stepper1.setOnClickListener(v -> {
                mSteppers[1].setState(1);
                capsizeOtherSteppers(1);
            });
            mBinding.stepper2.setOnClickListener(v -> {
                mSteppers[2].setState(1);
                capsizeOtherSteppers(2);
            });
            mBinding.stepper3.setOnClickListener(v -> {
                mSteppers[3].setState(1);
                capsizeOtherSteppers(3);
            });
            mBinding.stepper4.setOnClickListener(v -> {
                mSteppers[4].setState(1);
                capsizeOtherSteppers(4);
            });
        } else {
            mBinding.stepper1.setOnClickListener(null);
            mBinding.stepper2.setOnClickListener(null);
            mBinding.stepper3.setOnClickListener(null);
            mBinding.stepper4.setOnClickListener(null);
        }

    }

    /**
     * Compress steppers, other than the one provided
     *
     * @param index index of stepper that requested the compression
     */
    private void capsizeOtherSteppers(int index) {
        // For example, index 2 sets items 0, 1, 3 and 4 to state 0 and leaves item 2 as it is.
        for (int i = 0; i < mSteppers.length; i++) {
            if (i != index) {
                mSteppers[i].setState(0);
            }
        }
    }

    @Override
    public void showProgress(boolean show, String message) {

    }

    @Override
    public void onSuccessfulUpdate(User user) {
        // Only a member update replaces the application's searched user; after a dependant update
        // that stored user stays as it was.
        if(!getIntent().getBooleanExtra(IS_DEPENDANT,false))
        mApp.setSearchedUser(user);
        // Closes the progress dialog opened by the submit button before moving on to the profile
        // screen.
        utilities.closeDialog();
        startActivity(new Intent(this,UserProfileActivity.class));
    }


    @Override
    public void updateWithoutValidation() {
        addClickListeners(true);
        mSteppers[0].nextStep();
        addClickListeners(true);
    }

    @Override
    public void expiredToken() {

    }

    @Override
    public void onNetworkError(String message) {

    }

    @Override
    public void showError(String errorTitle, String errorMessage) {
        // The progress dialog is closed only when it exists and is still showing.
        if(utilities.getDialog() != null && utilities.getDialog().isShowing()){
            utilities.closeDialog();
        }
        mBinding.progressBar.setVisibility(View.GONE);
        // Cancel leaves for the home screen; Retry has an empty handler, so the dialog just closes
        // and the form stays as it is for another attempt.
        new androidx.appcompat.app.AlertDialog.Builder(UpdateMemberDetails.this)
                .setTitle(errorTitle)
                .setMessage(errorMessage)
                .setNegativeButton(R.string.action_cancel, (dialog, which) -> {
                    HomeActivity.start(UpdateMemberDetails.this);
                })
                .setPositiveButton(R.string.action_retry, (d, w) -> {


                })
                .show();
    }

    @Override
    public void onSuccessfulValidation(User user) {

        // Only the three names come from the validated user; the ID number and date of birth keep
        // their current values.
        this.user.setFirstName(user.getFirstName());
        this.user.setLastName(user.getLastName());
        this.user.setMiddleName(user.getMiddleName());

        // Clears and refills the existing map rather than replacing it, so this.user keeps its own
        // map instance while its entries become exactly those of the validated user.
        this.user.getIdentifications().clear();

        for (Map.Entry<String,Identification> identificationEntry: user.getIdentifications().entrySet()) {
            this.user.getIdentifications().put(identificationEntry.getKey(),identificationEntry.getValue());
        }

        // After a successful validation the identity fields are locked, as for a verified user in
        // setupDataFields.
        mBinding.idNumber.setEnabled(false);
        mBinding.dateOfBirth.setEnabled(false);
        mBinding.firstName.setEnabled(false);
        mBinding.surname.setEnabled(false);
        addClickListeners(true);

        // Advances from the first step to the next one once the data is accepted.
        mSteppers[0].nextStep();

    }

    /**
     * Toggles only the inline progress bar, not the dialog that the submit button opens.
     */
    @Override
    public void onShowValidationProgressBar(boolean show) {
        if (show) {
            mBinding.progressBar.setVisibility(View.VISIBLE);

        } else {
            mBinding.progressBar.setVisibility(View.GONE);

        }
    }

    @Override
    public void clearError() {
        // Resets exactly the fields and steppers recorded by the last onValidationError; before
        // any error both collections are empty and nothing changes.
        if (errorField != null)
            for (Map.Entry<Integer, Integer> field : errorField.entrySet()) {
                ((TextInputLayout)findViewById(field.getKey())).setError(null);
            }
        if (errorSteppers != null)
            for (Integer stepper : errorSteppers) {
                ((VerticalStepperItemView)findViewById(stepper)).setErrorText(null);
            }
    }

    @Override
    public void onValidationError(HashMap<Integer,Integer> errorField, Set<Integer> errorSteppers) {
        // Stored so that clearError can later undo these markings. Each errorField key must be the
        // id of a TextInputLayout and each errorSteppers entry the id of a
        // VerticalStepperItemView, or the casts below fail.
        this.errorField = errorField;
        this.errorSteppers = errorSteppers;
        Log.i(TAG, "Something is wrong");
        // For an entry mapping a field's id to a string resource, that string is shown as the
        // error under the field.
        for (Map.Entry<Integer, Integer> field : errorField.entrySet()) {
            ((TextInputLayout)findViewById(field.getKey())).setError(getString(field.getValue()));
        }
        // Every flagged stepper gets the same generic validation_error text, whatever the field
        // error was.
        for (Integer stepper : errorSteppers) {
            ((VerticalStepperItemView)findViewById(stepper)).setErrorText(R.string.validation_error);
        }
    }


}
