// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.view.MotionEvent;

/** The page-side bridge of a web view; touches are left to the views. */
class WebViewJsBridge {
  boolean handleTouchEvent(MotionEvent event) { return false; }
}
