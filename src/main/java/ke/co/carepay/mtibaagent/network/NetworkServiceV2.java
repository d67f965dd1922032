/*
 * Declares a second set of Retrofit endpoints where every method takes the full request address
 * through @Url. Callers build each URL themselves, and an absolute address bypasses the base URL
 * on the Retrofit instance. Bodies and responses go through the Gson converter set up in
 * NetworkServiceGenerator.
 */
package ke.co.carepay.mtibaagent.network;

import java.util.List;

import ke.co.carepay.mtibaagent.models.Account;
import ke.co.carepay.mtibaagent.models.AccountStatus;
import ke.co.carepay.mtibaagent.models.Country;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.Provider;
import ke.co.carepay.mtibaagent.models.Region;
import ke.co.carepay.mtibaagent.models.SubRegion;
import ke.co.carepay.mtibaagent.models.SubSubRegion;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.network.models.UserLogin;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NetworkServiceV2 {
    @POST
    Call<UserProgram> registerDependant(@Url String url,  @Body User user);

    @POST
    Call<Account> registerUser(@Url String url,  @Body RegistrationDto registrationDto);

    @GET
    Call<List<User>> getUserDependants(@Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<List<Provider>> getNearestClinics(@Url String url);

    @POST
    Call<User> login(@Url String url, @Body UserLogin login);

    @GET
    Call<User> searchMemberByPhoneNumber(@Url String url);

    /**
     * name is added as a query parameter after any query string already in url, e.g. a url ending
     * in ?page=1 gets &name=abc appended.
     */
    @GET
    Call<List<Provider>> searchProviders(@Url String url, @Query("name") String name);

    /**
     * Each status becomes its own status parameter in its string form, so two statuses give
     * status=X&status=Y; a null ref drops userRef entirely.
     */
    @GET
    Call<List<UserProgram>> getAccounts(@Url String url, @Query("userRef") Long ref, @Query("status") List<AccountStatus> accountStatuses);

    @GET
    Call<List<Program>> getAgentPrograms(@Url String url, @Query("type") String type);

    @GET
    @Headers("Content-Type: application/json")
    Call<List<Country>> getCountries(@Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<List<Region>> getRegions(@Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<List<SubRegion>> getSubRegions(@Url String url);

    @GET
    @Headers("Content-Type: application/json")
    Call<List<SubSubRegion>> getSubSubRegions(@Url String url);

    /**
     * Posts a single multipart part as the whole request body and expects the updated User back.
     */
    @Multipart
    @POST
    Call<User> uploadImage(@Url String url, @Part MultipartBody.Part file);


}
