/*
 * Validates a registration form entered by the agent, registers the person with the program
 * service, then uploads their photos against the new beneficiary. onSubmitUser collects field
 * errors keyed by layout id, plus the stepper steps they belong to. Only when both are empty does
 * it convert gender, identification and marital status and post a RegistrationDto. Its success
 * callback chains into onUploadPhoto for the optional headshot and the required ID photo, and a
 * successful ID upload shows the completion dialog. Results go back through the TibikaView, and
 * onLoadPackages separately fetches the packages offered for selection.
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
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.interfaces.registration.TibikaView;
import ke.co.carepay.mtibaagent.models.Account;
import ke.co.carepay.mtibaagent.models.BeneficiaryAccount;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.utils.FileUtils;
import ke.co.carepay.mtibaagent.utils.RetrofitUtil;
import ke.co.carepay.mtibaagent.utils.Utilities;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TibikaPresenter {

    private MtibaApplication mApp;
    private TibikaView mView;
    private Context mContext;
    /**
     * Upload flags set by the photo callbacks; they live as long as the presenter and are never
     * reset, so a second registration on the same instance starts with them already true.
     */
    private boolean headShotUploaded = false;
    private boolean idUploaded = false;

    public TibikaPresenter(MtibaApplication application, TibikaView view, Context context) {
        mApp = application;
        mView = view;
        mContext=context;
    }

    public void onLoadPackages(){
        // Packages are always requested for this fixed program id, not for the application's
        // selected program.
        mApp.getProgramService().getProgramPackages(609L).enqueue(new Callback<List<ke.co.carepay.mtibaagent.models.Package>>() {
            @Override
            public void onResponse(Call<List<ke.co.carepay.mtibaagent.models.Package>> call, Response<List<ke.co.carepay.mtibaagent.models.Package>> response) {
                if(response.isSuccessful()){
                    mView.onPackagesLoaded(response.body());
                } else {
                    // Every unsuccessful response, whatever its status code, is parsed with the
                    // same error parser, and its message is shown both on the progress indicator
                    // and as a network error.
                    ErrorSerializer error = ProgramServiceErrors.parseAuthenticationError(response);
                    mView.showProgress(false, error.getMessage());
                    mView.onNetworkError(error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<List<ke.co.carepay.mtibaagent.models.Package>> call, Throwable t) {
                mView.showProgress(false, null);
                Log.e("Upload error:", String.valueOf(t.getMessage()));
                mView.onNetworkError(mContext.getString(R.string.unable_to_complete_request));
            }
        });
    }

    public void onSubmitUser(final User user){
        // Errors from any earlier submit are cleared first, so the view only shows the result of
        // this validation pass.
        mView.clearError();

        HashMap<Integer, Integer> errors = new HashMap<>();
        // A set, because several missing fields can point to the same step; for example, missing
        // first and last names both add stepper_1 only once.
        Set<Integer> errorSteps = new HashSet<>();

        if(TextUtils.isEmpty(user.getFirstName())){
            errors.put(R.id.layoutFirstName, R.string.enter_first_name);
            errorSteps.add(R.id.stepper_1);
        }

        if(TextUtils.isEmpty(user.getLastName())){
            errors.put(R.id.layoutSurname, R.string.enter_surname);
            errorSteps.add(R.id.stepper_1);
        }

        if(TextUtils.isEmpty(user.getDateOfBirth())){
            errors.put(R.id.layoutDateOfBirth, R.string.enter_dob);
            errorSteps.add(R.id.stepper_0);
        }

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int currentYear = calendar.get(Calendar.YEAR);

        // The year is taken from the first "-" separated part of the date of birth, e.g.
        // "1990-05-12" gives 1990. A non-numeric first part makes parseInt throw.
        if (user.getYearOfBirth() == 0 && !TextUtils.isEmpty(user.getDateOfBirth())) {
            user.setYearOfBirth(Integer.parseInt(user.getDateOfBirth().split("-")[0]));
        }

        // Only a gap of 19 to 119 years passes: a gap of 18 is rejected, and so is 120. A year
        // still 0 here gives a gap equal to the current year, so it is rejected too.
        if (currentYear-user.getYearOfBirth() <= 18 || currentYear-user.getYearOfBirth() >= 120) {
            errors.put(R.id.layoutDateOfBirth, R.string.invalid_age);
            errorSteps.add(R.id.stepper_0);
        }

        if(TextUtils.isEmpty(user.getPhoneNumber())){
            errors.put(R.id.layoutPhoneNumber, R.string.enter_phone_no);
            errorSteps.add(R.id.stepper_2);
        }

        if(TextUtils.isEmpty(user.getIdNumber())){
            errors.put(R.id.layoutIdentification, R.string.enter_identification);
            errorSteps.add(R.id.stepper_0);
        }

        // A missing ID photo or package adds only a step and a toast, with no field error. That is
        // why the check below also requires errorSteps to be empty.
        if(user.getIdentificationUri()==null){
            Toast.makeText(mContext, mContext.getString(R.string.no_id_photo), Toast.LENGTH_LONG).show();
            errorSteps.add(R.id.stepper_5);
        }
        if(user.getPremiumPackage()==null){
            Toast.makeText(mContext, mContext.getString(R.string.no_package_selected), Toast.LENGTH_LONG).show();
            errorSteps.add(R.id.stepper_4);
        }
        // A caretaker phone number is required only when the user is not self-paid.
        if(!user.isSelfPaid() && TextUtils.isEmpty(user.getCaretakerPhoneNumber())){
            errors.put(R.id.layoutCaretaker, R.string.enter_phone_no);
            errorSteps.add(R.id.stepper_4);
        }
        if (errors.isEmpty() && errorSteps.isEmpty()) {
            mView.clearError();
            // Nested beneficiaries are cleared so that only the account holder is registered.
            user.setBeneficiaryAccounts(Collections.<BeneficiaryAccount>emptyList());
            user.setGender(Utilities.convertGenderInverse(user.getGender()));
            // The identification is added only if the map does not already hold the raw type as a
            // key. It is stored under the converted type.
            if (!user.getIdentifications().containsKey(user.getIdentificationObj().getIdentificationType())) {
                user.getIdentifications().put(
                        Utilities.convertIdentificationType(user.getIdentificationObj().getIdentificationType()),
                        new Identification(user.getIdNumber(),
                                Utilities.convertIdentificationType(user.getIdentificationObj().getIdentificationType())));
            }
            user.setMaritalStatus(Utilities.convertMaritalStatus(user.getMaritalStatus()));
            // Links the registration to the agent currently logged in.
            user.setAgentUserRef(mApp.getCurrentLoggedInUser().getId());
            // Progress stays on after a successful registration; the upload callbacks or an error
            // branch decide what is shown next.
            mView.showProgress(true, null);
            user.setType("AccountHolder");
            mApp.getProgramService().registerUser(new RegistrationDto(user, Collections.emptyList()), mApp.getSelectedProgram().getId(),mApp.getCurrentLoggedInUser().getId())
                    .enqueue(new Callback<Account>() {
                        @Override
                        public void onResponse(Call<Account> call, Response<Account> response) {
                            if (response.isSuccessful()) {
                                // The new beneficiary is taken as the first beneficiary account of
                                // the returned account, and its id is the target of both uploads.
                                User registeredUser = response.body().getBeneficiaryAccounts().get(0).getBeneficiary();
                                // The submitted user object is stored first; each successful
                                // upload later replaces it with the user the server returns.
                                mApp.setSearchedUser(user);

                                if (user.getHeadShotUri() != null) {
                                    // The headshot is optional and is uploaded only when one was
                                    // captured. Both uploads run in parallel, without waiting for
                                    // each other.
                                    onUploadPhoto(user.getHeadShotUri(),PhotoType.HEADSHOT, (long) registeredUser.getId().intValue());
                                }
                                // The ID photo is always uploaded, since validation rejects a user
                                // without one.
                                onUploadPhoto(user.getIdentificationUri(),PhotoType.NATIONAL_ID, (long) registeredUser.getId().intValue());

                            }
                            else if (response.code()==403){
                                // A 403 is handed to the view as an expired token. Progress is not
                                // changed in this branch.
                                mView.expiredToken();
                            } else {
                                mView.showProgress(false, null);
                                ErrorSerializer error = ProgramServiceErrors.parseAuthenticationError(response);
                                // Of the other failures, only the "account already exists" message
                                // gets a toast; any other failure just hides progress.
                                if (error.getMessage().equalsIgnoreCase("error.account.alreadyexists"))
                                    Toast.makeText(mContext, mContext.getString(R.string.account_exists), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<Account> call, Throwable t) {
                            // A transport failure gets a connection-error toast and no field
                            // errors, so the form stays as filled in.
                            Toast.makeText(mContext, R.string.error_unable_to_connect, Toast.LENGTH_LONG).show();
                            mView.showProgress(false, null);
                            t.printStackTrace();
                        }
                    });
        } else {
            mView.onValidationError(errors, errorSteps);
        }
    }

    /**
     * Compresses the image before the upload and sends it as the multipart field "file". If
     * reading or compressing throws, the exception is printed, no request is made and the view
     * gets an error.
     */
    public void onUploadPhoto(Uri uri,final PhotoType photoType,Long beneficiaryId) {

        try {
            // The content uri is resolved to a local file so the compressor can read it.
            File newFile = FileUtils.getFile(mContext,uri);
            File compressedImageFile = new Compressor(mContext).compressToFile(newFile);
            Uri compressedURI=Uri.fromFile(compressedImageFile);
            MultipartBody.Part body = RetrofitUtil.prepareFilePart(mContext, "file", compressedURI);

        mApp.getProgramService().uploadImage(beneficiaryId,photoType,body).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if(response.isSuccessful()) {
                    // The server's user replaces the searched user.
                    mApp.setSearchedUser(response.body());
                    if(photoType==PhotoType.HEADSHOT){
                        headShotUploaded = true;
                    }else {
                        idUploaded =true;
                    }
                    // The success dialog depends only on the ID upload. It appears once the ID
                    // photo is stored, whether or not the headshot upload has finished or failed.
                    if (photoType != PhotoType.HEADSHOT && idUploaded) {
                        mView.showMessageDialog(mContext.getString(R.string.alert_success),mContext.getString(R.string.user_successfully_created));
                    }
                }
                else {
                    ErrorSerializer error = ProgramServiceErrors.parseAuthenticationError(response);
                    // A failed upload of either photo hides progress with the server's message,
                    // but the account created earlier remains registered.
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
