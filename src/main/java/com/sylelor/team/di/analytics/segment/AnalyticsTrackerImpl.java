/*
 * Sends analytics through a Segment client. The client is built only if analytics is enabled in
 * Constants and Google Play Services reports success when the object is constructed. Otherwise the
 * client stays null and every public method returns at once. trackEvent adds user, device and app
 * version fields to the caller's Properties before tracking. trackLandingPageView builds its own
 * Properties with only the given values, and identifyUser sends Traits keyed by the user's id.
 * trackEvent reads the current user from AuthManager on each call, so login state is taken at the
 * moment of tracking.
 */
package com.sylelor.team.di.analytics.segment;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sylelor.team.data.Constants;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.harriconfig.SylelorBuildConfig;
import com.sylelor.team.models.User;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

public class AnalyticsTrackerImpl implements AnalyticsTracker {


    private Context context;
    private final AuthManager authManager;
    /**
     * Null when the constructor skipped building the client; isAnalyticsDisabled checks this
     * before every use.
     */
    private Analytics analytics;

    @Inject
    public AnalyticsTrackerImpl(@ApplicationContext Context context, AuthManager authManager) {
        this.authManager = authManager;
        this.context = context;
        // Play Services availability is checked only once, here, so if it becomes available later
        // this instance still has no client.
        if (Constants.analyticsModeEnabled && isPlayServicesAvailable()) {
            // The write key comes from build config, and requests go through
            // SylelorSegmentConnectionFactory, which sets timeouts and headers.
            analytics = new Analytics.Builder(this.context, SylelorBuildConfig.getConfigValue("SEGMENT_WRITE_KEY"))
                    .logLevel(Analytics.LogLevel.VERBOSE)
                    .connectionFactory(new SylelorSegmentConnectionFactory())
                    .build();
        }

    }
    private boolean isPlayServicesAvailable() {
        int googlePlayServicesAvailabilityCode =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return googlePlayServicesAvailabilityCode == ConnectionResult.SUCCESS;
    }

    // Analytics is off when disabled by configuration or when the client could not be created
    private boolean isAnalyticsDisabled(){
        return !Constants.analyticsModeEnabled || analytics==null;
    }

    /**
     * Writes into the caller's Properties, so the keys set below overwrite any values the caller
     * stored under the same names, such as status or component.
     */
    @Override
    public void trackEvent(String component,Properties api){
        if(isAnalyticsDisabled()){
            return;
        }
        User user = authManager.getCurrentUser();
        // With no current user only status logged_out is added; the user keys are left out rather
        // than set to null.
        if(user!=null) {
            api.put("userId",user.getId());
            api.put("user_email",user.getEmailAddress());
            api.put("name",user.getFirstName()+" "+user.getLastName());
            api.put("status","logged_in");
        }else{
            api.put("status","logged_out");
        }

        // event_time is wall-clock milliseconds taken at this call, not when the client later
        // delivers the event.
        api.put("event_time",System.currentTimeMillis());
        api.put("component",component);
        api.put("sdk",""+Build.VERSION.SDK_INT);
        api.put("udid",Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        api.put("device_name",Build.MANUFACTURER+" "+Build.MODEL);
        api.put("system_version",Build.VERSION.RELEASE);
        api.put("version_code",242);
        api.put("version_name","1.7.32");
        // The component string is used both as the event name and as the component property.
        analytics.track(component,api);
    }

    @Override
    public void trackLandingPageView(Long brandId,Long user,String page) {
        if(isAnalyticsDisabled()){
            return;
        }
        // Uses a new Properties object, so unlike trackEvent no login status, device or version
        // fields are attached.
        Properties api = new Properties();
        api.put("brand_id",brandId);
        api.put("user_id",user);
        api.put("page",page);
        analytics.track("view_landing_page",api);
    }

    /**
     * user must be non-null, because its getters are called without a check.
     */
    @Override
    public void identifyUser(User user) {
        if(isAnalyticsDisabled()){
            return;
        }
        Traits api = new Traits();
        api.put("userId",user.getId());
        api.put("user_email",user.getEmailAddress());
        api.put("name",user.getFirstName()+" "+user.getLastName());
        api.put("sdk",""+Build.VERSION.SDK_INT);
        api.put("version_code",242);
        api.put("version_name","1.7.32");
        // The identity is the user's id turned into a String, and the options argument is passed
        // as null.
        analytics.identify(String.valueOf(user.getId()),api,null);
    }
}
