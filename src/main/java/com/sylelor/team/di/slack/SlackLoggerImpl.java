/*
 * Implements SlackLogger by holding an injected AuthManager and a Slack webhook client built in
 * the constructor.
 */
package com.sylelor.team.di.slack;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.harriconfig.SylelorBuildConfig;

import in.ashwanthkumar.slack.webhook.Slack;
import javax.inject.Inject;

public class SlackLoggerImpl implements SlackLogger {

  /**
   * Built once, when the class loads, from the SLACK_SOURCE build config value.
   */
  private static final String ERROR_PREFIX ="Error[" +
          SylelorBuildConfig.getConfigValue("SLACK_SOURCE") +"1.9.3]";

  private final AuthManager authManager;
  private Slack slack;

  @Inject
  public SlackLoggerImpl(AuthManager authManager) {
    this.authManager = authManager;
    slack=new Slack("https://hooks.slack.com/services/YOUR_WEBHOOK_PATH");
  }


}
