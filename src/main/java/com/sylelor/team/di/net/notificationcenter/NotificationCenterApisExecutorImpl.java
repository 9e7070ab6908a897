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

/**
 * Binds NotificationCenterApis to the notification center domain from build config; the base URL
 * may later be swapped by onDomainsChanged.
 */
public class NotificationCenterApisExecutorImpl extends ApisExecutor<NotificationCenterApis> implements NotificationCenterApisExecutor {

    @Inject
    public NotificationCenterApisExecutorImpl(@ApplicationContext Context context) {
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
        return enqueueCallRx(requestUrl.deleteDevice(udid, logoutMode));
    }

    @Override
    protected void onDomainsChanged(Urls urls) {
        // Rebuilds the service only for a non-empty URL that differs from the build-config domain;
        // null urls, blank values or the default leave the current service as is.
        if (urls != null && !TextUtils.isEmpty(urls.getNotificationCenterUrl()) && !urls.getNotificationCenterUrl().equals(SylelorBuildConfig.getConfigValue("NOTIFICATION_CENTER_DOMAIN"))) {
            resetService(urls.getNotificationCenterUrl(), NotificationCenterApis.class);
        }
    }
}
