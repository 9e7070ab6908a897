/*
 * Retrofit endpoints to register a device with a push token and to delete it by udid; deletion
 * always sends app_type=TEAM_EMPLOYEE from the path string, alongside the logout_mode query that
 * Retrofit appends.
 */
package com.sylelor.team.di.net.notificationcenter;

import com.sylelor.team.di.net.model.LogoutMode;
import com.sylelor.team.di.net.model.StandardApiResponse;
import com.sylelor.team.models.DeviceInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationCenterApis {

    @POST("api/v1/users/devices")
    Call<StandardApiResponse<Void>> registerDevice(@Body DeviceInfo deviceInfo);

    @DELETE("api/v1/users/devices/{udid}?app_type=TEAM_EMPLOYEE")
    Call<StandardApiResponse<Void>> deleteDevice(@Path("udid") String udid,@Query("logout_mode")LogoutMode logoutMode);

}
