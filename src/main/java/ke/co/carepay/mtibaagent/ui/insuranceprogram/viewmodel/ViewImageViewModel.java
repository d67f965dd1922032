/*
 * Fetches one beneficiary by id and turns its identification map into a list of the
 * identifications that have an image, which it exposes through identifications. Network failures
 * and expired sessions go to this class's own error LiveData, while other error responses go to
 * the shared handler.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ke.co.carepay.mtibaagent.firebaseutil.AgentEvents;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.MiniBeneficiary;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ViewImageViewModel extends BaseViewModel {

    /**
     * Declaring this field hides the inherited _error for code in this class, so messages posted
     * below reach observers of this error, not of the inherited field.
     */
    private final MutableLiveData<String> _error = new MutableLiveData<>();
    public LiveData<String> error = _error;

    private final MutableLiveData<List<Identification>>_identifications = new MutableLiveData<>();
    public LiveData<List<Identification>>identifications = _identifications;

    public ViewImageViewModel(@NonNull Application application) {
        super(application);
    }

    public void getBeneficiaryById(Long beneficiaryId) {

        programService.getBeneficiary(beneficiaryId).enqueue(new Callback<MiniBeneficiary>() {
            @Override
            public void onResponse(Call<MiniBeneficiary> call, Response<MiniBeneficiary> response) {
                if (response.isSuccessful() && response.body() != null) {
                    processBeneficiary(response.body());
                } else {
                    // A 403 is reported as an expired session instead of being parsed.
                    if (response.code() == 403) {
                        _error.postValue("Your session has expired please login to continue.");
                    } else {
                        handleGraceFully(ProgramServiceErrors.parseAuthenticationError(response), AgentEvents.FETCH_BENEFICIARIES);
                    }
                }
            }

            @Override
            public void onFailure(Call<MiniBeneficiary> call, Throwable t) {
                _error.postValue(t.getMessage());
                Timber.e(t);
            }
        });
    }

    /**
     * Keeps only entries whose image URL is non-empty; TextUtils.isEmpty rejects null and empty
     * URLs alike. The map key is passed as the second constructor argument, next to the id number
     * and the image URL. Example: a map with two entries, one of them without an image, yields a
     * one-element list, and an empty result is still posted.
     */
    private void processBeneficiary(MiniBeneficiary miniBeneficiary) {

        List<Identification>identifications = new ArrayList<>();
        for (Map.Entry<String, Identification> identificationMap : miniBeneficiary.identifications.entrySet()) {
            if(!TextUtils.isEmpty(identificationMap.getValue().getImageUrl())){
                Identification identification = new Identification(identificationMap.getValue().getIdNumber(),
                        identificationMap.getKey(), identificationMap.getValue().getImageUrl());
                identifications.add(identification);
            }

        }
        _identifications.postValue(identifications);
    }
}
