/*
 * Drives the add-dependant flow. onValidateDependant checks that a dependant's phone number, ID
 * number and date of birth are present, then asks the program service to validate them.
 * onAddDependantV2 checks the full form against the selected program's properties, registers the
 * dependant, and then uploads each pending photo through onUploadPhoto. Validation failures reach
 * the view as three things: a map from input layout id to message resource, a set of stepper ids
 * to flag, and a list of missing photo types. The count and uploaded fields are shared between
 * onAddDependantV2 and the upload callbacks to decide when enrolment is complete.
 */
package ke.co.carepay.mtibaagent.presenters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.interfaces.DependantView;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.BenAccount;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.ui.AddDependantActivity;
import ke.co.carepay.mtibaagent.utils.FileUtils;
import ke.co.carepay.mtibaagent.utils.RetrofitUtil;
import ke.co.carepay.mtibaagent.utils.Utilities;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddDependantPresenter {
    /**
     * count is the number of required documents for the current submission, and uploaded is the
     * number of uploads that have succeeded. The success dialog appears when the two become equal.
     */
    private int count, uploaded;
    private final String TAG = AddDependantPresenter.class.getSimpleName();
    private Context mContext;
    private MtibaApplication mApp;
    private DependantView dependantView;

    public AddDependantPresenter(Context context, MtibaApplication app, DependantView view) {
        this.mContext = context;
        this.mApp = app;
        this.dependantView = view;
    }

    /**
     * Validates the whole form, then registers the dependant and uploads photos. The user object
     * is edited in place, so afterwards its relationship, gender, phone number, type and ID fields
     * hold converted values.
     */
    public void onAddDependantV2(User user) {

        // The static flag on AddDependantActivity gates the whole flow; when it is false, nothing
        // else is validated and the counters are left untouched.
        if (!AddDependantActivity.hasSelectedBenefit) {
            dependantView.showErrorMessageDialog(mContext.getString(R.string.error),
                    mContext.getString(R.string.primary_has_no_benefit));
            return;
        }
        dependantView.clearError();
        // The counters are reset for each submission, so uploads from an earlier attempt do not
        // count toward this one.
        count = 0;
        uploaded = 0;
        // When the identification object carries a number, an Identification is stored under the
        // converted type. The same key may be written again just before registering, which
        // replaces this entry.
        if (!TextUtils.isEmpty(user.getIdentificationObj().getIdNumber())) {
            user.getIdentifications().put(
                    Utilities.convertIdentificationType(
                            user.getIdentificationObj().getIdentificationType()),
                    new Identification(user.getIdNumber(),
                            Utilities.convertIdentificationType(
                                    user.getIdentificationObj().getIdentificationType())));
        }

        // errors maps an input layout id to a message resource, and steps collects stepper ids to
        // highlight. pics lists required photos not yet taken, and uploads holds photos already
        // picked, keyed by type.
        HashMap<Integer, Integer> errors = new HashMap<>();
        Set<Integer> steps = new HashSet<>();
        Map<PhotoType, Uri> uploads = new HashMap<>();
        List<PhotoType> pics = new ArrayList<>();


        if (TextUtils.isEmpty(user.getFirstName())) {
            errors.put(R.id.layoutFirstName, R.string.enter_first_name);
            steps.add(R.id.stepper_1);
        }
        if (TextUtils.isEmpty(user.getLastName())) {
            errors.put(R.id.layoutSurname, R.string.enter_surname);
            steps.add(R.id.stepper_1);
        }
        if (mApp.getSelectedProgram().getFormFieldsType().equalsIgnoreCase("ichf") &&
                TextUtils.isEmpty(user.getMiddleName())) {
            errors.put(R.id.layoutMiddleName, R.string.enter_middle_name);
            steps.add(R.id.stepper_1);
        }
        if (TextUtils.isEmpty(user.getDateOfBirth())) {
            errors.put(R.id.layoutDateOfBirth, R.string.enter_dob);
            errors.put(R.id.layoutdateOfBirth22, R.string.enter_dob);
            steps.add(R.id.stepper_2);
        }

        int currentYear =
                Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR);
        // The date of birth is read year-first: the text before the first dash is parsed as the
        // birth year. A difference of 120 years or more from the current year marks the age
        // invalid. A non-numeric year segment throws NumberFormatException out of this method.
        if (!TextUtils.isEmpty(user.getDateOfBirth())
                && (currentYear - Integer.parseInt(user.getDateOfBirth().split("-")[0])) >= 120) {
            errors.put(R.id.layoutDateOfBirth, R.string.invalid_age);
            steps.add(R.id.stepper_2);
        }
        // Every dependant starts as AccountHolder and is switched to Beneficiary before
        // registering if no phone number was given.
        user.setType("AccountHolder");

        if (!TextUtils.isEmpty(user.getRelationShip())) {
            // The relationship is converted before the spouse and child comparisons below, so
            // those comparisons see the converted value.
            user.setRelationShip(Utilities.convertRelationship(user.getRelationShip()));
        }

        // Without program properties, no photo, spouse or child rules apply and count stays 0.
        if (mApp.getSelectedProgram().getProgramProperties() != null) {
            if (mApp.getSelectedProgram().getProgramProperties().isRequireHeadShot()) {
                // count rises for each required document whether or not it was supplied. A missing
                // document also adds stepper_3, which blocks registration, so on the registration
                // path count equals the number of entries in uploads.
                count += 1;
                if (user.getHeadShotUri() == null) {
                    steps.add(R.id.stepper_3);
                    pics.add(PhotoType.HEADSHOT);
                } else {
                    uploads.put(PhotoType.HEADSHOT, user.getHeadShotUri());
                }
            }
            if ("spouse".equalsIgnoreCase(user.getRelationShip())) {
                // A spouse younger than 18 by Utilities.getDiffYears fails validation. A date that
                // cannot be parsed falls into the empty catch, so the age check is skipped.
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date sDate = format.parse(user.getDateOfBirth());
                    Date eDate = Calendar.getInstance().getTime();
                    if (Utilities.getDiffYears(sDate, eDate) < 18) {
                        errors.put(R.id.layoutdateOfBirth22, R.string.invalid_age);
                        steps.add(R.id.stepper_2);
                    }
                } catch (Exception ex) {

                }
                if (mApp.getSelectedProgram().getProgramProperties().isRequireNationalIDImage()) {
                    count += 1;
                    if (user.getIdentificationUri() == null) {
                        steps.add(R.id.stepper_3);
                        pics.add(PhotoType.NATIONAL_ID);
                    } else {
                        uploads.put(PhotoType.NATIONAL_ID, user.getIdentificationUri());
                    }
                    if (TextUtils.isEmpty(user.getIdNumber())) {
                        errors.put(R.id.layoutId, R.string.enter_identification);
                        steps.add(R.id.stepper_2);
                    }
                }
                if (mApp.getSelectedProgram().getProgramProperties().isRequireSpousePhoneNumber()) {
                    if (TextUtils.isEmpty(user.getPhoneNumber())) {
                        errors.put(R.id.layoutPhoneNumber, R.string.enter_phone_no);
                        steps.add(R.id.stepper_2);
                    }
                    // This check also runs when the number is empty. Both puts use
                    // layoutPhoneNumber, so if both checks fail, the invalid-number message
                    // replaces the enter-number one.
                    if (!Utilities.isPhoneNumberValid(user.getPhoneNumber(),
                            mApp.getCurrentLoggedInUser().getLocale())) {
                        errors.put(R.id.layoutPhoneNumber, R.string.invalid_phone_number);
                        steps.add(R.id.stepper_2);
                    }
                }

            } else if ("child".equalsIgnoreCase(user.getRelationShip())) {

                if (mApp.getSelectedProgram().getProgramProperties().isRequireBirthCertificate()) {
                    count += 1;
                    if (user.getBirthCertificateUrl() == null) {
                        pics.add(PhotoType.BIRTH_CERTIFICATE);
                        steps.add(R.id.stepper_3);
                    } else {
                        uploads.put(PhotoType.BIRTH_CERTIFICATE, user.getBirthCertificateUrl());
                        uploads.remove(PhotoType.NATIONAL_ID);
                    }
                }
                if (mApp.getSelectedProgram().getProgramProperties().isRequireProofOfDependancy()) {
                    // Proof of dependancy is counted only for a child aged 18 or more by calendar
                    // year: a difference of 18 counts and 17 does not. If yearOfBirth is still 0,
                    // the difference is the whole current year, so the document is required.
                    if ((currentYear - user.getYearOfBirth()) >= 18) {
                        count += 1;
                        if (user.getProofOfDependancyUrl() == null) {
                            steps.add(R.id.stepper_3);
                            pics.add(PhotoType.DEPENDANCY_DOCUMENT);
                        } else {
                            uploads.put(PhotoType.DEPENDANCY_DOCUMENT,
                                    user.getProofOfDependancyUrl());
                        }
                    }
                }
            }
        }

        // Registration proceeds only when no field error and no step flag were recorded; otherwise
        // everything collected goes to onValidationError.
        if (errors.isEmpty() && steps.isEmpty()) {
            if (TextUtils.isEmpty(user.getPhoneNumber())) {
                user.setType("Beneficiary");
            }

            if (!TextUtils.isEmpty(user.getPhoneNumber())) {
                // The number is converted to international form for the logged-in user's locale,
                // and the leading plus sign is stripped.
                user.setPhoneNumber(
                        Utilities.convertNumberToInternational(user.getPhoneNumber(),
                                mApp.getCurrentLoggedInUser().getLocale()).replace("+", ""));
            }
            user.setGender(Utilities.convertGenderInverse(user.getGender()));
            // Children, and dependants with no ID number, register without one. Everyone else gets
            // an Identification under the converted type, replacing the entry written at the start
            // of the method.
            if ("child".equalsIgnoreCase(user.getRelationShip()) || user.getIdNumber() == null) {
                user.setIdNumber(null);
            } else {
                user.getIdentifications().put(
                        Utilities.convertIdentificationType(
                                user.getIdentificationObj().getIdentificationType()),
                        new Identification(user.getIdNumber(),
                                Utilities.convertIdentificationType(
                                        user.getIdentificationObj().getIdentificationType())));
            }
            // Links the dependant to the agent who is currently logged in.
            user.setAgentUserRef(mApp.getCurrentLoggedInUser().getId());
            dependantView.showProgress(true, null);
            mApp.getProgramService().registerDependant(
                    mApp.getSelectedUserProgram().getId(),
                    user, user.getRelationShip(),
                    mApp.getCurrentLoggedInUser().getId())
                    .enqueue(new Callback<UserProgram>() {
                @Override
                public void onResponse(Call<UserProgram> call,
                                       Response<UserProgram> response) {
                    if(response.isSuccessful()){
                        // The returned program replaces the application's selected user program
                        // before any upload starts.
                        mApp.setSelectedUserProgram(response.body());
                        // With no pending uploads, enrolment is complete as soon as registration
                        // succeeds.
                        if (uploads.isEmpty()) {
                            dependantView.showMessageDialog(
                                    mContext.getString(R.string.success),
                                    mContext.getString(R.string.dependant_successfuly_enrolled));
                        } else {
                            // Upload the pending photos for the beneficiary matching the new dependant's date of birth
                            for (BenAccount benAccount : response.body().getBeneficiaryAccounts()) {
                                if (benAccount.getBeneficiary().getDateOfBirth()
                                        .equalsIgnoreCase(user.getDateOfBirth())) {
                                    Iterator<Map.Entry<PhotoType, Uri>> entries =
                                            uploads.entrySet().iterator();
                                    while (entries.hasNext()) {
                                        Map.Entry<PhotoType, Uri> entry = entries.next();
                                        // Each successful upload increments uploaded, and the
                                        // success dialog waits until all count uploads have
                                        // succeeded.
                                        onUploadPhoto(entry.getValue(),
                                                entry.getKey(),
                                                (long) benAccount.getBeneficiary().getId());
                                        // Removing each entry once its upload has started empties
                                        // the map, so only the first beneficiary with a matching
                                        // date of birth receives the photos.
                                        entries.remove();
                                    }
                                }
                            }
                        }
                    }else{
                        // A 403 is handed to the view as an expired token without parsing the
                        // body.
                        if (response.code() == 403) {
                            dependantView.expiredToken();
                        }else{
                            dependantView.showProgress(false, null);
                            ErrorSerializer error =
                                    ProgramServiceErrors.parseAuthenticationError(response);
                            final String errorMessage = error.getMessage();
                            // Known server message keys map to localized strings. Any other
                            // message is shown as sent, and a missing message gets a generic text.
                            if(error.getMessage() != null) {
                                if(error.getMessage().equalsIgnoreCase(
                                        "error.beneficiary.alreadyexists")){
                                    Toast.makeText(mContext,
                                            mContext.getString(R.string.beneficiary_exists),
                                            Toast.LENGTH_LONG).show();
                                }else if(error.getMessage().equalsIgnoreCase(
                                        "error.phonenumber.notunique")){
                                    Toast.makeText(mContext,
                                            mContext.getString(R.string.phone_number_not_unique_error),
                                            Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
                                }
                            }
                            else{
                                Toast.makeText(mContext, "Something terrible happened. Contact admin", Toast.LENGTH_LONG).show();

                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<UserProgram> call, Throwable t) {
                    // Covers transport failures, where no HTTP response arrived at all.
                    Toast.makeText(mContext, R.string.error_unable_to_connect, Toast.LENGTH_LONG).show();
                    dependantView.showProgress(false, null);
                    t.printStackTrace();
                }
            });
        } else {
            dependantView.onValidationError(errors, steps, pics);
        }
    }


    /**
     * Resolves the URI to a file, compresses it, wraps it as the multipart part named file and
     * uploads it for the given beneficiary id. uploaded rises only on success, so a failed upload
     * leaves count unreached and no success dialog appears.
     */
    public void onUploadPhoto(final Uri imageUri, final PhotoType type, final Long userId) {
        try {
            File file = FileUtils.getFile(mContext, imageUri);
            File compressedFile = new Compressor(mContext).compressToFile(file);
            Uri fileUri = Uri.fromFile(compressedFile);
            MultipartBody.Part part = RetrofitUtil.prepareFilePart(mContext, "file", fileUri);
            mApp.getProgramService().uploadImage(userId, type, part)
                    .enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            if (response.isSuccessful()) {
                                // For example, with count at 2, the first success makes uploaded 1
                                // and shows nothing; the second makes it 2 and shows the dialog.
                                uploaded += 1;
                                if (count == uploaded) {
                                    dependantView.showMessageDialog(
                                            mContext.getString(R.string.success),
                                            mContext.getString(R.string.dependant_successfuly_enrolled));
                                }
                            } else {
                                // Errors are parsed with ProgramServiceErrors, matching the
                                // service that made the call.
                                ErrorSerializer error = ProgramServiceErrors.parseAuthenticationError(response);
                                dependantView.showProgress(false, error.getMessage());
                                dependantView.onNetworkError(error.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            dependantView.showProgress(false, null);
                            Log.e("Upload error:", String.valueOf(t.getMessage()));
                            dependantView.onNetworkError(mContext.getString(R.string.unable_to_complete_request));
                        }
                    });
        } catch (IOException e) {
            // An IOException from resolving or compressing the file ends the upload before any
            // request is sent.
            e.printStackTrace();
            dependantView.showProgress(false, null);
            dependantView.onNetworkError(mContext.getString(R.string.unable_to_complete_request));
        }
    }

    /**
     * Checks that date of birth, ID number and phone number are present before asking the program
     * service to validate them. All three checks flag stepper_0, and pics is always passed on
     * empty.
     */
    public void onValidateDependant(User user) {
        List<PhotoType> pics = new ArrayList<>();
        HashMap<Integer, Integer> errors = new HashMap<>();
        Set<Integer> steps = new HashSet<>();

        if (TextUtils.isEmpty(user.getDateOfBirth())) {
            errors.put(R.id.layoutDateOfBirth, R.string.enter_dob);
            steps.add(R.id.stepper_0);
        }

        int thisYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR);
        // When yearOfBirth is unset (0), it is taken from the year-first date of birth;
        // onAddDependantV2 later uses it for the proof-of-dependancy age check.
        if (user.getYearOfBirth() == 0 && !TextUtils.isEmpty(user.getDateOfBirth())) {
            user.setYearOfBirth(Integer.parseInt(user.getDateOfBirth().split("-")[0]));
        }
        if (TextUtils.isEmpty(user.getIdNumber())) {
            errors.put(R.id.layoutIdentification, R.string.enter_identification);
            steps.add(R.id.stepper_0);
        }

        if (TextUtils.isEmpty(user.getPhoneNumber())) {
            errors.put(R.id.layoutPhoneNumber2, R.string.phone_number);
            steps.add(R.id.stepper_0);
        }

        if (errors.isEmpty() && steps.isEmpty()) {
            dependantView.clearError();
            dependantView.onShowValidationProgressBar(true);
            // The phone number is sent in international form without the plus sign, together with
            // the ID number, the date of birth and the selected program id.
            mApp.getProgramService().validateUserDetails(
                    Utilities.convertNumberToInternational(
                            user.getPhoneNumber(),
                            mApp.getCurrentLoggedInUser().getLocale()).replace("+", ""),
                    user.getIdNumber(), user.getDateOfBirth(),
                    mApp.getSelectedProgram().getId())
                    .enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            if (response.isSuccessful()) {
                                // A successful response with neither a first nor a last name goes
                                // to registerWithoutValidation; a response carrying a name goes to
                                // onSuccessfulValidation.
                                if (TextUtils.isEmpty(response.body().getFirstName()) &&
                                        TextUtils.isEmpty(response.body().getLastName())) {
                                    dependantView.registerWithoutValidation();
                                } else {
                                    dependantView.onSuccessfulValidation(response.body());
                                }
                            } else {
                                if (response.code() == 403) {
                                    dependantView.expiredToken();
                                } else if (response.code() == 400) {
                                    // 400 errors are parsed with UserServiceErrors, which needs
                                    // the user-service Retrofit to have been built.
                                    dependantView.showErrorMessageDialog(
                                            mContext.getString(R.string.error),
                                            UserServiceErrors.parseAuthenticationError(response).getMessage()
                                    );
                                } else if (response.code() == 503 || response.code() == 504
                                        || response.code() == 500 || response.code() == 502) {
                                    // Server-side failures fall back to registering without validation
                                    dependantView.registerWithoutValidation();
                                } else {
                                    ErrorSerializer error = UserServiceErrors.parseAuthenticationError(response);
                                    dependantView.showProgress(false, error.getMessage());
                                    dependantView.onNetworkError(error.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            t.printStackTrace();
                            // Transport failures hide the validation progress bar before reporting
                            // the error.
                            dependantView.onShowValidationProgressBar(false);
                            dependantView.onNetworkError(mContext.getString(R.string.unable_to_complete_request));
                        }
                    });
        } else {
            dependantView.onValidationError(errors, steps, pics);
        }
    }


}
