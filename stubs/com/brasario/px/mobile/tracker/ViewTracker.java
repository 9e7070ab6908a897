// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile.tracker;

import android.app.Activity;

public class ViewTracker {
  public static void onActivityStopped(Activity activity) {
    InteractionTracker.detach(activity);
  }
}
