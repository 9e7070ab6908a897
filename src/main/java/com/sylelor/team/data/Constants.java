package com.sylelor.team.data;

import com.sylelor.team.harriconfig.SylelorBuildConfig;

public class Constants {
    /**
     * Read once, when the class is loaded, from the build flavor's config.
     */
    public static boolean debugEnabled = SylelorBuildConfig.INSTANCE.getFlavorConfig().getDebugEnabled();
    public static boolean analyticsModeEnabled = SylelorBuildConfig.INSTANCE.getFlavorConfig().getAnalyticsModeEnabled();
    public static boolean experimentsEnabled = false;
    public static String videoFileExtension = ".mp4"; // Video file type which used in app
    public static String imageFileExtension = ".jpeg"; // Image file type which used in app
    /**
     * Value is in seconds, for example 15 means a 15 second timeout.
     */
    public static int uploadTimeoutSeconds = 15;
}
