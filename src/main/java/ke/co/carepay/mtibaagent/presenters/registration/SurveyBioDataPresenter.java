/*
 * Validates and prepares survey-based registrations in two calls. onValidateUser checks date of
 * birth, age and ID number locally, then asks the program service to match the person. Depending
 * on the result, the view either fills the form from the match or registers without validation.
 * onSubmitUser checks names, date of birth, age and region fields, and validates and normalises
 * the optional referrer phone number. It then adjusts the user, stores a RegistrationDto on the
 * application and reports success, making no network call itself.
 */
package ke.co.carepay.mtibaagent.presenters.registration;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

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
import ke.co.carepay.mtibaagent.interfaces.NetworkCallView;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.utils.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyBioDataPresenter {
    /**
     * The callbacks this presenter drives. expiredToken, showProgress and onNetworkError are
     * called on the view without being declared here, so they come from NetworkCallView.
     */
    public interface SurveyBioDataView extends NetworkCallView {
        void showErrorMessageDialog(String param, String param1);
        void clearError();
        void onValidationError(HashMap<Integer, Integer> ids, Set<Integer> idTabs);
        void onSuccessfulValidation(User user);
        void onSuccessfulRegistration();
        void registerWithoutValidation();
        void onShowValidationProgressBar(boolean showProgress);
    }

    private static final String TAG = "SurveyBioDataPresenter";
    private MtibaApplication mApp;
    private SurveyBioDataView mView;
    private Context context;

    public SurveyBioDataPresenter(MtibaApplication mApp, Context context, SurveyBioDataView mView) {
        this.mApp = mApp;
        this.context = context;
        this.mView = mView;
    }

    /**
     * Errors are collected as a map from a layout id to a message id, plus a set of stepper ids,
     * and every error here marks stepper 0. The age must fall in [18, 120), counted as the current
     * year minus the year of birth.
     */
    public void onValidateUser(final User user) {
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

        // The year is taken from the part before the first dash, so the date must start with the
        // year. An empty date leaves the year at 0, so invalid_age then replaces enter_dob.
        if (user.getYearOfBirth() == 0 && !TextUtils.isEmpty(user.getDateOfBirth())) {
            String[] parts = user.getDateOfBirth().split("-");
            user.setYearOfBirth(Integer.parseInt(parts[0]));
        }

        if ((currentYear - user.getYearOfBirth() < minAge) || (currentYear - user.getYearOfBirth() >= maxAge)) {
            errorMap.put(R.id.layoutDateOfBirth, R.string.invalid_age);
            errorSet.add(R.id.stepper_0);
        }

        if(TextUtils.isEmpty(user.getIdNumber())){
            errorMap.put(R.id.layoutIdentification, R.string.enter_identification);
            errorSet.add(R.id.stepper_0);
        }

        if (!errorMap.isEmpty() || !errorSet.isEmpty()) {
            mView.onValidationError(errorMap, errorSet);
        } else {
            mView.clearError();

            mView.onShowValidationProgressBar(true);
            // The phone number is sent with "+" removed, together with the ID number, the date of
            // birth and the selected program's id.
            mApp.getProgramService().validateUserDetails(user.getPhoneNumber().replace("+", ""), user.getIdNumber(),
                    user.getDateOfBirth(), mApp.getSelectedProgram().getId())
                    .enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            // The validation bar is hidden before any branch runs, so every
                            // response leaves it off.
                            mView.onShowValidationProgressBar(false);
                            if (response.isSuccessful()) {
                                // A successful response counts as a match only when the returned
                                // user has a first or last name; otherwise the view registers
                                // without validation.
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
                                mView.showErrorMessageDialog(context.getString(R.string.error),
                                        error.getMessage());
                            } else if (response.code() >= 500 || response.code() == 404) {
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
                            // A connection failure is logged and reported to the view.
                            t.printStackTrace();
                            mView.onShowValidationProgressBar(false);
                            mView.onNetworkError(t.getMessage());
                        }
                    });
        }
    }

    /**
     * Logs the whole user as JSON, then checks names, date of birth, region, sub-region, ward and
     * age. The ID number, NHIF office and photos are not checked here, and a primary provider is
     * collected but not required.
     */
    public synchronized void onSubmitUser(final User user) {
        Log.i(TAG, new Gson().toJson(user));
        mView.clearError();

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
        if (TextUtils.isEmpty(user.getSubRegion())) {
            errorMap.put(R.id.layoutSubRegion, R.string.sub_county);
            errorSet.add(R.id.stepper_2);
        }
        if (TextUtils.isEmpty(user.getSubSubRegion())) {
            errorMap.put(R.id.layoutSubSubRegion, R.string.ward);
            errorSet.add(R.id.stepper_2);
        }

        int minAge = 18;
        int maxAge = 120;

        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        int currentYear = now.get(Calendar.YEAR);

        if (user.getYearOfBirth() == 0 && !TextUtils.isEmpty(user.getDateOfBirth())) {
            String[] parts = user.getDateOfBirth().split("-");
            user.setYearOfBirth(Integer.parseInt(parts[0]));
        }

        if ((currentYear - user.getYearOfBirth() < minAge) || (currentYear - user.getYearOfBirth() >= maxAge)) {
            errorMap.put(R.id.layoutDateOfBirth, R.string.invalid_age);
            errorSet.add(R.id.stepper_0);
        }

        if (!errorMap.isEmpty() || !errorSet.isEmpty()) {
            mView.onValidationError(errorMap, errorSet);
        } else {
            mView.clearError();

            // The referrer number is checked only after all other fields pass. An invalid number
            // marks textInputLayout and stepper 2 and returns before progress is shown. A valid
            // number is converted to international form for the logged-in user's locale, with "+"
            // removed.
            if (user.getReferredBy() != null) {
                if (!Utilities.isPhoneNumberValid(user.getReferredBy(),
                        mApp.getCurrentLoggedInUser().getLocale())) {
                    errorMap.put(R.id.textInputLayout, R.string.invalid_phone_number);
                    errorSet.add(R.id.stepper_2);
                    mView.onValidationError(errorMap, errorSet);
                    return;
                } else {
                    user.setReferredBy(Utilities.convertNumberToInternational(user.getReferredBy(),
                            mApp.getCurrentLoggedInUser().getLocale()).replace("+", ""));
                }
            }

            // The submitted user carries no beneficiaries, and its gender is passed through
            // convertGenderInverse.
            user.setBeneficiaryAccounts(Collections.emptyList());
            user.setGender(Utilities.convertGenderInverse(user.getGender()));

            // The NATIONAL_ID entry is always written from the entered ID number, replacing any
            // existing entry under that key.
            user.getIdentifications().put("NATIONAL_ID", new Identification(user.getIdNumber(),
                    "NATIONAL_ID"));

            user.setAgentUserRef(mApp.getCurrentLoggedInUser().getId());
            mView.showProgress(true, null);
            user.setType("AccountHolder");

            // No request is made here. The DTO, built from the user, the providers, the preferred
            // NHIF office and the converted referrer, is stored on the application, and the view
            // is told that registration succeeded.
            mApp.setRegistrationDto(new RegistrationDto(user, providerIds,
                    user.getPrefferedNHIFOffice(), user.getReferredBy()));
            mView.onSuccessfulRegistration();
        }
    }
}
