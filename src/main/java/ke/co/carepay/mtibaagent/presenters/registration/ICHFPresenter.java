/*
 * Validates a new member's registration form and converts the entered values into the forms the
 * service expects. It then registers the member as a primary account holder under the logged-in
 * agent and selected program, and uploads the headshot and, if present, the signature. Field
 * errors are collected by layout id and grouped by stepper page: 0 for names and date of birth, 2
 * for phone and region fields, 5 for the headshot. The request is sent only when no errors remain
 * and both preferred providers are chosen. After registration, the first beneficiary of the
 * returned account becomes the application's searched user, and its id is used for the uploads.
 */
package ke.co.carepay.mtibaagent.presenters.registration;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.interfaces.registration.ICHFView;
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

public class ICHFPresenter {
    private final String TAG = ICHFPresenter.class.getSimpleName();
    private MtibaApplication mApp;
    private ICHFView mView;
    private Context mContext;

    public ICHFPresenter(MtibaApplication app, ICHFView view, Context context) {

        mApp = app;
        mView = view;
        mContext = context;
    }


    public void onValidateBasicDetails(final User user) {
        mView.clearError();

        Log.e(TAG, "----------------------->Validating");
        // The provider list is built before the provider null check further down, so it may hold
        // nulls. It is serialised with Gson and logged at info level even when validation later
        // fails.
        final List<Long> providerIds = Arrays.asList(user.getSelectedPrimaryProviderId(), user.getSelectedSecondaryProvider());

        Log.i(TAG, new Gson().toJson(new RegistrationDto(user, providerIds)));
        HashMap<Integer, Integer> errors = new HashMap<>();


        // Nothing adds to this list in the method, so onValidationError always receives an empty
        // photo type list.
        ArrayList<PhotoType> photoTypes = new ArrayList<>();
        Set<Integer> errorItems = new HashSet<>();

        if (TextUtils.isEmpty(user.getFirstName())) {
            errors.put(R.id.layoutFirstName, R.string.enter_first_name);
            errorItems.add(R.id.stepper_0);

        }
        if (TextUtils.isEmpty(user.getLastName())) {
            errors.put(R.id.layoutSurname, R.string.enter_surname);
            errorItems.add(R.id.stepper_0);

        }
        if (TextUtils.isEmpty(user.getMiddleName())) {
            errors.put(R.id.layoutMiddleName, R.string.enter_middle_name);
            errorItems.add(R.id.stepper_0);

        }
        if (TextUtils.isEmpty(user.getDateOfBirth())) {
            errors.put(R.id.layoutDateOfBirth, R.string.enter_dob);
            errorItems.add(R.id.stepper_0);
        }
        int currentYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR);

        // The year of birth is used as already set on the user and is never derived from the date
        // string, so a year of 0 makes the difference equal the current year and fails. Passing
        // needs a difference strictly between 18 and 120: 18 fails and 19 passes.
        if (!((currentYear - user.getYearOfBirth()) > 18 && ((currentYear - user.getYearOfBirth()) < 120))) {
            errors.put(R.id.layoutDateOfBirth, R.string.invalid_age);
            errorItems.add(R.id.stepper_0);
        }

        if (TextUtils.isEmpty(user.getPhoneNumber())) {
            errors.put(R.id.layoutPhoneNumber, R.string.enter_phone_no);
            errorItems.add(R.id.stepper_2);
        }
        // Each of the four region levels must be filled, and each empty level marks stepper 2 with
        // that level's own string as the message.
        if (TextUtils.isEmpty(user.getRegion())) {
            errorItems.add(R.id.stepper_2);
            errors.put(R.id.layoutRegion, R.string.region);
        }
        if (TextUtils.isEmpty(user.getSubRegion())) {
            errorItems.add(R.id.stepper_2);
            errors.put(R.id.layoutDistrict, R.string.district);
        }
        if (TextUtils.isEmpty(user.getSubSubRegion())) {
            errorItems.add(R.id.stepper_2);
            errors.put(R.id.layoutWard, R.string.ward);
        }
        if (TextUtils.isEmpty(user.getSubSubSubRegion())) {
            errorItems.add(R.id.stepper_2);
            errors.put(R.id.layoutVillage, R.string.village);
        }
        // A missing headshot adds no field error, only a toast and stepper 5, but that is enough
        // to block submission because errorItems must also be empty.
        if (user.getHeadShotUri() == null) {
            Toast.makeText(mContext, mContext.getString(R.string.no_headshot_photo), Toast.LENGTH_LONG).show();
            errorItems.add(R.id.stepper_5);
        }


        if (errors.isEmpty() && errorItems.isEmpty()) {
            mView.clearError();


            // Both preferred providers must be chosen; otherwise a toast is shown and no request
            // is sent, and no validation error is raised.
            if (user.getSelectedPrimaryProviderId() == null || user.getSelectedSecondaryProvider() == null) {
                Toast.makeText(mContext, mContext.getString(R.string.select_preferred_providers), Toast.LENGTH_LONG).show();
            } else {

                // Submit request

                user.setBeneficiaryAccounts(Collections.<BeneficiaryAccount>emptyList());
                // From here the caller's User is changed in place: gender, identification and
                // marital status are converted to the service's forms, the relationship is set to
                // PRIMARY and the logged-in agent is recorded.
                user.setGender(Utilities.convertGenderInverse(user.getGender()));
                // When the map lacks the unconverted type as a key, an identification built from
                // the entered ID number is added under the converted type key.
                if (!user.getIdentifications().containsKey(user.getIdentificationObj().getIdentificationType())) {
                    user.getIdentifications().put(Utilities.convertIdentificationType(user.getIdentificationObj().getIdentificationType()), new Identification(user.getIdNumber(), Utilities.convertIdentificationType(user.getIdentificationObj().getIdentificationType())));


                }

                user.setMaritalStatus(Utilities.convertMaritalStatus(user.getMaritalStatus()));
                user.setRelationShip("PRIMARY");
                user.setAgentUserRef(mApp.getCurrentLoggedInUser().getId());


                mView.showProgress(true,null);
                user.setType("AccountHolder");
                // The request carries the DTO with its provider ids, plus the selected program id
                // and the agent's user id as separate arguments.
                mApp.getProgramService().registerUser(new RegistrationDto(user, providerIds), mApp.getSelectedProgram().getId(), mApp.getCurrentLoggedInUser().getId())
                        .enqueue(new Callback<Account>() {
                            @Override
                            public void onResponse(Call<Account> call, Response<Account> response) {

                                if (response.isSuccessful()) {
                                    // The returned account must list at least one beneficiary
                                    // account. The first one's beneficiary becomes the searched
                                    // user, and its id is used by both uploads.
                                    mApp.setSearchedUser(response.body().getBeneficiaryAccounts().get(0).getBeneficiary());
                                    // The headshot URI is non-null here because validation blocks
                                    // submission without it.
                                    onUploadPhoto(user.getHeadShotUri(), PhotoType.HEADSHOT, Long.valueOf(mApp.getSearchedUser().getId()));
                                    // Upload files for the user.
                                    if (user.getSignatureUri() != null) {
                                        onUploadPhoto(user.getSignatureUri(), PhotoType.SIGNATURE, Long.valueOf(mApp.getSearchedUser().getId()));
                                    }

                                } else if (response.code() == 403) {
                                    mView.expiredToken();

                                } else {

                                    mView.showProgress(false,null);

                                    ErrorSerializer errorSerializer = ProgramServiceErrors.parseAuthenticationError(response);
                                    // Only the account-exists error key produces a message, and
                                    // any other parsed error just hides progress.
                                    if (errorSerializer.getMessage().equalsIgnoreCase("error.account.alreadyexists")) {
                                        Toast.makeText(mContext, mContext.getString(R.string.account_exists), Toast.LENGTH_LONG).show();

                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Account> call, Throwable t) {
                                // A transport failure shows a connection toast and hides progress
                                // without calling onNetworkError.
                                Toast.makeText(mContext, R.string.error_unable_to_connect, Toast.LENGTH_LONG).show();

                                mView.showProgress(false,null);
                                t.printStackTrace();
                            }
                        });
            }
        } else {
            mView.onValidationError(errors, errorItems, photoTypes);
        }
    }


    /**
     * Follows the same upload steps as the member-update presenter, but any Exception while
     * preparing the file is caught, and it hides progress before reporting through onNetworkError.
     */
    public void onUploadPhoto(Uri uri, PhotoType photoType, Long id) {

        try {
            File file = FileUtils.getFile(mContext, uri);

            File compressedImageFile = new Compressor(mContext).compressToFile(file);
            Uri file_uri = Uri.fromFile(compressedImageFile);

            MultipartBody.Part body = RetrofitUtil.prepareFilePart(mContext, "file", file_uri);

            mApp.getProgramService().uploadImage(id, photoType, body)
                    .enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {

                            if (response.isSuccessful()) {

                                mApp.setSearchedUser(response.body());

                                // The success dialog is shown for each successful upload, so a
                                // registration with a signature shows it twice, once per image.
                                mView.showMessageDialog(mContext.getString(R.string.alert_success), mContext.getString(R.string.user_successfully_created));
                            } else {
                                ErrorSerializer errorSerializer = ProgramServiceErrors.parseAuthenticationError(response);
                                // A failed upload reply hides progress and reports the parsed
                                // message as a network error.
                                mView.showProgress(false,errorSerializer.getMessage());
                                mView.onNetworkError(errorSerializer.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            mView.showProgress(false,null);

                            Log.e("Upload error:", String.valueOf(t.getMessage()));

                            mView.onNetworkError(mContext.getString(R.string.unable_to_complete_request));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.showProgress(false,null);
            mView.onNetworkError(mContext.getString(R.string.unable_to_complete_request));
        }

    }


}
