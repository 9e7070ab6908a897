// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import org.json.JSONObject;

interface EngagementObserver {
  boolean canShowEngagement(JSONObject engagement);
}
