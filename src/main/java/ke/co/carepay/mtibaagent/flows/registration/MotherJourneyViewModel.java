/*
 * Holds the state of a registration covering a primary member and a dependant, and reports each
 * network outcome through LiveData fields that a screen observes. setup seeds both users and the
 * ProgramService; onSubmitUser adds a national ID identification to the primary user, empties its
 * beneficiaries and registers it, publishing the returned Account. submitDependant registers the
 * dependant under a given program id and, on success, stores the returned UserProgram on the
 * application and raises successfulRegistration. Both calls map a 403 to tokenExpired, other error
 * responses to a parsed message, and transport failures to the exception's message.
 */
package ke.co.carepay.mtibaagent.flows.registration;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.models.Account;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.network.provider.ProgramService;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MotherJourneyViewModel extends AndroidViewModel {

    public MutableLiveData<User> primary = new MutableLiveData<>();
    public MutableLiveData<User> dependant = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPrimary = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Account> registeredMember = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> tokenExpired = new MutableLiveData<>();
    public MutableLiveData<Boolean> successfulRegistration = new MutableLiveData<>();

    public boolean hasNoDependant = true;
    private ProgramService programService;
    private MtibaApplication mApp;

    public MotherJourneyViewModel(@NonNull Application application) {
        super(application);
        // The cast assumes the application class is MtibaApplication; otherwise construction
        // throws ClassCastException.
        mApp = (MtibaApplication) application;

    }

    /**
     * Uses setValue, so it must run on the main thread; onSubmitUser relies on the service stored
     * here, so call this first.
     */
    public void setup(ProgramService programService, User primary, User dependant){
        this.programService = programService;
        this.primary.setValue(primary);
        this.dependant.setValue(dependant);
        this.isPrimary.setValue(true);
    }

    /**
     * Reads primary without a null check, so setup must already have supplied a User.
     */
    public void onSubmitUser(){
        isLoading.postValue(true);

        User me = primary.getValue();
        // Adds the user's idNumber as a NATIONAL_ID identification keyed by that type's name,
        // changing the User object held in primary.
        primary.getValue().getIdentifications().put(PhotoType.NATIONAL_ID.toString(), new Identification(me.idNumber, PhotoType.NATIONAL_ID.toString()));
        primary.getValue().setBeneficiaryAccounts(Collections.emptyList());

        // Besides the user, the request carries the logged-in agent's phone number, the selected
        // program id and the agent's id.
        programService.registerUser(
                new RegistrationDto(primary.getValue(), mApp.getCurrentLoggedInUser().getPhoneNumber()),
                mApp.getSelectedProgram().getId(),
                mApp.getCurrentLoggedInUser().getId()
        ).enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                if (response.isSuccessful()) {
                    // On Android, Retrofit calls back on the main thread, so setValue is valid
                    // here.
                    registeredMember.setValue(response.body());
                    mApp.setContinuedRegistrationProgram(null);
                }
                else {
                    // A 403 is treated as an expired token rather than shown as an error message.
                    if (response.code() == 403){
                        tokenExpired.postValue(true);
                    }
                    else {
                        errorMessage.postValue(UserServiceErrors.parseAuthenticationError(response).getMessage());
                    }

                    isLoading.postValue(false);
                }
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                t.printStackTrace();
                isLoading.postValue(false);
                errorMessage.postValue(t.getLocalizedMessage());
            }
        });

    }

    /**
     * Submits the dependant
     */
    public void submitDependant(Long programId) {

        // Uses the application's ProgramService, not the one from setup; dependant must be
        // non-null because its relationship is read.
        mApp.getProgramService().registerDependant(
                programId,
                dependant.getValue(),
                dependant.getValue().getRelationShip(),
                mApp.getCurrentLoggedInUser().getId()

        ).enqueue(new Callback<UserProgram>() {
            @Override
            public void onResponse(Call<UserProgram> call, Response<UserProgram> response) {

                if (response.isSuccessful()) {
                    // The returned UserProgram becomes the application's selected user program
                    // before success is signalled.
                    mApp.setSelectedUserProgram(response.body());
                    successfulRegistration.postValue(true);
                }
                else {
                    if (response.code() == 403){
                        tokenExpired.postValue(true);
                    }
                    else {
                        errorMessage.postValue(UserServiceErrors.parseAuthenticationError(response).getMessage());
                    }
                }

                // Clears loading after any response, successful or not.
                isLoading.postValue(false);
            }

            @Override
            public void onFailure(Call<UserProgram> call, Throwable t) {
                t.printStackTrace();
                isLoading.postValue(false);
                errorMessage.postValue(t.getLocalizedMessage());
            }
        });

    }

}
