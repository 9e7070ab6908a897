// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.Map;

public class ScreenEventData extends ValueMap {
  public ScreenEventData(String screenName) { put("screenName", screenName); }

  ScreenEventData(Map<String, Object> map) { super(map); }

  public String screenName() { return getString("screenName"); }

  public String screenClass() { return getString("screenClass"); }

  public ScreenEventData putProperties(Map<String, Object> props) { if (props != null) put("properties", props); return this; }

  public ScreenEventData putScreenClass(String v) { putValue("screenClass", v); return this; }

  public ScreenEventData putIntentAction(String v) { putValue("intentAction", v); return this; }

  public ScreenEventData putIntentData(String v) { putValue("intentData", v); return this; }
}
