/*
 * Collects device and app details to send as JSON. The constructor fills in device name, OS, OS
 * version, app version, model and the fixed ANDROID and TEAM_EMPLOYEE labels from DeviceUtils. The
 * push token and device udid start null; the chained setters, or create, fill them in.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;
import com.sylelor.team.utils.DeviceUtils;

public class DeviceInfo {

    @SerializedName("device_name")
    private String mDeviceName;

    @SerializedName("device_udid")
    private String mDeviceUdid;

    @SerializedName("device_os")
    private String mDeviceOs;

    @SerializedName("os_version")
    private String mOsVersion;

    @SerializedName("app_version")
    private String mAppVersion;

    @SerializedName("app_type")
    private String mAppType;

    @SerializedName("device_model")
    private String mDeviceModel;

    @SerializedName("push_token")
    private String mPushToken;

    /**
     * mDeviceUdid and mPushToken are left null here.
     */
    public DeviceInfo() {
        mDeviceName = DeviceUtils.getDeviceName();
        mDeviceOs = "ANDROID";
        mOsVersion = DeviceUtils.getOsVersion();
        mAppVersion = DeviceUtils.getAppVersion();
        mAppType = "TEAM_EMPLOYEE";
        mDeviceModel = DeviceUtils.getDeviceModel();
    }

    /**
     * Each setter returns this, so the calls chain onto one new instance.
     */
    public static DeviceInfo create(String token, String udid) {
        return new DeviceInfo().setPushToken(token).setDeviceUdid(udid);
    }

    public DeviceInfo setDeviceUdid(String deviceUdid) {
        this.mDeviceUdid = deviceUdid;
        return this;
    }

    public DeviceInfo setPushToken(String pushToken) {
        this.mPushToken = pushToken;
        return this;
    }

}
