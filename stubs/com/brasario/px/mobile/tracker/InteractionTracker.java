// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile.tracker;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import com.brasario.px.mobile.internal.EngagementUtils;
import android.view.Window;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Wraps the activity window's callback so its touches reach the listeners. */
public class InteractionTracker {
  private static final Map<Activity, Window.Callback> originals = new WeakHashMap<>();

  public static void attach(final Activity activity, final List<? extends TrackerListener> listeners) {
    final Window window = activity.getWindow();
    if (window == null || originals.containsKey(activity)) return;
    final Window.Callback original = window.getCallback();
    originals.put(activity, original);
    window.setCallback(
        (Window.Callback) java.lang.reflect.Proxy.newProxyInstance(
            Window.Callback.class.getClassLoader(),
            new Class[] {Window.Callback.class},
            (proxy, method, args) -> {
              if ("dispatchTouchEvent".equals(method.getName())) {
                MotionEvent e = (MotionEvent) args[0];
                View hit = EngagementUtils.findViewAt(window.getDecorView(), (int) e.getRawX(), (int) e.getRawY(), 100);
                TouchTarget target = new TouchTarget(hit, e);
                for (TrackerListener l : listeners) l.onTouch(target);
              }
              return method.invoke(original, args);
            }));
  }

  public static void detach(Activity activity) {
    Window.Callback original = originals.remove(activity);
    if (original != null && activity.getWindow() != null) activity.getWindow().setCallback(original);
  }
}
