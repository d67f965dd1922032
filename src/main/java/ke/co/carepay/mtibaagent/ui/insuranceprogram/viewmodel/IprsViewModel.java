package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import ke.co.carepay.mtibaagent.firebaseutil.AgentEvents;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Error;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Checks a new primary's ID number and date of birth against the registry. Every check ends in
 * exactly one of user (accepted), invalid (no match) or customError (shown with its code; 5xx and
 * 408 let the agent continue unchecked).
 */
public class IprsViewModel extends BaseViewModel {

    // An accepted check is handed on once, so a view created again on Back does not move on by itself.
    private final MutableLiveData<User> _user = new MutableLiveData<User>() {
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super User> observer) {
            super.observe(owner, user -> {
                if (user != null) {
                    setValue(null);
                    observer.onChanged(user);
                }
            });
        }
    };
    public LiveData<User> user = _user;

    private final MutableLiveData<Boolean> _invalid = new MutableLiveData<>();
    public LiveData<Boolean> invalid = _invalid;

    private final MutableLiveData<Error> _customError = new MutableLiveData<>();
    public LiveData<Error> customError = _customError;

    public IprsViewModel(@NonNull Application application) {
        super(application);
    }

    public void validateUser(User user, Long programId) {
        // Programs without the IPRS requirement accept the entered details as they are.
        if (!PreferenceManager.getInstance(getApplication()).getValue(PreferenceManager.REQUIRE_IPRS, false)) {
            _user.setValue(user);
            return;
        }
        // The check is keyed by phone number; a member found by ID may not have one yet.
        if (TextUtils.isEmpty(user.phoneNumber)) {
            _customError.setValue(new Error(HttpURLConnection.HTTP_UNAVAILABLE,
                    "The ID check needs the member's phone number. Continue without it?"));
            return;
        }
        programService.validateUserDetails(user.phoneNumber.replace("+", ""), user.idNumber, user.dateOfBirth, programId)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
                        log(String.valueOf(response.code()));
                        User body = response.body();
                        if (response.isSuccessful()) {
                            // A match without names means the registry does not know these details.
                            if (body != null && (!TextUtils.isEmpty(body.getFirstName()) || !TextUtils.isEmpty(body.getLastName()))) {
                                _user.postValue(body);
                            } else {
                                _invalid.postValue(true);
                            }
                        } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                            _customError.postValue(new Error(response.code(), "Your session has expired please login to continue."));
                        } else {
                            ErrorSerializer error = ProgramServiceErrors.parseAuthenticationError(response);
                            String message = error != null && error.getMessage() != null ? error.getMessage() : "Something went terribly wrong!";
                            _customError.postValue(new Error(response.code(), message));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
                        Timber.e(t);
                        log(t.getMessage());
                        _customError.postValue(new Error(HttpURLConnection.HTTP_CLIENT_TIMEOUT, t.getMessage()));
                    }
                });
    }

    public void updateRegistration(Registration registration) {
        realm.executeTransaction(realm -> realm.copyToRealmOrUpdate(registration));
    }

    private void log(String cause) {
        Map<String, String> details = new HashMap<>();
        details.put(CAUSE, String.valueOf(cause));
        fireBaseUtil.logEvent(AgentEvents.IPRS_CHECK, details);
    }
}
