/*
 * Drives the agent home screen. On construction it seeds countries into Realm if none are stored,
 * and loads the agent's enrollment programs from Realm when already cached, otherwise from the
 * network, which then stores them. It also searches beneficiaries by query, normalising a phone
 * number first, and publishes users, programs, status codes and error messages as LiveData. Realm
 * is the shared store, and programs are always published by querying it again for the agent. An
 * empty search clears stored Registration records and the application's searched user.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.firebaseutil.AgentEvents;
import ke.co.carepay.mtibaagent.models.Country;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.ProgramDto;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.utils.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class HomeViewModel extends BaseViewModel {

    /**
     * Status codes that observers compare against: 404 is posted for an empty search, while 403
     * and other codes come from parsed error responses.
     */
    public static final int STATUS_FORBIDDEN = 403;
    public static final int STATUS_NOT_FOUND = 404;
    private final MtibaApplication app;

    private final MutableLiveData<Integer> _status = new MutableLiveData<>();
    public LiveData<Integer> status = _status;

    private final MutableLiveData<List<Program>> _programs = new MutableLiveData<>();
    public LiveData<List<Program>> programs = _programs;

    private final MutableLiveData<List<User>> _users = new MutableLiveData<>();
    public LiveData<List<User>> users = _users;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        this.app = (MtibaApplication) application;
        // Both loads start as soon as the view model is built; getPrograms is public and can also
        // be called again later.
        getRegions();
        getPrograms();
    }

    private void getRegions() {
        // Countries are fetched only when Realm holds none, so once any country is stored the list
        // is not refreshed here.
        if( realm.where(Country.class).findAll().isEmpty()){
            try {
                userService.getCountries().enqueue(new Callback<List<Country>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<Country>> call, @NonNull Response<List<Country>> response) {
                        if (response.isSuccessful() && response.body()!= null) {
                            // copyToRealmOrUpdate merges by primary key, so a repeated list
                            // overwrites rows instead of duplicating them.
                            realm.executeTransaction(realm -> realm.copyToRealmOrUpdate(response.body()));
                        }else{
                            ErrorSerializer error = UserServiceErrors.parseAuthenticationError(response);
                            handleGraceFully(error, AgentEvents.GET_REGIONS);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<Country>> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        // A network failure only posts its message and stores nothing, so the next
                        // construction tries again while the table is still empty.
                        _error.postValue(t.getLocalizedMessage());                    }
                });
            } catch (Exception e) {
                _error.setValue(e.getLocalizedMessage());
            }
        }
    }
    public void getPrograms(){
        if (loggedInUser != null) {
            // Cached programs for this agent skip the network call. Any non-zero count is enough,
            // so the cache is not refreshed here once filled.
            if (realm.where(Program.class).equalTo("agentId", loggedInUser.getId()).count() != 0) {
                postPrograms(loggedInUser.getId());
            }else {
                // fetch programs from network & persist
                List<String> permissions = loggedInUser.getPermissions();
                // Without the agent_register_member permission the fetch is refused with an error
                // before any request is made.
                if(!permissions.contains("agent_register_member")){
                    _error.setValue("You do not have the permissions to do registrations");
                    return;
                }
                try {
                    // Requests the agent's ENROLLMENT programs, filtered by the
                    // agent_register_member permission.
                    programService.getAgentPrograms(loggedInUser.getId(), "ENROLLMENT", Arrays.asList("agent_register_member"), true).enqueue(new Callback<List<ProgramDto>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<ProgramDto>> call, @NonNull Response<List<ProgramDto>> response) {
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    // An empty list is reported as an error and nothing is
                                    // written, so the next call asks the network again.
                                    if (response.body().isEmpty()) {
                                        _error.postValue("Agent does not have any assigned programs");
                                        return;
                                    }
                                    // Each program is tagged with the agent id before saving,
                                    // because both the cache check and postPrograms query by
                                    // agentId. Posting inside the transaction reads the rows just
                                    // written.
                                    realm.executeTransaction(realm -> {
                                        for (ProgramDto program : response.body()) {
                                            program.getProgram().setAgentId(loggedInUser.getId());
                                            realm.copyToRealmOrUpdate(program.getProgram());
                                        }
                                        postPrograms(loggedInUser.getId());
                                    });
                                } else {
                                    // A message and a status can both be set here. A missing
                                    // status sets a generic error after any parsed message.
                                    ErrorSerializer error11 = ProgramServiceErrors.parseAuthenticationError(response);
                                    if (error11.getMessage() != null) {
                                        _error.setValue(error11.getMessage());
                                    }
                                    if (error11.getStatus() != null) {
                                        _status.setValue(error11.getStatus());
                                    } else {
                                        _error.setValue("Something went terribly wrong!");
                                    }
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                                _error.setValue(e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<ProgramDto>> call, @NonNull Throwable t) {
                            t.printStackTrace();
                            _error.setValue(t.getMessage());
                        }
                    });
                } catch (Exception e) {
                    _error.setValue(e.getMessage());
                }
            }
        }else{
            _error.postValue("Something went terribly wrong. Try & re-login");
        }

    }

    private void postPrograms(Long agentId) {
        // Posts live Realm results rather than a copy, so observers read through the open Realm
        // and see later writes for this agent.
        _programs.setValue(realm.where(Program.class).equalTo("agentId", agentId).findAll());
    }

    public void searchMemberByPhoneNumber(Map<String, String> query) {
        // Only the phonenumber key is checked and rewritten. Other query keys go to the service
        // unchanged, and the caller's map is modified in place.
        if(query.containsKey("phonenumber")){
            if(!Utilities.isPhoneNumberValid(query.get("phonenumber"), loggedInUser.getLocale())){
                _error.setValue(app.getString(R.string.invalid_phone_number));
                return;
            }
            // The number is converted to international form and its plus sign dropped, so a result
            // such as +15551234567 is sent as 15551234567.
            String intlPhoneNumber = Utilities.convertNumberToInternational(query.get("phonenumber"), loggedInUser.getLocale()).replace("+","");
            query.put("phonenumber", intlPhoneNumber);
        }
        try {
            programService.getBeneficiaries(query).enqueue(new Callback<List<User>>() {
                @Override
                public void onResponse(@NonNull Call<List<User>> call, @NonNull Response<List<User>> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // A non-empty result is published. An empty one posts 404, clears the
                            // application's searched user and deletes every stored Registration.
                            if(!response.body().isEmpty()){
                                _users.postValue(response.body());
                            }else {
                                _status.postValue(STATUS_NOT_FOUND);
                                app.setSearchedUser(null);
                                realm.executeTransaction(realm -> {
                                    RealmResults<Registration> registrations = realm.where(Registration.class).findAll();
                                    registrations.deleteAllFromRealm();
                                });
                            }
                        }else{
                            ErrorSerializer error = ProgramServiceErrors.parseAuthenticationError(response);
                            handleGraceFully(error, AgentEvents.SEARCH_BENEFICIARIES);
                            // Beyond the generic handling, a parsed status such as 403 is posted
                            // so observers can react to it.
                            if(error.getStatus() != null){
                                _status.postValue(error.getStatus()); // ex 403
                            }
                        }
                    }catch (Exception e){
                        _error.postValue(e.getMessage());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<User>> call, @NonNull Throwable t) {
                    // A network failure is printed and its message is posted as an error, so
                    // observers learn the search failed.
                    t.printStackTrace();
                    _error.postValue(t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            _error.setValue(e.getMessage());
        }
    }
}
