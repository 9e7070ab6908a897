// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.content.Context;
import android.os.Build;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Device and app facts sent with each event. */
class MobileContext extends ValueMap {
  MobileContext(Map<String, Object> map) { super(map); }

  MobileContext(MobileContext other) { super(new LinkedHashMap<>(other)); }

  static MobileContext create(Context context, String deviceId, String bridgeName) {
    MobileContext c = new MobileContext(new LinkedHashMap<String, Object>());
    c.put("deviceId", deviceId);
    c.put("bridge", bridgeName);
    c.put("packageName", context.getPackageName());
    c.put("os", "Android " + Build.VERSION.RELEASE);
    c.put("model", Build.MODEL);
    return c;
  }

  MobileContext toImmutable() { return new MobileContext(Collections.unmodifiableMap(new LinkedHashMap<>(this))); }

  /** No advertising id is collected here. */
  void collectAdvertisingId(Context context, CountDownLatch latch, Logger logger) { latch.countDown(); }
}
