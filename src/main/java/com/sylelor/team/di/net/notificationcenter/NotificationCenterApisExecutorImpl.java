/*
 * Implements the device-registration contract over NotificationCenterApis. It builds a DeviceInfo
 * from the token and the udid, then hands each Retrofit Call to an ApisExecutor helper through the
 * requestUrl service. onDomainsChanged can replace that service when a new notification-center URL
 * arrives.
 */
package com.sylelor.team.di.net.notificationcenter;

import android.content.Context;
import android.text.TextUtils;

import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.ApisExecutor;
import com.sylelor.team.di.net.model.LogoutMode;
import com.sylelor.team.di.net.model.Response;
import com.sylelor.team.harriconfig.SylelorBuildConfig;
import com.sylelor.team.models.DeviceInfo;
import com.sylelor.team.models.Urls;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.Single;
import javax.inject.Inject;

public class NotificationCenterApisExecutorImpl extends ApisExecutor<NotificationCenterApis> implements NotificationCenterApisExecutor {

    @Inject
    public NotificationCenterApisExecutorImpl(@ApplicationContext Context context) {
        // Seeds the base class with the NOTIFICATION_CENTER_DOMAIN build-config value and the
        // interface Retrofit should implement.
        super(context, SylelorBuildConfig.getConfigValue("NOTIFICATION_CENTER_DOMAIN"), NotificationCenterApis.class,false);
    }

    @Override
    public void registerDevice(String udid, String pushToken, ApiCallback apiCallback) {
        // DeviceInfo.create takes the push token first and the udid second, the reverse of this
        // method's parameter order.
        enqueue(requestUrl.registerDevice(DeviceInfo.create(pushToken, udid)), apiCallback);
    }

    @Override
    public Single<Response<Void>> deleteDevice(String udid, LogoutMode logoutMode) {
        // The logout_mode value joins the fixed app_type pair already written into the endpoint's
        // path string.
        return enqueueCallRx(requestUrl.deleteDevice(udid, logoutMode));
    }

    @Override
    protected void onDomainsChanged(Urls urls) {
        // Rebuilds the service for any non-empty URL, the build-config domain included; null urls
        // or blank values leave the current service as is.
        if (urls != null && !TextUtils.isEmpty(urls.getNotificationCenterUrl())) {
            resetService(urls.getNotificationCenterUrl(), NotificationCenterApis.class);
        }
    }
}
