/*
 * Loads the questions of a survey for a given id and language and exposes them through the survey
 * LiveData. Error responses go to the shared handler, and network failures post their message to
 * the error LiveData.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ke.co.carepay.mtibaagent.firebaseutil.AgentEvents;
import ke.co.carepay.mtibaagent.models.Survey;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SurveyViewModel extends BaseViewModel {

    private MutableLiveData<Survey> _survey = new MutableLiveData<>();
    public LiveData<Survey> survey = _survey;

    public SurveyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call starts a new request, and the latest successful response replaces the survey held
     * before.
     */
    public void loadQuestions(Long surveyId, String lang) {

        surveyService.getQuestions(surveyId, lang).enqueue(new Callback<Survey>() {
            @Override
            public void onResponse(Call<Survey> call, Response<Survey> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // setValue relies on the callback arriving on the main thread. An error
                    // response leaves survey unchanged and is handled under FETCH_SURVEY.
                    _survey.setValue(response.body());
                } else {
                    handleGraceFully(ProgramServiceErrors.parseAuthenticationError(response), AgentEvents.FETCH_SURVEY);
                }
            }

            @Override
            public void onFailure(Call<Survey> call, Throwable t) {

                _error.postValue(t.getMessage());
                Timber.e(t);

            }
        });
    }

}
