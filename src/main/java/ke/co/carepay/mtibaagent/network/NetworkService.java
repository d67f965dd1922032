/*
 * Declares Retrofit endpoints for users, agents, wallets, dependants, programs, fingerprints and
 * uploads, implemented by Retrofit when NetworkServiceGenerator.createService receives this
 * interface. Each method returns an unexecuted Call, and Gson converts @Body objects and
 * responses. Paths starting with a slash resolve from the host root, dropping any path in the base
 * URL, while enroll and providers/location resolve under that path. Methods taking @Url bypass the
 * base URL when given an absolute address.
 */
package ke.co.carepay.mtibaagent.network;

import java.util.List;
import java.util.Map;

import ke.co.carepay.mtibaagent.models.County;
import ke.co.carepay.mtibaagent.models.NHIFOffice;
import ke.co.carepay.mtibaagent.models.Profile;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.Provider;
import ke.co.carepay.mtibaagent.models.ResetPassword;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.UserLocation;
import ke.co.carepay.mtibaagent.network.models.AlbumCreationBody;
import ke.co.carepay.mtibaagent.network.models.EnrollResponse;
import ke.co.carepay.mtibaagent.network.models.SuccessResponse;
import ke.co.carepay.mtibaagent.network.models.UserLogin;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NetworkService {

    @POST("/users/login")
    Call<User> login(@Body UserLogin login);

    @GET("/users/{phoneNumber}/dependants")
    Call<List<User>> getDependants(@Path("phoneNumber") String phoneNumber);

    /**
     * Call<Void> discards any response body, so success is judged from the response code alone.
     */
    @POST("/agents/{agentId}/activate")
    Call<Void> activateWallet(@Path("agentId") Long agentId, @Body User user);

    @GET("/users/{phoneNumber}")
    Call<User> searchMemberByPhoneNumber(@Path("phoneNumber") String phoneNumber);

    /**
     * idNumber and dob are appended as query parameters; Retrofit omits a parameter whose value is
     * null.
     */
    @GET("/users/{phoneNumber}/validate")
    Call<User> validateIdNumber(@Path("phoneNumber") String phoneNumber,
                                      @Query("idNumber") String idNumber,
                                      @Query("dob") String dob);


    @POST("/agents/{agentId}/wallets/{walletId}/register")
    Call<User> registerUer(@Path("agentId") Long agentId,
                                 @Path("walletId") Long walletId,
                                 @Body User user);

    @POST(" /users/{phoneNumber}/dependants")
    Call<User> addDependant(@Body User user, @Path("phoneNumber") String
            phoneNumber);

    @POST("/agents/{agentId}/users/{phoneNumber}/dependants/{programId}")
    Call<User> registerDependant(@Path("agentId") Long agentId, @Path("phoneNumber") String phoneNumber,
                                        @Path("programId") Long programId, @Body User dependant);

    @POST("/users/{phoneNumber}/profile")
    Call<Void> addProfile(@Body Profile profile, @Path("phoneNumber") String phoneNumber);

    @POST("/users/register")
    Call<User> registerMember(@Body User user);

    /**
     * Sends path and county as a form-encoded body to the address passed in.
     */
    @FormUrlEncoded
    @POST
    Call<List<NHIFOffice>> getNHIFOffices(@Url String url,
                                                @Field("path") String path,
                                                @Field("county") String county);

    @GET
    Call<List<County>> getCounties(@Url String url);

    @FormUrlEncoded
    @POST
    Call<AlbumCreationBody> createAlbum(@Url String url, @Field("album") String name);

    @POST("/users/{phoneNumber}/pinreset")
    Call<ResponseBody> resetAgentPassword(@Path("phoneNumber") String phoneNumber,
                                              @Body ResetPassword resetPassword);

    @GET("/agents/{agentId}/programs")
    Call<List<Program>> getAgentPrograms(@Path("agentId") Long agentId);

    @GET("/users/{phoneNumber}/programs")
    Call<List<Program>> getUserPrograms(@Path("phoneNumber") String phoneNumber);

    /**
     * The template arrives as a JSON object mapped to string keys and string values; the PUT below
     * sends a map of the same shape.
     */
    @GET("/users/{phoneNumber}/fingerprints")
    Call<Map<String, String>> getFingerprintTemplate(@Path("phoneNumber") String phoneNumber);

    @PUT("/users/{phoneNumber}/fingerprints")
    Call<SuccessResponse> setFingerprintTemplate(@Path("phoneNumber") String phoneNumber,
                                                       @Body Map<String, String> map);

    /**
     * The three upload overloads differ only in parameter types; this one posts to a caller-given
     * address, and each PartMap entry becomes a part named by its key.
     */
    @Multipart
    @POST
    Call<EnrollResponse> upload(@Url String albumUrl, @Part MultipartBody.Part file,
                                @PartMap Map<String, RequestBody> metaData);

    /**
     * Relative path: with a base URL whose path is /api/, this posts to /api/enroll.
     */
    @Multipart
    @POST("enroll")
    Call<EnrollResponse> upload(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    @POST("providers/location")
    Call<List<Provider>> getProviders(@Body UserLocation userLocation);

    /**
     * userId and type fill the path, e.g. 5 and profile give /users/5/photos/profile.
     */
    @Multipart
    @POST("/users/{id}/photos/{type}")
    Call<String> upload(@Part MultipartBody.Part file, @Path("id") Long userId,
                                      @Path("type") String type);
}
