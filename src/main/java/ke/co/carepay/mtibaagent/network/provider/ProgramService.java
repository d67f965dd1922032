/*
 * Declares the program-service HTTP calls as a Retrofit interface: member lookup and verification,
 * account and dependant registration, profile updates, packages, agent programs and accounts,
 * photo upload and validation, offices, providers and a PPI data upload.
 * ProgramServiceNetworkProvider.createService can build an implementation that resolves each
 * relative path against that provider's base URL. Every method returns a Call the caller must
 * execute or enqueue, and bodies pass through a Gson converter that applies GsonExclusionStrategy.
 */
package ke.co.carepay.mtibaagent.network.provider;

import java.util.List;
import java.util.Map;

import ke.co.carepay.mtibaagent.models.Account;
import ke.co.carepay.mtibaagent.models.AccountStatus;
import ke.co.carepay.mtibaagent.models.NHIFOffice;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.Provider;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.PPIRegistrationDto;
import ke.co.carepay.mtibaagent.models.dtos.ProgramDto;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.IdentificationType;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.MiniBeneficiary;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ProgramService {

    /**
     * Each map entry becomes one query parameter named by its key.
     */
    @GET("beneficiaries/findmember")
    Call<List<User>> getBeneficiaries(@QueryMap Map<String, String> map);

    /**
     * Both overloads post to the same accounts endpoint and differ only in the body type Gson
     * serializes; a null program or agent drops that query parameter.
     */
    @POST("accounts")
    Call<Account> registerUser(@Body RegistrationDto model, @Query("program") Long program, @Query("agent") Long agent);

    @POST("accounts")
    Call<Account> registerUser(@Body Registration model, @Query("program") Long program, @Query("agent") Long agent);

    @GET("beneficiaries/phonenumber/{phoneNumber}")
    Call<User> searchMemberByPhoneNumber(@Path("phoneNumber") String phoneNumber);

    @GET("beneficiaries/{id}")
    Call<MiniBeneficiary> getBeneficiary(@Path("id") Long id);

    @GET("accounts/{accountId}")
    Call<UserProgram> getBeneficiaryAccount(@Path("accountId") Long id);

    /**
     * The phone number goes in the path and the other details in the query; Retrofit throws
     * IllegalArgumentException for a null path value.
     */
    @GET("beneficiaries/{phoneNumber}/verify")
    Call<User> validateUserDetails(@Path("phoneNumber") String phoneNumber, @Query("idNumber") String idNumber, @Query("dob") String dob, @Query("program") Long programId);

    @GET("beneficiaries/user/{userRef}/dependants")
    Call<List<User>> getDependants(@Path("userRef") Long userRef);

    // fetches user dependants
    @GET("accounts/user/{userId}/beneficiaries")
    Call<List<User>> getUserDependants(@Path("userId") Long id, @Query("status") String status);

    /**
     * Both overloads PUT to one path; the Integer or Long id picks the overload, and with it the
     * body and response types.
     */
    @PUT("beneficiaries/{id}")
    Call<User> updateProfile(@Path("id") Integer id, @Body User user);

    @PUT("beneficiaries/{id}")
    Call<MiniBeneficiary> updateProfile(@Path("id") Long id, @Body MiniBeneficiary user);

    @GET("programs/{programId}/packages")
    Call<List<ke.co.carepay.mtibaagent.models.Package>> getProgramPackages(@Path("programId") Long programId);

    /**
     * A list query parameter repeats once per element, e.g. permissions [A, B] gives
     * permissions=A&permissions=B.
     */
    @GET("agents/user/{userId}/programs")
    Call<List<ProgramDto>> getAgentPrograms(@Path("userId") Long id, @Query("type") String type,
                                            @Query("permissions") List<String> permissions, @Query("filter") Boolean filter);


    /**
     * The enum fills the path through its toString value, because the Gson converter supplies no
     * string converter; the file travels as one multipart part.
     */
    @Multipart
    @POST("beneficiaries/{beneficiaryId}/photos/{photoType}")
    Call<User> uploadImage(@Path("beneficiaryId") Long beneficiaryId, @Path("photoType") PhotoType photoType, @Part MultipartBody.Part file);

    @Multipart
    @POST("beneficiaries/{beneficiaryId}/photos/{photoType}")
    Call<User> uploadImage(@Path("beneficiaryId") Long beneficiaryId, @Path("photoType") IdentificationType photoType, @Part MultipartBody.Part file);

    /**
     * Returns Call<Void>, so only the status tells whether the photo passed; the map adds user
     * details as query parameters beside the file.
     */
    @Multipart
    @POST("beneficiaries/photos/{photoType}/validate")
    Call<Void> validatePhoto(@Path("photoType") PhotoType photoType, @Part MultipartBody.Part file, @QueryMap Map<String, String> userDetails);

    /**
     * The two overloads share one endpoint; the body type decides whether an Account or a
     * UserProgram is parsed from the reply.
     */
    @POST("accounts/{accountId}/beneficiaries")
    Call<Account> registerDependant(@Path("accountId") Long accountId, @Body MiniBeneficiary model, @Query("relationship") String relationship, @Query("agent") Long agent);

    @POST("accounts/{accountId}/beneficiaries")
    Call<UserProgram> registerDependant(@Path("accountId") Long accountId, @Body User model, @Query("relationship") String relationship, @Query("agent") Long agent);

    /**
     * Each AccountStatus becomes its own status parameter, written with its toString value.
     */
    @GET("agents/{agentUserRef}/user/{userRef}/accounts")
    Call<List<UserProgram>> getAccounts(@Path("agentUserRef") Long agentUserRef, @Path("userRef") Long userRef, @Query("status") List<AccountStatus> status, @Query("permissions") List<String> modeOfEnrollment);

    @GET("stations/county/{countyId}")
    Call<List<NHIFOffice>> getNHIFBranches(@Path("countyId") Long countyId);

    @GET("programs/{programId}/providers")
    Call<List<Provider>> searchProviders(@Path("programId") Long programId, @Query("name") String name, @Query("region") String regionCode);

    @GET("agents/{agentUserRef}/members/{beneficiaryUserRef}/parentprograms?")
    Call<List<Program>> getParentPrograms(@Path("agentUserRef") Long agentUserRef, @Path("beneficiaryUserRef") Long beneficiaryUserRef);

    @PUT
    Call<Void> submitPPIData(@Url String endpoint, @Body PPIRegistrationDto data);
}
