// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.view.View;

public final class R {
  public static final class id {
    public static final int bridge_host_layout = View.generateViewId();
    public static final int hit_test_ignored = View.generateViewId();
  }
}
