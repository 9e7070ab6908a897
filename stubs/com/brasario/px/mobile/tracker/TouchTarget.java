// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile.tracker;

import android.view.MotionEvent;
import android.view.View;

public class TouchTarget {
  private final View view;
  private final MotionEvent motionEvent;

  public TouchTarget(View view, MotionEvent motionEvent) {
    this.view = view;
    this.motionEvent = motionEvent;
  }

  public View getView() { return view; }

  public MotionEvent getMotionEvent() { return motionEvent; }
}
