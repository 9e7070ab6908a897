// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.Map;

/** What an engagement's call to action passes to the app. */
public class EngagementMetaData {
  public String actionText;
  public String actionData;
  public String actionType;
  public String engagementName;
  public String engagementId;
  public Map<String, Object> params;
  public ScreenEventData scope;

  EngagementMetaData(String engagementName, String engagementId, ScreenEventData scope, String actionText,
      String actionData, String actionType, Map<String, Object> params) {
    this.engagementName = engagementName;
    this.engagementId = engagementId;
    this.scope = scope;
    this.actionText = actionText;
    this.actionData = actionData;
    this.actionType = actionType;
    this.params = params;
  }
}
