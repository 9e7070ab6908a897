// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.Map;

class EventDetails extends ValueMap {
  EventDetails() {}

  EventDetails(Map<String, Object> map) { super(map); }

  @Override public EventDetails putValue(String key, Object value) { super.putValue(key, value); return this; }

  EventDetails setFromVersion(String v) { return putValue("fromVersion", v); }

  EventDetails setFromBuild(int v) { return putValue("fromBuild", v); }

  void setGlobalContext(GlobalContextData v) { put("globalContext", v); }

  void setScreenContext(ScreenEventData v) { put("screenContext", v); }

  void setProperties(ValueMap v) { put("properties", v); }

  User getUser() { return getValueMap("user", User.class); }
}
