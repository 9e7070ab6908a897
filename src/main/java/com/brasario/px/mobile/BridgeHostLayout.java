/*
 * A frame layout that lets its children handle each touch first, then passes the same event to a
 * weakly held bridge. While the bridge is alive, its return value replaces the children's result.
 */
package com.brasario.px.mobile;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

class BridgeHostLayout extends FrameLayout {

  private WeakReference bridgeRef;

  BridgeHostLayout(Context context) {
    super(context);
    setId(R.id.bridge_host_layout);
  }

  /**
   * Passing null clears the bridge, and the weak reference does not keep a bridge alive.
   */
  void setBridge(WebViewJsBridge bridge) {
    bridgeRef = null;
    if (bridge != null) {
      bridgeRef = new WeakReference(bridge);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    boolean consumed = super.dispatchTouchEvent(ev);
    if (bridgeRef != null && bridgeRef.get() != null) {
      consumed = ((WebViewJsBridge) bridgeRef.get()).handleTouchEvent(ev);
    }
    return consumed;
  }
}
