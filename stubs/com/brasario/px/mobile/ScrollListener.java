// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.app.Activity;
import android.os.Handler;

/** Follows the current activity for scroll reports; none are sent here. */
class ScrollListener implements ScreenTracker.ActivityListener {
  private final Handler handler;
  private final UIDelegate.Callback callback;
  private Activity activity;

  ScrollListener(Handler handler, UIDelegate.Callback callback, Activity activity) {
    this.handler = handler;
    this.callback = callback;
    this.activity = activity;
  }

  @Override public void onActivityChanged(Activity activity) { this.activity = activity; }

  void stop() { handler.getLooper().quit(); }
}
