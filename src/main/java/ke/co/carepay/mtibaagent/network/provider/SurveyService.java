/*
 * Declares the survey calls as a Retrofit interface: fetching a Survey by join code and location,
 * and posting a PPIPresenter.ResponseWrapper of answers that gets an empty reply.
 */
package ke.co.carepay.mtibaagent.network.provider;

import ke.co.carepay.mtibaagent.models.Survey;
import ke.co.carepay.mtibaagent.presenters.PPIPresenter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SurveyService {

    @GET("surveys/{joinCode}")
    Call<Survey> getQuestions(@Path("joinCode") Long joinCode, @Query("location") String countryCode);

    @POST("surveys/answers")
    Call<Void> submitResponses(@Body PPIPresenter.ResponseWrapper wrapper);

}
