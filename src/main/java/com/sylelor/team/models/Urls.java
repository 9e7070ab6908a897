/*
 * Holds the service base addresses and a few settings that Gson decodes from one configuration
 * payload. Each field is filled from the JSON key in its annotation, and callers read values back
 * through getters; some fields also have setters so the decoded value can be replaced afterwards.
 * Fields absent from the payload stay null, except the debug flag, which keeps its initial value.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor and field initialisers run before decoding.
 */
public class Urls implements Serializable {
    @SerializedName("core_url")
    private String   coreUrl;

    @SerializedName("profanity_checker_url")
    private String   profanityUrl;

    /**
     * Returned by getNotificationCenterUrl; the in-app notification address is a separate field
     * with its own key.
     */
    @SerializedName("core_notification_center_url")
    private String   mNotificationCenterUrl;

    /**
     * Field prefixes vary between m and none, but they have no effect on decoding, since the
     * annotation name alone decides the JSON key.
     */
    @SerializedName("communication_url")
    private String mCommunicationUrl;

    @SerializedName("attendance_url")
    private String   mAttendanceUrl;

    @SerializedName("external_token_generator_url")
    private String   mExternalTokenGeneratorUrl;

    @SerializedName("logbook_url")
    private String   mLogbookUrl;

    @SerializedName("schedule_url")
    private String   mScheduleUrl;

    @SerializedName("human_resource_actions_url")
    private String   mHrActionsUrl;

    @SerializedName("teamlive_url")
    private String   teamLiveUrl;

    @SerializedName("announcement_url")
    private String   announcementUrl;

    @SerializedName("team_url")
    private String   mTeamUrl;

    /**
     * Read through getLmsURL, whose capitalisation differs from the other getters.
     */
    @SerializedName("lms_url")
    private String   mLmsUrL;

    @SerializedName("performance_management_url")
    private String   pmsUrl;

    @SerializedName("lpm_aggregator_url")
    private String   lpmAggregatorUrl;

    /**
     * This key has no _url suffix, unlike most keys here; the annotation must match the payload
     * key exactly or the field stays null.
     */
    @SerializedName("user_tracking_manager")
    private String   userTrackingManagerUrl;

    @SerializedName("employee_benefits_url")
    private String   employeeBenefitsUrl;

    @SerializedName("earned_wage_access_url")
    private String   earnedWageAccessUrl;

    /**
     * The key uses hyphens instead of underscores; Gson matches names literally, so this spelling
     * must be kept for the field to be filled.
     */
    @SerializedName("in-app-notification-center-url")
    private String inAppNotificationUrl;

    @SerializedName("cognito_user_manager_url")
    private String   cognitoUserManager;

    /**
     * A boxed Long, so a payload without this key leaves it null rather than 0, and unboxing it
     * then throws NullPointerException.
     */
    @SerializedName("team_live_statistics_api_pulling_frequency")
    private Long     teamLiveStatisticsApiPullingFrequency;

    @SerializedName("gateway_url")
    private String mGatewayUrl;

    @SerializedName("mobile_version_url")
    private String mobileVersionUrl;

    @SerializedName("communication_media_cloudfront_url")
    private String mCommunicationMediaCloudfrontUrl;

    @SerializedName("team_media_cloudfront_url")
    private String mTeamMediaCloudfrontUrl;

    @SerializedName("brand_media_cloudfront_url")
    private String mBrandMediaCloudfrontUrl;

    @SerializedName("core_hr_events_url")
    private String coreHrEventsUrl;

    @SerializedName("teamlive_shift_offer_financials_url")
    private String teamliveShiftOfferFinancialsUrl;

    /**
     * Although the key ends in _domain, the value is returned by getThothUrl exactly as decoded,
     * with no scheme or path added.
     */
    @SerializedName("thoth_domain")
    private String thothUrl;

    @SerializedName("good_faith_estimate_url")
    private String goodFaithEstimateUrl;

    /**
     * Initialised to true, so when the payload omits debug_enabled the flag reads true; an
     * explicit false in the JSON overrides it. isAnalyticsModeEnabled returns this field despite
     * the differing key name.
     */
    @SerializedName("debug_enabled")
    private boolean mAnalyticsModeEnabled = true;

    /**
     * Read by getEmployeeComplianceConsents as a plain string, like the addresses around it.
     */
    @SerializedName("employee_compliance_consents")
    private String mEmployeeComplianceConsents;

    /**
     * Package-private, unlike its neighbours, so code in the same package can read or set it
     * directly as well as through getAppStoreReviewUrl.
     */
    @SerializedName("app_store_review_url")
    String mAppStoreReviewUrl;

    @SerializedName("core_reader_url")
    private String mCoreReaderUrl;

    @SerializedName("team_questioning_url")
    private String mTeamQuestioningUrl;

    public String getAnnouncementUrl() {
        return announcementUrl;
    }

    public String getAppStoreReviewUrl() {
        return mAppStoreReviewUrl;
    }

    public String getAttendanceUrl() {
        return mAttendanceUrl;
    }

    public String getCommunicationMediaCloudfrontUrl() {
        return mCommunicationMediaCloudfrontUrl;
    }

    /**
     * Returned as-is; these getters neither append paths nor check the address, so whatever the
     * payload held reaches callers unchanged.
     */
    public String getGatewayUrl() {
        return mGatewayUrl;
    }

    public String getGoodFaithEstimateUrl() {
        return goodFaithEstimateUrl;
    }

    public String getCognitoUserManager() {
        return cognitoUserManager;
    }

    public String getCommunicationUrl() {
        return mCommunicationUrl;
    }

    public String getCoreHrEventsUrl() {
        return coreHrEventsUrl;
    }

    public String getCoreReaderUrl() {
        return mCoreReaderUrl;
    }

    public String getCoreUrl() {
        return coreUrl;
    }

    public String getEarnedWageAccessUrl() {
        return earnedWageAccessUrl;
    }

    public String getEmployeeBenefitsUrl() {
        return employeeBenefitsUrl;
    }

    public String getEmployeeComplianceConsents() {
        return mEmployeeComplianceConsents;
    }

    public String getExternalTokenGeneratorUrl() {
        return mExternalTokenGeneratorUrl;
    }

    public String getInAppNotificationUrl() {
        return inAppNotificationUrl;
    }

    public String getLogbookUrl() {
        return mLogbookUrl;
    }

    public String getLpmAggregatorUrl() {
        return lpmAggregatorUrl;
    }

    public String getMobileVersionUrl() {
        return mobileVersionUrl;
    }

    public String getPmsUrl() {
        return pmsUrl;
    }

    public String getProfanityUrl() {
        return profanityUrl;
    }

    public String getTeamMediaCloudfrontUrl() {
        return mTeamMediaCloudfrontUrl;
    }

    public String getTeamQuestioningUrl() {
        return mTeamQuestioningUrl;
    }


    /**
     * Returns the decoded value unless setScheduleUrl has since replaced it.
     */
    public String getScheduleUrl() {
        return mScheduleUrl;
    }

    public String getTeamUrl() {
        return mTeamUrl;
    }

    public Long getTeamLiveStatisticsApiPullingFrequency() {
        return teamLiveStatisticsApiPullingFrequency;
    }

    public String getTeamLiveUrl() {
        return teamLiveUrl;
    }

    public String getTeamliveShiftOfferFinancialsUrl() {
        return teamliveShiftOfferFinancialsUrl;
    }

    public String getThothUrl() {
        return thothUrl;
    }

    public String getUserTrackingManagerUrl() {
        return userTrackingManagerUrl;
    }

    public String getLmsURL() {
        return this.mLmsUrL;
    }

    public String getBrandMediaCloudfrontUrl() {
        return mBrandMediaCloudfrontUrl;
    }

    public String getNotificationCenterUrl() {
        return mNotificationCenterUrl;
    }

    public String getHrActionsUrl() {
        return mHrActionsUrl;
    }

    public boolean isAnalyticsModeEnabled() {
        return mAnalyticsModeEnabled;
    }

    /**
     * Only some fields have setters, letting callers override those addresses after decoding; the
     * private fields without a setter keep whatever Gson decoded.
     */
    public void setBrandMediaCloudfrontUrl(String brandMediaCloudfrontUrl) {
        this.mBrandMediaCloudfrontUrl = brandMediaCloudfrontUrl;
    }

    public void setCognitoUserManager(String cognitoUserManager) {
        this.cognitoUserManager = cognitoUserManager;
    }

    public void setCommunicationMediaCloudfrontUrl(String communicationMediaCloudfrontUrl) {
        this.mCommunicationMediaCloudfrontUrl = communicationMediaCloudfrontUrl;
    }

    public void setCommunicationUrl(String communicationUrl) {
        this.mCommunicationUrl = communicationUrl;
    }

    public void setEmployeeBenefitsUrl(String employeeBenefitsUrl) {
        this.employeeBenefitsUrl = employeeBenefitsUrl;
    }

    public void setGoodFaithEstimateUrl(String goodFaithEstimateUrl) {
        this.goodFaithEstimateUrl = goodFaithEstimateUrl;
    }

    public void setHrActionsUrl(String hrActionsUrl) {
        this.mHrActionsUrl = hrActionsUrl;
    }

    public void setScheduleUrl(String scheduleUrl) {
        this.mScheduleUrl = scheduleUrl;
    }


    public void setTeamMediaCloudfrontUrl(String teamMediaCloudfrontUrl) {
        this.mTeamMediaCloudfrontUrl = teamMediaCloudfrontUrl;
    }

    public void setTeamUrl(String teamUrl) {
        this.mTeamUrl = teamUrl;
    }

}
