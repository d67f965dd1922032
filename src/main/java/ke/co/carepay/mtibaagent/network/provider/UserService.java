/*
 * Declares user-service calls as a Retrofit interface: login, a country list and four nested
 * region lookups filtered by parent id and name, a password change, and an NHIF branch lookup.
 */
package ke.co.carepay.mtibaagent.network.provider;

import java.util.List;

import ke.co.carepay.mtibaagent.models.Country;
import ke.co.carepay.mtibaagent.models.NHIFOffice;
import ke.co.carepay.mtibaagent.models.Region;
import ke.co.carepay.mtibaagent.models.ResetPassword;
import ke.co.carepay.mtibaagent.models.SubRegion;
import ke.co.carepay.mtibaagent.models.SubSubRegion;
import ke.co.carepay.mtibaagent.models.SubSubSubRegion;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.network.models.UserLogin;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {

    @POST("login")
    Call<User> login(@Body UserLogin userDto);

    @GET("countries")
    @Headers("Content-Type: application/json")
    Call<List<Country>> getCountries();

    /**
     * Each level narrows by the parent id from the level above, and a null name is left out of the
     * query.
     */
    @GET("countries/{countryId}/regions")
    @Headers("Content-Type: application/json")
    Call<List<Region>> getRegions(@Path("countryId") Long countryId, @Query("name") String name);

    @GET("countries/{countryId}/subregions")
    @Headers("Content-Type: application/json")
    Call<List<SubRegion>> getSubRegions(@Path("countryId") Long countryId, @Query("region") Long regionId, @Query("name") String name);

    @GET("countries/{countryId}/subsubregions")
    @Headers("Content-Type: application/json")
    Call<List<SubSubRegion>> getSubSubRegions(@Path("countryId") Long countryId, @Query("subRegion") Long subRegionId, @Query("name") String name);

    @GET("countries/{countryId}/subsubsubregions")
    Call<List<SubSubSubRegion>> getSubSubSubRegions(@Path("countryId") Long countryId, @Query("subSubRegion") Long subSubRegionId, @Query("name") String name);

    /**
     * The leading slash makes Retrofit resolve this from the host root and drop any path part of
     * the base URL, e.g. a base ending in /api/ loses that /api segment.
     */
    @POST("/changepassword")
    Call<Void> resetPassword(@Body ResetPassword model);

    /**
     * An absolute URL replaces the base URL entirely, so this call goes to that host whatever base
     * the service was built with.
     */
    @GET("http://nhif-branches.example/branches/county/{countyId}")
    Call<List<NHIFOffice>> getNHIFBranches(@Path("countyId") Long countyId);

}
