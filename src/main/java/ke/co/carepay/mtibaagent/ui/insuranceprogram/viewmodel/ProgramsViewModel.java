/*
 * Loads the searched member's program accounts and the parent programs the agent can still
 * register the member into. The constructor reads the member from the application and fires both
 * requests at once. Each reply posts to its own LiveData, and the two may arrive in either order.
 * Both use the inherited loggedInUser's id and share the same error routing: a non-success reply
 * goes to handleGraceFully and a transport failure posts a message to _error. A searched user must
 * be set before this model is created.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.List;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.firebaseutil.AgentEvents;
import ke.co.carepay.mtibaagent.models.AccountStatus;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The searched member's program accounts, and the parent programs the agent can still register the
 * member into. Both load as soon as the model is created.
 */
public class ProgramsViewModel extends BaseViewModel {

    private final MutableLiveData<List<UserProgram>> _accounts = new MutableLiveData<>();
    public LiveData<List<UserProgram>> accounts = _accounts;

    private final MutableLiveData<List<Program>> _parentProgram = new MutableLiveData<>();
    public LiveData<List<Program>> parentProgram = _parentProgram;

    public ProgramsViewModel(@NonNull Application application) {
        super(application);
        // The searched user must exist here; getUserRef is called on it without a null check.
        User member = ((MtibaApplication) application).getSearchedUser();
        getAccounts(member.getUserRef());
        getParentPrograms(member.getUserRef());
    }

    private void getAccounts(Long userRef) {
        // Passing every AccountStatus value filters no account out by status; the single
        // permission string narrows the list to accounts the agent may register members into.
        programService.getAccounts(loggedInUser.getId(), userRef, Arrays.asList(AccountStatus.values()), Arrays.asList("agent_register_member"))
                .enqueue(new Callback<List<UserProgram>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<UserProgram>> call, @NonNull Response<List<UserProgram>> response) {
                        if (response.isSuccessful()) {
                            // The body is posted as received, so observers get the server's list
                            // unchanged.
                            _accounts.postValue(response.body());
                        } else {
                            handleGraceFully(ProgramServiceErrors.parseAuthenticationError(response), AgentEvents.GET_ACCOUNTS);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<UserProgram>> call, @NonNull Throwable t) {
                        Timber.e(t);
                        // The fixed text is used when the throwable has no message.
                        _error.postValue(t.getMessage() != null ? t.getMessage() : "Something went terribly wrong!");
                    }
                });
    }

    /**
     * Only a non-empty list opens the parent program dialog.
     */
    private void getParentPrograms(Long userRef) {
        // The parent program list is requested separately and in parallel with the accounts.
        programService.getParentPrograms(loggedInUser.getId(), userRef).enqueue(new Callback<List<Program>>() {
            @Override
            public void onResponse(@NonNull Call<List<Program>> call, @NonNull Response<List<Program>> response) {
                if (response.isSuccessful()) {
                    // An empty list is posted like any other, and the observer decides what to do
                    // with it.
                    _parentProgram.postValue(response.body());
                } else {
                    // This also logs under GET_ACCOUNTS, so failures of both requests share one
                    // event name.
                    handleGraceFully(ProgramServiceErrors.parseAuthenticationError(response), AgentEvents.GET_ACCOUNTS);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Program>> call, @NonNull Throwable t) {
                Timber.e(t);
                // It falls back to the same fixed text as getAccounts.
                _error.postValue(t.getMessage() != null ? t.getMessage() : "Something went terribly wrong!");
            }
        });
    }
}
