// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.app.Activity;
import android.os.Handler;

/** Follows the current activity for the editor's view tree; no tree is sent anywhere here. */
class DomBuilder implements ScreenTracker.ActivityListener {
  private final Handler handler;
  private final UIDelegate.Callback callback;
  private final String containerViewClass;
  private Activity activity;

  DomBuilder(Handler handler, UIDelegate.Callback callback, Activity activity, String containerViewClass) {
    this.handler = handler;
    this.callback = callback;
    this.activity = activity;
    this.containerViewClass = containerViewClass;
  }

  @Override public void onActivityChanged(Activity activity) { this.activity = activity; }

  void stop() { handler.getLooper().quit(); }
}
