// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.Iterator;
import org.json.JSONObject;

/**
 * Matches a trigger {"eventType": TYPE, "conditions": {key: value}} against an event: same type
 * (when given) and equal values, read from the event or its properties.
 */
class ConditionMatcher {
  boolean matches(JSONObject trigger, Event event) {
    if (trigger == null || event == null) return false;
    String type = trigger.optString("eventType", null);
    if (type != null && !type.equals(event.getString("type"))) return false;
    JSONObject conditions = trigger.optJSONObject("conditions");
    ValueMap properties = event.getValueMap("properties");
    for (Iterator<String> keys = conditions == null ? null : conditions.keys(); keys != null && keys.hasNext(); ) {
      String key = keys.next();
      Object value = event.containsKey(key) ? event.get(key) : properties == null ? null : properties.get(key);
      if (value == null || !String.valueOf(value).equals(conditions.optString(key))) return false;
    }
    return true;
  }
}
