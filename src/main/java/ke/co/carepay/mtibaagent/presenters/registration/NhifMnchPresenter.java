/*
 * Validates a registration form for one user, registers that user with the program service, then
 * uploads a headshot and an ID photo for the created beneficiary, reporting each outcome through
 * the view. onSubmitUser checks the fields and maps each problem to a form field and a stepper
 * tab. When all checks pass it adjusts the user, picks the program id and posts the registration,
 * and its success callback calls onUploadPhoto twice. The two upload callbacks share the
 * headShotUploaded and idUploaded flags, and the success dialog appears only once both are set.
 * onValidate checks a smaller set of fields and asks the server to match the person's details, and
 * onLoadNHIFOffices fetches the branch list for a program.
 */
package ke.co.carepay.mtibaagent.presenters.registration;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.interfaces.registration.NHIFView;
import ke.co.carepay.mtibaagent.models.Account;
import ke.co.carepay.mtibaagent.models.BeneficiaryAccount;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.NHIFOffice;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.network.Errors;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.utils.FileUtils;
import ke.co.carepay.mtibaagent.utils.RetrofitUtil;
import ke.co.carepay.mtibaagent.utils.Utilities;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NhifMnchPresenter {
    private final String TAG = this.getClass().getSimpleName();
    private final NHIFView mView;
    private final Context mContext;
    private final MtibaApplication mApp;
    /**
     * Set by a successful headshot upload and, together with idUploaded, decides when the success
     * dialog is shown. Both flags start false and are only ever set to true in this class.
     */
    private boolean headShotUploaded = false;
    private boolean idUploaded = false;

    public NhifMnchPresenter(NHIFView nhifView, Context context, MtibaApplication mApp) {
        mView = nhifView;
        mContext = context;
        this.mApp = mApp;
    }

    /**
     * Errors go into two structures: errorMap maps a form field's layout id to a message string
     * id, and errorSet holds the ids of the stepper tabs that contain errors, so the view can mark
     * both. A later put for the same layout replaces an earlier one. The method is synchronized on
     * the presenter, but the network callbacks it enqueues run later, outside the lock.
     */
    public synchronized void onSubmitUser(final User user) {
        mView.clearError();

        // Starts empty so that a missing primary provider is caught by the provider check below;
        // when a provider is chosen, the list holds exactly that id.
        List<Long> providerIds = new ArrayList<>();
        if (user.getSelectedPrimaryProviderId() != null) {
            providerIds = Collections.singletonList(user.getSelectedPrimaryProviderId());
        }

        HashMap<Integer, Integer> errorMap = new HashMap<>();
        Set<Integer> errorSet = new HashSet<>();

        if (TextUtils.isEmpty(user.getFirstName())) {
            errorMap.put(R.id.layoutFirstName, R.string.enter_first_name);
            errorSet.add(R.id.stepper_1);
        }

        if (TextUtils.isEmpty(user.getLastName())) {
            errorMap.put(R.id.layoutSurname, R.string.enter_surname);
            errorSet.add(R.id.stepper_1);
        }

        if (TextUtils.isEmpty(user.getDateOfBirth())) {
            errorMap.put(R.id.layoutDateOfBirth, R.string.enter_dob);
            errorSet.add(R.id.stepper_0);
        }

        if (TextUtils.isEmpty(user.getRegion())) {
            errorMap.put(R.id.layoutRegion, R.string.enter_county);
            errorSet.add(R.id.stepper_2);
        }

        // The NHIF office has no layout entry, so it is reported by a toast and by marking stepper
        // 3 only. The two photo checks below work the same way.
        if (TextUtils.isEmpty(user.getNearestNHIFOffice())) {
            Toast.makeText(mContext, mContext.getString(R.string.enter_nhif_office), Toast.LENGTH_LONG).show();
            errorSet.add(R.id.stepper_3);
        }

        // The age must fall in [18, 120): with the current year as Y, a birth year of Y-18 passes,
        // Y-17 fails and Y-120 fails.
        int minAge = 18;
        int maxAge = 120;

        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        int currentYear = now.get(Calendar.YEAR);

        // The year is taken from the first dash-separated part of the date, so the date must start
        // with the year. A non-numeric first part is reported as an invalid date format.
        if (user.getYearOfBirth() == 0 && user.getDateOfBirth() != null) {
            try {
                String[] parts = user.getDateOfBirth().split("-");
                user.setYearOfBirth(Integer.parseInt(parts[0]));
            } catch (NumberFormatException e) {
                errorMap.put(R.id.layoutDateOfBirth, R.string.invalid_date_format);
            }
        }

        // When no date was given, the year of birth stays 0, so the computed age equals the
        // current year, which is at least 120. invalid_age then replaces enter_dob for the date
        // field. It likewise replaces invalid_date_format when parsing failed and the year stayed
        // 0.
        if ((currentYear - user.getYearOfBirth() < minAge) || (currentYear - user.getYearOfBirth() >= maxAge)) {
            errorMap.put(R.id.layoutDateOfBirth, R.string.invalid_age);
            errorSet.add(R.id.stepper_0);
        }

        if (TextUtils.isEmpty(user.getPhoneNumber())) {
            errorMap.put(R.id.layoutPhoneNumber, R.string.enter_phone_no);
            errorSet.add(R.id.stepper_2);
        }

        if(TextUtils.isEmpty(user.getRegion())){
            errorMap.put(R.id.layoutRegion, R.string.enter_county);
            errorSet.add(R.id.stepper_2);
        }

        if(TextUtils.isEmpty(user.getSubRegion())){
            errorMap.put(R.id.layoutSubRegion, R.string.sub_county);
            errorSet.add(R.id.stepper_2);
        }

        if(TextUtils.isEmpty(user.getSubSubRegion())){
            errorMap.put(R.id.layoutSubSubRegion, R.string.ward);
            errorSet.add(R.id.stepper_2);
        }

        if(TextUtils.isEmpty(user.getIdNumber())){
            errorMap.put(R.id.layoutIdentification, R.string.enter_identification);
            errorSet.add(R.id.stepper_3);
        }

        if (user.getIdentificationUri() == null) {
            Toast.makeText(mContext, mContext.getString(R.string.no_id_photo), Toast.LENGTH_LONG).show();
            errorSet.add(R.id.stepper_5);
        }

        // A null primary provider leaves providerIds empty, and that is reported against the
        // facility field on stepper 4.
        if (providerIds.isEmpty()) {
            errorMap.put(R.id.layoutPrimaryFacility, R.string.no_provider_selected);
            errorSet.add(R.id.stepper_4);
        }

        if (user.getHeadShotUri() == null) {
            Toast.makeText(mContext, mContext.getString(R.string.no_headshot_photo), Toast.LENGTH_LONG).show();
            errorSet.add(R.id.stepper_5);
        }

        // An entry in either structure blocks submission, and submit is re-enabled so the form can
        // be corrected and sent again.
        if (!errorMap.isEmpty() || !errorSet.isEmpty()) {
            mView.onValidationError(errorMap, errorSet);
            mView.enableSubmit();
        } else {
            mView.clearError();
            // The submitted user carries no beneficiaries, and its gender is passed through
            // convertGenderInverse before sending; the marital status is converted the same way
            // below.
            user.setBeneficiaryAccounts(Collections.<BeneficiaryAccount>emptyList());
            user.setGender(Utilities.convertGenderInverse(user.getGender()));

            // The selected identification type is converted to its key. An identification already
            // stored under that key is kept; otherwise a new one is built from the entered ID
            // number.
            if (!user.getIdentifications().containsKey(Utilities.convertIdentificationType(user.getIdentificationObj().getIdentificationType()))) {
                user.getIdentifications().put(Utilities.convertIdentificationType(user.getIdentificationObj().getIdentificationType()),
                        new Identification(user.getIdNumber(), Utilities.convertIdentificationType(
                                user.getIdentificationObj().getIdentificationType())));
            }
            user.setMaritalStatus(Utilities.convertMaritalStatus(user.getMaritalStatus()));

            // The logged-in agent's id is written onto the user and is also passed as the third
            // argument of registerUser.
            user.setAgentUserRef(mApp.getCurrentLoggedInUser().getId());
            mView.showProgress(true, null);
            user.setType("AccountHolder");
            Long mProgramId = null;

            // When the selected program's properties set parentProgramRegistration to true, the
            // parent program's id is used. Otherwise a stored continued-registration program takes
            // precedence over the selected program. Each part of the condition is null-checked
            // before the Boolean is unboxed.
            if (mApp.getSelectedProgram().getProgramProperties() != null
                && mApp.getSelectedProgram().getProgramProperties().getParentProgramRegistration() != null
                && mApp.getSelectedProgram().getProgramProperties().getParentProgramRegistration()) {
                mProgramId = mApp.getSelectedProgram().getParentProgram().getId();

            }

            if (mProgramId == null) {
                if (mApp.getContinuedRegistrationProgram() == null) {
                    mProgramId = mApp.getSelectedProgram().getId();
                } else {
                    mProgramId = mApp.getContinuedRegistrationProgram().getId();
                }
            }

            mApp.getProgramService().registerUser(new RegistrationDto(user, providerIds,
                    user.getPrefferedNHIFOffice(), user.getReferredBy()), mProgramId,
                    mApp.getCurrentLoggedInUser().getId())
                    .enqueue(new Callback<Account>() {
                        @Override
                        public void onResponse(Call<Account> call,
                                               Response<Account> response) {
                            if (response.isSuccessful()) {
                                // Clears the continued-registration program so that a later
                                // registration falls back to the selected or parent program.
                                mApp.setContinuedRegistrationProgram(null);
                                // The created beneficiary is read from the first beneficiary
                                // account of the returned account. Its id, passed through int to
                                // long, names the target of both uploads.
                                User beneficiary = response.body().getBeneficiaryAccounts().get(0)
                                        .getBeneficiary();
                                // The form's user is stored first; each successful upload later
                                // replaces it with the user returned by the server.
                                mApp.setSearchedUser(user);

                                // Both uploads start together and can finish in either order, so
                                // the flags in onUploadPhoto decide when to show the success
                                // dialog.
                                onUploadPhoto(user.getHeadShotUri(), PhotoType.HEADSHOT,
                                        (long) beneficiary.getId().intValue());
                                onUploadPhoto(user.getIdentificationUri(), PhotoType.NATIONAL_ID,
                                        (long) beneficiary.getId().intValue());
                            } else {
                                mView.enableSubmit();
                                // A 403 means an expired token, and any 5xx or a 408 lets the view
                                // fall back to registering without validation. A 400, like every
                                // other code, shows the server's parsed message in a dialog.
                                if (response.code() == 403) {
                                    mView.expiredToken();
                                } else if (response.code() >= 500 || response.code() == 408) {
                                    mView.registerWithoutValidation();
                                } else if ((response.code() == 400)) {
                                    ErrorSerializer error;
                                    error = UserServiceErrors.parseAuthenticationError(response);
                                    mView.showErrorMessageDialog(mContext.getString(R.string.error),
                                            error.getMessage());
                                } else {
                                    ErrorSerializer error;
                                    error = UserServiceErrors.parseAuthenticationError(response);
                                    mView.showErrorMessageDialog(mContext.getString(R.string.error),
                                            error.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Account> call, Throwable t) {
                            // A transport failure shows a toast, hides progress and re-enables
                            // submit.
                            Toast.makeText(mContext, R.string.error_unable_to_connect, Toast.LENGTH_LONG).show();
                            mView.showProgress(false, null);
                            t.printStackTrace();
                            mView.enableSubmit();
                        }
                    });
        }
    }

    /**
     * Checks only date of birth, age and ID number, using the same age and year rules as
     * onSubmitUser; here an ID error marks stepper 0 rather than stepper 3. When these pass, the
     * server is asked to match the phone number with "+" removed, the ID number and the date of
     * birth within the selected program.
     */
    public void onValidate(final User user) {
        HashMap<Integer, Integer> errorMap = new HashMap<>();
        Set<Integer> errorSet = new HashSet<>();

        if (TextUtils.isEmpty(user.getDateOfBirth())) {
            errorMap.put(R.id.layoutDateOfBirth, R.string.enter_dob);
            errorSet.add(R.id.stepper_0);
        }

        int minAge = 18;
        int maxAge = 120;

        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        int currentYear = now.get(Calendar.YEAR);


        if (user.getYearOfBirth() == 0 && user.getDateOfBirth() != null) {
            try {
                String[] parts = user.getDateOfBirth().split("-");
                user.setYearOfBirth(Integer.parseInt(parts[0]));
            } catch (NumberFormatException e) {
                errorMap.put(R.id.layoutDateOfBirth, R.string.invalid_date_format);
            }
        }

        if ((currentYear - user.getYearOfBirth() < minAge) || (currentYear - user.getYearOfBirth() >= maxAge)) {
            errorMap.put(R.id.layoutDateOfBirth, R.string.invalid_age);
            errorSet.add(R.id.stepper_0);
        }

        if (TextUtils.isEmpty(user.getIdNumber())) {
            errorMap.put(R.id.layoutIdentification, R.string.enter_identification);
            errorSet.add(R.id.stepper_0);
        }

        if (!errorMap.isEmpty() || !errorSet.isEmpty()) {
            mView.onValidationError(errorMap, errorSet);
        } else {
            mView.clearError();
            mView.onShowValidationProgressBar(true);
            // Any exception thrown while building or enqueueing the call sends the view to
            // registration without validation. For example, a null phone number makes replace
            // throw, and that exception is caught here.
            try {
                mApp.getProgramService().validateUserDetails(user.getPhoneNumber().replace("+",""),
                        user.getIdNumber(), user.getDateOfBirth(),
                        mApp.getSelectedProgram().getId())
                        .enqueue(new Callback<User>() {
                            @Override
                            public void onResponse(Call<User> call, Response<User> response) {
                                if (response.isSuccessful()) {
                                    mView.onShowValidationProgressBar(false);
                                    // A successful response counts as a match only if the returned
                                    // user has a first or last name. An empty match also falls
                                    // back to registering without validation.
                                    if (!TextUtils.isEmpty(response.body().getFirstName())
                                            || !TextUtils.isEmpty(response.body().getLastName())) {
                                        mView.onSuccessfulValidation(response.body());
                                    } else {
                                        mView.registerWithoutValidation();
                                    }
                                } else if (response.code() == 403) {
                                    mView.expiredToken();
                                } else if (response.code() == 400) {
                                    ErrorSerializer error = UserServiceErrors.parseAuthenticationError(response);
                                    mView.showErrorMessageDialog(mContext.getString(R.string.error),
                                            error.getMessage());
                                } else if (response.code() == 503 || response.code() == 504
                                        || response.code() == 500 || response.code() == 502) {
                                    mView.registerWithoutValidation();
                                } else {
                                    ErrorSerializer error;
                                    error = UserServiceErrors.parseAuthenticationError(response);
                                    mView.showProgress(false, error.getMessage());
                                    mView.onNetworkError(error.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<User> call, Throwable t) {
                                // A transport failure also falls back to registration without
                                // validation instead of reporting an error.
                                t.printStackTrace();
                                mView.registerWithoutValidation();
                            }
                        });
            } catch (Exception e) {
                mView.registerWithoutValidation();
            }
        }
    }

    /**
     * Fetches the NHIF branches for the given program and hands the list to the view; a successful
     * fetch also hides the validation progress bar.
     */
    public void onLoadNHIFOffices(final Long programId) {
        mApp.getProgramService().getNHIFBranches(programId)
                .enqueue(new Callback<List<NHIFOffice>>() {
                    @Override
                    public void onResponse(Call<List<NHIFOffice>> call, Response<List<NHIFOffice>> response) {
                        if(response.isSuccessful()) {
                            mView.onShowValidationProgressBar(false);
                            mView.onBranchesLoaded(response.body());
                        } else if (response.code() == 403) {
                            mView.expiredToken();
                        } else {
                            // If the error body cannot be parsed, the exception's message is
                            // reported as a network error instead.
                            try {
                                ErrorSerializer error = Errors.parseAuthenticationError(response);
                                mView.showErrorMessageDialog(mContext.getString(R.string.error),
                                        error.getMessage());
                            } catch (Exception e) {
                                mView.onNetworkError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<NHIFOffice>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Compresses the image at imageUri and uploads it as the multipart part "file" for userId. If
     * reading or compressing throws IOException, progress is hidden and the view is told of a
     * network error, so the success dialog does not appear.
     */
    public void onUploadPhoto(Uri imageUri, final PhotoType photoType, final Long userId) {

        try {
            // Resolves the Uri to a file that Compressor can read, then wraps the compressed copy
            // back into a Uri for prepareFilePart.
            File file = FileUtils.getFile(mContext, imageUri);
            File compressedImage = new Compressor(mContext).compressToFile(file);
            Uri compressedImageUri = Uri.fromFile(compressedImage);
            MultipartBody.Part filePart = RetrofitUtil.prepareFilePart(mContext,
                    "file", compressedImageUri);
            mApp.getProgramService().uploadImage(userId, photoType, filePart)
                    .enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call,
                                               Response<User> response) {
                            if (response.isSuccessful()) {
                                // Stores the server's updated user, replacing the form user that
                                // was set after registration.
                                mApp.setSearchedUser(response.body());
                                if (photoType == PhotoType.HEADSHOT) {
                                    headShotUploaded = true;
                                } else {
                                    idUploaded = true;
                                }
                                if (headShotUploaded && idUploaded) {
                                    mView.showMessageDialog(mContext.getString(R.string.alert_success),
                                            mContext.getString(R.string.user_successfully_created));
                                }
                            } else {
                                // A rejected upload hides progress and reports the parsed message,
                                // and its flag is not set.
                                ErrorSerializer error;
                                error = ProgramServiceErrors.parseAuthenticationError(response);
                                mView.showProgress(false, error.getMessage());
                                mView.onNetworkError(error.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            mView.showProgress(false, null);
                            Log.e("Upload error:", String.valueOf(t.getMessage()));
                            mView.onNetworkError(mContext.getString(R.string.unable_to_complete_request));
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
            mView.showProgress(false, null);
            mView.onNetworkError(mContext.getString(R.string.unable_to_complete_request));
        }
    }
}
