/*
 * Sends an edited member profile to the program service and then uploads any attached document
 * images. It also checks date of birth, age and ID number locally before asking the service to
 * validate the member against phone number, ID number, date of birth and the selected program.
 * onUpdate starts uploads only after the profile update succeeds, and each upload is its own
 * asynchronous call that replaces the application's searched user on success. onValidate sends
 * nothing until its local checks pass; otherwise it reports errors keyed by layout id, together
 * with the stepper ids that hold those fields. Every outcome reaches the screen through
 * UpdateMemberView callbacks.
 */
package ke.co.carepay.mtibaagent.presenters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.interfaces.UpdateMemberView;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.utils.FileUtils;
import ke.co.carepay.mtibaagent.utils.RetrofitUtil;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateMemberDetailsPresenter {

    private final Context context;
    private final UpdateMemberView updateMemberView;
    private final MtibaApplication mApp;

    public UpdateMemberDetailsPresenter(Context context, UpdateMemberView updateMemberView, MtibaApplication mApp) {

        this.context = context;
        this.updateMemberView = updateMemberView;
        this.mApp = mApp;
    }

    public void onUpdate(final User user) {

        // Forces the type the service expects for this update, overwriting whatever the caller
        // set; the User passed in is changed in place.
        user.setType("AccountHolder");
        mApp.getProgramService().updateProfile(user.getId(), user)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {

                        // Each non-null document URI starts a separate upload against the same
                        // user id. onSuccessfulUpdate is called right after starting them, without
                        // waiting for any upload to finish, so upload errors arrive later through
                        // showError.
                        if (response.isSuccessful()) {

                            if (user.getIdentificationUri() != null) {
                                onUploadPhoto(user.getIdentificationUri(), PhotoType.NATIONAL_ID, Long.valueOf(user.getId()));

                            }

                            if (user.getHeadShotUri() != null) {
                                onUploadPhoto(user.getHeadShotUri(), PhotoType.HEADSHOT, Long.valueOf(user.getId()));

                            }

                            if (user.getBirthCertificateUrl() != null) {
                                onUploadPhoto(user.getBirthCertificateUrl(), PhotoType.BIRTH_CERTIFICATE, Long.valueOf(user.getId()));

                            }
                            if (user.getProofOfDependancyUrl() != null) {
                                onUploadPhoto(user.getProofOfDependancyUrl(), PhotoType.DEPENDANCY_DOCUMENT, Long.valueOf(user.getId()));

                            }

                            updateMemberView.onSuccessfulUpdate(user);

                        } else if (response.code() == 403) {
                            // A 403 is treated as an expired session and is not parsed as an error
                            // body.
                            updateMemberView.expiredToken();
                        } else {
                            ErrorSerializer errorSerializer = ProgramServiceErrors.parseAuthenticationError(response);
                            updateMemberView.showError(context.getString(R.string.error), errorSerializer.getMessage());

                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {

                        t.printStackTrace();
                        updateMemberView.showError(context.getString(R.string.error), context.getString(R.string.unable_to_complete_request));
                    }
                });
    }

    public void onValidate(final User user) {

        // Maps a layout id to the message resource shown on it, so a second put for the same
        // layout replaces the first message; errorItems collects the stepper pages that hold a
        // faulty field.
        HashMap<Integer, Integer> errors = new HashMap<>();
        Set<Integer> errorItems = new HashSet<>();


        if (TextUtils.isEmpty(user.getDateOfBirth())) {
            errors.put(R.id.layoutDateOfBirth, R.string.enter_dob);
            errorItems.add(R.id.stepper_0);
        }
        int currentYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR);
        // The year of birth is derived only when it is unset, by taking the text before the first
        // dash; if that part is not numeric, parseInt throws NumberFormatException out of this
        // method.
        if (user.getYearOfBirth() == 0 && !TextUtils.isEmpty(user.getDateOfBirth())) {
            user.setYearOfBirth(Integer.parseInt(user.getDateOfBirth().split("-")[0]));
        }
        // Current year minus birth year must be strictly between 18 and 120, so a difference of 18
        // fails and 19 passes. With an empty date of birth the year stays 0 and the difference
        // equals the current year, so invalid_age replaces enter_dob on the same layout.
        if (!((currentYear - user.getYearOfBirth()) > 18 && ((currentYear - user.getYearOfBirth()) < 120))) {
            errors.put(R.id.layoutDateOfBirth, R.string.invalid_age);
            errorItems.add(R.id.stepper_0);
        }

        if (TextUtils.isEmpty(user.getIdNumber())) {
            errors.put(R.id.layoutIdentification, R.string.enter_identification);
            errorItems.add(R.id.stepper_0);
        }

        if (errors.isEmpty() && errorItems.isEmpty()) {
            updateMemberView.clearError();
            updateMemberView.onShowValidationProgressBar(true);
            // Runs only when every local check passed. The phone number is sent without its plus
            // sign, so "+12345" becomes "12345", and a selected program must be set.
            mApp.getProgramService().validateUserDetails(user.getPhoneNumber().replace("+",""),
                    user.getIdNumber(),user.getDateOfBirth(),
                    mApp.getSelectedProgram().getId()).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (response.isSuccessful()) {
                        updateMemberView.onShowValidationProgressBar( false);
                        // A successful reply whose first and last name are both empty lets the
                        // view continue without validation; otherwise the returned user is handed
                        // to the view.
                        if(TextUtils.isEmpty(response.body().getFirstName())
                                && TextUtils.isEmpty(response.body().getLastName())){
                            updateMemberView.updateWithoutValidation();
                        }else {
                            updateMemberView.onSuccessfulValidation(response.body());
                        }

                    } else if (response.code() == 403) {
                        updateMemberView.onShowValidationProgressBar(false);
                        updateMemberView.expiredToken();
                    } else if(response.code() == 400 ){
                        updateMemberView.showError( context.getString(R.string.error),UserServiceErrors.parseAuthenticationError(response).getMessage());
                    }

                   else if (response.code() == 503 || response.code() == 504 || response.code() == 500 || response.code() == 502) {
                        // Server-side failures (500, 502, 503, 504) do not block the agent: the
                        // view continues without validation, the same as an empty successful
                        // reply.
                        updateMemberView.updateWithoutValidation();
                    } else {
                        // Any other status hides progress and reports the parsed message as a
                        // network error.
                        ErrorSerializer errorSerializer = UserServiceErrors.parseAuthenticationError(response);
                        updateMemberView.showProgress(false, errorSerializer.getMessage());
                        updateMemberView.onNetworkError(errorSerializer.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    t.printStackTrace();
                    updateMemberView.showError(context.getString(R.string.error), context.getString(R.string.unable_to_complete_request));
                }
            });
        } else {
            updateMemberView.onValidationError(errors, errorItems);
        }
    }




    /**
     * Resolves the uri to a file, compresses it and sends it as the multipart part "file". On
     * success, the returned user replaces the searched user. An IOException while preparing the
     * file is printed and reported to the view as an error.
     */
    public void onUploadPhoto(Uri uri, PhotoType photoType, Long id) {
        try {
            File file = FileUtils.getFile(context, uri);

            // A compressed copy is sent instead of the original, and it is the compressed file's
            // URI, not the source URI, that goes into the multipart part.
            File compressedImageFile = new Compressor(context).compressToFile(file);
            Uri file_uri = Uri.fromFile(compressedImageFile);

            MultipartBody.Part body = RetrofitUtil.prepareFilePart(context, "file", file_uri);

            mApp.getProgramService().uploadImage(id, photoType, body)
                    .enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {

                            if (response.isSuccessful()) {

                                // Each successful upload overwrites the searched user with the
                                // copy the service returns, so with several uploads the last reply
                                // to arrive wins.
                                mApp.setSearchedUser(response.body());


                            } else {
                                ErrorSerializer errorSerializer = ProgramServiceErrors.parseAuthenticationError(response);
                                updateMemberView.showError(context.getString(R.string.error), errorSerializer.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            // A transport failure hides progress and reports through
                            // onNetworkError, whereas a non-2xx reply goes to showError.
                            updateMemberView.showProgress(false, null);

                            Log.e("Upload error:", String.valueOf(t.getMessage()));
                            updateMemberView.onNetworkError(context.getString(R.string.unable_to_complete_request));
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
            updateMemberView.showError(context.getString(R.string.error), context.getString(R.string.unable_to_complete_request));
        }

    }

}
