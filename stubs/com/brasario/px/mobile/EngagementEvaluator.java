// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the engagement list ("metaData": id to {"engagement": ...}, "triggers": id to trigger) and
 * picks the engagement an event triggers.
 */
class EngagementEvaluator {
  private final ConditionMatcher matcher;

  EngagementEvaluator(ConditionMatcher matcher) { this.matcher = matcher; }

  /** The id of the first engagement whose trigger matches the event; null when throttled or none. */
  String evaluate(Logger logger, Event event, JSONObject data, String sessionId, boolean validTimeStamp) {
    JSONObject triggers = data.optJSONObject("triggers");
    if (!validTimeStamp || triggers == null) return null;
    for (Iterator<String> ids = triggers.keys(); ids.hasNext(); ) {
      String id = ids.next();
      if (matcher.matches(triggers.optJSONObject(id), event)) {
        logger.debug("engagement %s matches event %s", id, event.getType());
        return id;
      }
    }
    return null;
  }

  /** Drops the removed engagements (ids or {"id": ...}) and adds or replaces the updated ones. */
  void updateEngagements(Logger logger, JSONArray updated, JSONObject data, JSONArray removed) throws JSONException {
    JSONObject metaData = data.optJSONObject("metaData");
    JSONObject triggers = data.optJSONObject("triggers");
    if (metaData == null) data.put("metaData", metaData = new JSONObject());
    if (triggers == null) data.put("triggers", triggers = new JSONObject());
    for (int i = 0; removed != null && i < removed.length(); i++) {
      JSONObject entry = removed.optJSONObject(i);
      String id = entry != null ? entry.optString("id") : removed.optString(i);
      metaData.remove(id);
      triggers.remove(id);
    }
    for (int i = 0; updated != null && i < updated.length(); i++) {
      JSONObject engagement = updated.optJSONObject(i);
      JSONObject payload = engagement == null ? null : engagement.optJSONObject("engagementPayload");
      String id = payload == null ? null : payload.optString("engagementId", null);
      if (id == null) continue;
      metaData.put(id, new JSONObject().put("engagement", engagement));
      triggers.put(id, engagement.optJSONObject("trigger"));
    }
    logger.debug("engagements updated: %d", metaData.length());
  }
}
