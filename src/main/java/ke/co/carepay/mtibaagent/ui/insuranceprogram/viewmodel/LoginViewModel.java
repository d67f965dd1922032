/*
 * Logs the agent in and records the reply as the only LoggedInUser. onLogin sends the credentials
 * through a UserService built for this call. A non-success reply goes to handleGraceFully under
 * the LOGIN event, and a transport failure posts its message. On success the stored user is
 * replaced in one transaction, and the application's network providers are then rebuilt. Finally
 * the login event is logged and completed is set to true, so observers only see completed after
 * the new user is stored.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import io.realm.RealmList;
import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.firebaseutil.AgentEvents;
import ke.co.carepay.mtibaagent.models.LoggedInUser;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.network.models.UserLogin;
import ke.co.carepay.mtibaagent.network.provider.UserService;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.network.provider.UserServiceNetworkProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs the agent in and stores the answer as the current LoggedInUser.
 */
public class LoginViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> _completed = new MutableLiveData<>();
    public LiveData<Boolean> completed = _completed;

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void onLogin(UserLogin userLogin) {
        // This service is built here instead of using the inherited programService.
        UserService service = UserServiceNetworkProvider.createService(UserService.class, null, getApplication(), null);
        service.login(userLogin).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (!response.isSuccessful()) {
                    handleGraceFully(UserServiceErrors.parseAuthenticationError(response), AgentEvents.LOGIN);
                    return;
                }
                User user = response.body();
                // executeTransaction runs synchronously, so the new user is committed before the
                // lines after it run.
                realm.executeTransaction(r -> {
                    // Every earlier LoggedInUser is deleted first, so exactly one remains, marked
                    // current.
                    r.where(LoggedInUser.class).findAll().deleteAllFromRealm();
                    LoggedInUser loggedInUser = new LoggedInUser();
                    // The id arrives as a boxed number and is stored as a long.
                    loggedInUser.setId(user.getId().longValue());
                    loggedInUser.setToken(user.getToken());
                    loggedInUser.setLocale(user.getLocale());
                    loggedInUser.setPhoneNumber(user.getPhoneNumber());
                    loggedInUser.setFullName(user.getFullName());
                    // Realm stores lists as RealmList, so the reply's permissions are copied into
                    // one.
                    RealmList<String> permissions = new RealmList<>();
                    permissions.addAll(user.getPermissions());
                    loggedInUser.setPermissions(permissions);
                    loggedInUser.setCurrentUser(true);
                    r.copyToRealmOrUpdate(loggedInUser);
                });
                ((MtibaApplication) getApplication()).setUpNetworkProviders();
                fireBaseUtil.logEvent(AgentEvents.LOGIN, new HashMap<>());
                // This is the last step, after storage, provider setup and logging.
                _completed.postValue(true);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // Only transport failures land here; HTTP errors took the handleGraceFully path.
                _error.postValue(t.getMessage());
            }
        });
    }
}
