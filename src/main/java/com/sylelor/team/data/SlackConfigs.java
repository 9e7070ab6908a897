package com.sylelor.team.data;

import com.sylelor.team.harriconfig.SylelorBuildConfig;

public class SlackConfigs {

    /**
     * Error tag joining the configured source value and a fixed suffix.
     */
    public static final String slackErrorTag = "Error[" + SylelorBuildConfig.getConfigValue("SLACK_SOURCE") + "1.9.3]";
}
