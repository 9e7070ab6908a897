// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.Map;

/** Values added to every event. */
public class GlobalContextData extends ValueMap {
  public GlobalContextData put(Map<String, Object> values) { putAll(values); return this; }

  public GlobalContextData removeKey(String... keys) {
    for (String k : keys) remove(k);
    return this;
  }

  public boolean hasKey(String key) { return containsKey(key); }
}
