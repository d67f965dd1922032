/*
 * Fetches one beneficiary account by id through the program service and publishes it as LiveData,
 * sending server errors through the base class's handling.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ke.co.carepay.mtibaagent.firebaseutil.AgentEvents;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DependantsViewModel extends BaseViewModel {

    private final MutableLiveData<UserProgram> _account = new MutableLiveData<>();
    public LiveData<UserProgram> account = _account;

    public DependantsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAccountById(Long accId) {
        programService.getBeneficiaryAccount(accId).enqueue(new Callback<UserProgram>() {
            @Override
            public void onResponse(@NonNull Call<UserProgram> call, @NonNull Response<UserProgram> response) {
                try {
                    // A successful response with a null body is treated as an error and parsed
                    // from the response.
                    if (response.isSuccessful() && response.body() != null) {
                        _account.postValue(response.body());
                    } else {
                        // Non-success replies are parsed and reported, logging a GET_ACCOUNTS
                        // event.
                        ErrorSerializer error = ProgramServiceErrors.parseAuthenticationError(response);
                        handleGraceFully(error, AgentEvents.GET_ACCOUNTS);
                    }
                } catch (Exception e) {
                    // Any exception thrown while reading or parsing the reply becomes an error
                    // message instead of escaping the callback.
                    _error.setValue(e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserProgram> call, @NonNull Throwable t) {
                Timber.e(t);
                // Network or conversion failures are logged, and their message is posted to the
                // shared error.
                _error.setValue(t.getMessage());
            }
        });
    }
}
