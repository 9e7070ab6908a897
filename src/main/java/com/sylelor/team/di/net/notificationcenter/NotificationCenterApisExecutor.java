/*
 * Contract for device push registration: registration reports through an ApiCallback, while
 * deletion comes back as a Single of Response so callers can chain it.
 */
package com.sylelor.team.di.net.notificationcenter;

import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.model.LogoutMode;
import com.sylelor.team.di.net.model.Response;

import io.reactivex.Single;

public interface NotificationCenterApisExecutor {

    void registerDevice(String udid, String pushToken, ApiCallback apiCallback);

    Single<Response<Void>> deleteDevice(String udid, LogoutMode logoutMode);
}
