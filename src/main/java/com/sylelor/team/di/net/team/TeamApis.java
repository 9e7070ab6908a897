/*
 * Retrofit service interface for the team endpoints: brands, members, voluntary VSL settings and
 * history, default brand selection, workspace brands, brand pins and business users. Each method
 * returns an unexecuted Call whose body is wrapped in LegacyApiResponse or StandardApiResponse.
 * TeamApisExecutorImpl holds the built service and turns these calls into Single, LiveData or
 * callback results. The paths are relative, so the base URL the service is built with decides the
 * host.
 */
package com.sylelor.team.di.net.team;

import com.sylelor.team.di.net.model.LegacyApiResponse;
import com.sylelor.team.di.net.model.StandardApiResponse;
import com.sylelor.team.di.net.schedule.model.shifttrade.User;
import com.sylelor.team.di.net.team.model.DefaultBrandSelectionRequest;
import com.sylelor.team.di.net.team.model.VoluntaryHistoryWrapper;
import com.sylelor.team.di.net.team.model.VoluntaryWrapper;
import com.sylelor.team.models.Brand;
import com.sylelor.team.models.BrandPinWrapper;
import com.sylelor.team.models.BrandsWrapper;
import com.sylelor.team.models.Member;

import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TeamApis {

    @GET("api/v1/brands")
    Call<LegacyApiResponse<List<Brand>>> getAllBrands();

    /**
     * The view=ALL query is fixed in the relative URL and sent as written. A null brandId makes
     * Retrofit reject the call, because path values must not be null.
     */
    @GET("api/v3/brands/{brandId}/users?view=ALL")
    Call<LegacyApiResponse<List<Member>>> getAllMembers(@Path("brandId") Long brandId);

    @GET("api/v3/brands/{brandId}/users")
    Call<LegacyApiResponse<List<Member>>> getMembersByIds(@Path("brandId") Long brandId,
                                                          @Query("user_ids") long ids);

    /**
     * Same path as getAllMembers, but with the fixed view=TEAM_LIVE query instead of view=ALL.
     */
    @GET("api/v3/brands/{brandId}/users?view=TEAM_LIVE")
    Call<LegacyApiResponse<List<Member>>> getTeamLiveMembers(@Path("brandId") Long brandId);

    /**
     * encoded = true tells Retrofit that the brand_ids value is already URL-encoded, so the caller
     * must pass it pre-encoded. Retrofit leaves the parameter out when brandIds is null.
     */
    @GET("api/v1/employees/brands/{brandId}/users/{userId}/vsls")
    Call<LegacyApiResponse<VoluntaryWrapper>> getVoluntary(@Path("brandId") Long brandId,
                                                           @Path("userId") Long userId,
                                                           @Query(value = "brand_ids", encoded = true) String brandIds);

    @PUT("api/v1/brands/users/{userId}/vsls")
    Call<LegacyApiResponse<String>> updateVoluntary(@Path("userId") Long userId,
                                                    @Body VoluntaryWrapper voluntaryWrapper);

    /**
     * include_deleted is sent as the text true or false; brand_ids follows the same pre-encoded
     * rule as in getVoluntary.
     */
    @GET("api/v1/employees/brands/users/{userId}/vsls/history")
    Call<LegacyApiResponse<VoluntaryHistoryWrapper>> getVoluntaryHistory(@Path(value = "userId") Long userId,
                                                                 @Query(value = "brand_ids", encoded = true)
                                                                 String brands,
                                                                 @Query(value = "include_deleted", encoded = false)
                                                     boolean includeDeleted);

    /**
     * The brand id travels in the path and the selection flag in the PUT body.
     */
    @PUT("api/v1/brands/{brandId}/users")
    Call<LegacyApiResponse<Unit>> setDefaultBrand(@Body DefaultBrandSelectionRequest defaultBrandSelectionRequest,
                                                   @Path("brandId") Long brandId);

    @GET("api/v1/employees/businesses")
    Call<LegacyApiResponse<BrandsWrapper>> getBusinessBrands(@Query("service") String service);

    @GET("api/v1/employees/brands/{brand_id}/brands")
    Call<LegacyApiResponse<BrandsWrapper>> getBrands(@Path("brand_id") long brandId);

    @GET("api/v1/employees/brands/{brandId}/users/{userId}/pins")
    Call<StandardApiResponse<BrandPinWrapper>> getBrandPins(@Path("brandId") long brandId,
                                                            @Path("userId") long userId);

    /**
     * Retrofit drops a query parameter whose value is null, so either id filter can be omitted.
     */
    @GET("api/v1/businesses/{business_id}/users")
    Call<StandardApiResponse<List<User>>> getBusinessUsers(@Path("business_id") long businessId,
                                                           @Query("employees_ids") String employeesIds,
                                                           @Query("employers_ids") String employersIds);
}
