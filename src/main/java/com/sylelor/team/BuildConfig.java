package com.sylelor.team;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Build constants of a debug build. BuildConfigProviderImpl reads the flavor's map by reflection
 * ("<FLAVOR>_MAP"); every flavor here points at the local back end.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.sylelor.team";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.9.3";

    private static final String HOST = "http://localhost:8080/";

    public static final Map<String, String> PROD_MAP = map(
            "AMAZAON_S3_MEDIA_UPLOAD_API", HOST + "amazaon-s3-media-upload-api/",
            "ANNOUNCEMENT_DOMAIN", HOST + "announcement/",
            "APP_STORE_REVIEW", HOST + "app-store-review/",
            "ATTENDANCE_DOMAIN", HOST + "attendance/",
            "BRAND_GLOSSARY_MANAGER_DOMAIN", HOST + "brand-glossary-manager/",
            "COGNITO_USER_MANAGER_DOMAIN", HOST + "cognito-user-manager/",
            "COMMUNICATION_DOMAIN", HOST + "communication/",
            "COMMUNICATION_MEDIA_CLOUDFRONT", HOST + "media/communication",
            "CORE_DOMAIN", HOST + "core/",
            "CORE_HR_EVENTS_DOMAIN", HOST + "core-hr-events/",
            "CORE_MEDIA_CLOUDFRONT", HOST + "media/core",
            "CORE_READER_DOMAIN", HOST + "core-reader/",
            "EARNED_WAGE_ACCESS", HOST + "earned-wage-access/",
            "EMPLOYEE_BENEFITS_DOMAIN", HOST + "employee-benefits/",
            "EMPLOYEE_COMPLIANCE_CONSENTS_DOMAIN", HOST + "employee-compliance-consents/",
            "EXTERNAL_TOKEN_GENERATOR", HOST + "external-token-generator/",
            "GAIN_SIGHT_X_TAG_KEY", "local",
            "GATEWAY_API_DOMAIN", HOST + "gateway-api/",
            "GOOD_FAITH_ESTIMATE", HOST + "good-faith-estimate/",
            "HR_ACTIONS_DOMAIN", HOST + "hr-actions/",
            "IN_APP_NOTIFICATION_DOMAIN", HOST + "in-app-notification/",
            "IXRENO_API_KEY", "local",
            "LMS", HOST + "lms/",
            "LOGBOOK_DOMAIN", HOST + "logbook/",
            "LPM_AGGREGATOR_DOMAIN", HOST + "lpm-aggregator/",
            "NOTIFICATIONS_PUSHER_API_KEY", "local",
            "NOTIFICATION_CENTER_DOMAIN", HOST + "notification-center/",
            "PMS_DOMAIN", HOST + "pms/",
            "PRIVACY_POLICY_DOMAIN", HOST + "privacy-policy/",
            "PROFANITY_DOMAIN", HOST + "profanity/",
            "PUSHER_API_KEY", "local",
            "PUSHER_DOMAIN", "ws://localhost:6001/",
            "RECAPTCHA_API_KEY", "local",
            "REWARDS_AND_RECOGNITION_DOMAIN", HOST + "rewards-and-recognition/",
            "SCHEDULING_DOMAIN", HOST + "scheduling/",
            "SEGMENT_WRITE_KEY", "local",
            "SLACK_SOURCE", "local ",
            "SYLELOR_ENGAGE", HOST + "sylelor-engage/",
            "SYLELOR_LOGIN_LINK", HOST + "help",
            "SYLELOR_UPSKILL_INTEGRATION_DOMAIN", HOST + "sylelor-upskill-integration/",
            "TEAM_DOMAIN", HOST + "team/",
            "TEAM_LIVE_DOMAIN", HOST + "team-live/",
            "TEAM_LIVE_SHIFT_OFFER_FINANCIALS", HOST + "team-live-shift-offer-financials/",
            "TEAM_MEDIA_CLOUDFRONT", HOST + "media/team",
            "TEAM_QUESTIONING_DOMAIN", HOST + "team-questioning/",
            "TERMS_OF_USE_DOMAIN", HOST + "terms-of-use/",
            "THOTH", HOST + "thoth/",
            "USER_TRACKING", HOST + "user-tracking/",
            "VERSION_DOMAIN", HOST + "version/"
    );
    public static final Map<String, String> RELEASE_MAP = PROD_MAP;
    public static final Map<String, String> STAGING_MAP = PROD_MAP;
    public static final Map<String, String> BETA_MAP = PROD_MAP;
    public static final Map<String, String> PREP_MAP = PROD_MAP;
    public static final Map<String, String> DEVEL_MAP = PROD_MAP;

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return Collections.unmodifiableMap(map);
    }
}
