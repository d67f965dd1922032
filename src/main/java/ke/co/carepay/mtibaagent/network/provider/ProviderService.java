/*
 * Declares two provider lookups as a Retrofit interface: a search whose map entries become query
 * parameters, and a nearest-clinics query by latitude and longitude.
 */
package ke.co.carepay.mtibaagent.network.provider;

import java.util.List;
import java.util.Map;

import ke.co.carepay.mtibaagent.models.Provider;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProviderService {

    @GET("providers")
    Call<List<Provider>> searchProvider(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/json")
    @GET("providers/location")
    Call<List<Provider>> getNearestClinics(@Query("latitude") Double latitude, @Query("longitude") Double longitude);

}
