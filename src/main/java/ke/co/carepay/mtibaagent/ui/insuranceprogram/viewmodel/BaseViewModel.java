/*
 * Base for the app's view models: on construction it opens the default Realm, loads the user
 * flagged as current, and builds the user, provider, program and survey network services from that
 * user's token and locale. Subclasses call these services and report failures through the shared
 * error LiveData. They use handleGraceFully to post a message and log an analytics event. The
 * Realm opened here stays open for the view model's life and is closed in onCleared.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import ke.co.carepay.mtibaagent.firebaseutil.AgentEvents;
import ke.co.carepay.mtibaagent.firebaseutil.FireBaseUtil;
import ke.co.carepay.mtibaagent.models.LoggedInUser;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramService;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceNetworkProvider;
import ke.co.carepay.mtibaagent.network.provider.ProviderService;
import ke.co.carepay.mtibaagent.network.provider.ProviderServiceNetworkProvider;
import ke.co.carepay.mtibaagent.network.provider.SurveyService;
import ke.co.carepay.mtibaagent.network.provider.SurveyServiceProvider;
import ke.co.carepay.mtibaagent.network.provider.UserService;
import ke.co.carepay.mtibaagent.network.provider.UserServiceNetworkProvider;

public class BaseViewModel extends AndroidViewModel {

    /**
     * Subclasses post to the mutable field, while observers only see the read-only error view.
     */
    protected final MutableLiveData<String> _error = new MutableLiveData<>();
    public LiveData<String> error = _error;
    protected final Realm realm;
    protected ProviderService providerService;
    protected final FireBaseUtil fireBaseUtil;
    protected LoggedInUser loggedInUser;
    protected UserService userService;
    protected ProgramService programService;
    protected SurveyService surveyService;
    private static final String FAILED_SERIALIZATION = "serialization fail";
    protected static final String CAUSE = "cause";

    public BaseViewModel(@NonNull Application application) {
        super(application);
        fireBaseUtil = FireBaseUtil.getInstance(application.getApplicationContext());
        realm = Realm.getDefaultInstance();
        loggedInUser = realm.where(LoggedInUser.class).equalTo("isCurrentUser", true).findFirst();
        // All four services need both a token and a locale. If either is missing, or there is no
        // current user, the service fields stay null.
        if (loggedInUser != null && loggedInUser.getToken() != null && loggedInUser.getLocale() != null) {
            userService = UserServiceNetworkProvider.createService(UserService.class, loggedInUser.getToken(), application.getApplicationContext(), loggedInUser.getLocale());
            providerService = ProviderServiceNetworkProvider.createService(ProviderService.class, loggedInUser.getToken(), application.getApplicationContext(), loggedInUser.getLocale());
            programService = ProgramServiceNetworkProvider.createService(ProgramService.class, loggedInUser.getToken(), application.getApplicationContext(), loggedInUser.getLocale());
            surveyService = SurveyServiceProvider.createService(SurveyService.class, loggedInUser.getToken(), application.getApplicationContext(), loggedInUser.getLocale());
            return;
        }
        // The class whose simple name matches LoginViewModel posts no error here, so missing
        // credentials are silent for it.
        if (!this.getClass().getSimpleName().equals(LoginViewModel.class.getSimpleName())) {
            _error.postValue("Something terrible happened while setting up network client");
        }
    }

    /**
     * A parsed error with a message is shown as is and logged as the cause. A null error, or one
     * without a message, shows a generic text and logs the serialization-failure marker instead.
     */
    protected void handleGraceFully(ErrorSerializer error, AgentEvents event) {
        Map<String, String> errorDetails = new HashMap<>();
        if (error != null && error.getMessage() != null) {
            _error.postValue(error.getMessage());
            errorDetails.put(CAUSE, error.getMessage());
        } else {
            _error.postValue("Something went terribly wrong!");
            errorDetails.put(CAUSE, FAILED_SERIALIZATION);
        }
        fireBaseUtil.logEvent(event, errorDetails);
    }

    @Override
    protected void onCleared() {
        // Closes the Realm opened in the constructor, after which any Realm objects held by
        // subclasses can no longer be read.
        realm.close();
        super.onCleared();
    }

}
