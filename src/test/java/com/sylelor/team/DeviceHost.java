package com.sylelor.team;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowSettings;

/** The host's parts of the device that Robolectric leaves out (robolectric.properties names them). */
public class DeviceHost {

    /** A device always has an ANDROID_ID; Robolectric leaves it unset. */
    @Implements(Settings.Secure.class)
    public static class SecureSettings extends ShadowSettings.ShadowSecure {

        @Implementation
        protected static String getString(ContentResolver resolver, String name) {
            return withDeviceId(name, ShadowSettings.ShadowSecure.getString(resolver, name));
        }

        @Implementation
        protected static String getStringForUser(ContentResolver resolver, String name, int user) {
            return withDeviceId(name, ShadowSettings.ShadowSecure.getStringForUser(resolver, name, user));
        }

        private static String withDeviceId(String name, String value) {
            return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "5e7e1a0c0de00001" : value;
        }
    }

    /** Answers the flags-object form of getActivityInfo (API 33) as the int form. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class PackageManagerFlags extends ShadowApplicationPackageManager {

        @Implementation(minSdk = Build.VERSION_CODES.TIRAMISU)
        protected ActivityInfo getActivityInfo(ComponentName component,
                PackageManager.ComponentInfoFlags flags) throws PackageManager.NameNotFoundException {
            return getActivityInfo(component, (int) flags.getValue());
        }
    }

    /**
     * A device creates the manifest's content providers before Application.onCreate, App Startup's
     * among them, which runs the initializers its meta-data names (the support chat's); Robolectric
     * leaves them out.
     */
    @Implements(Instrumentation.class)
    public static class StartupProvider extends ShadowInstrumentation {

        @Implementation
        protected void callApplicationOnCreate(Application app) {
            Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
            app.onCreate();
        }
    }
}
