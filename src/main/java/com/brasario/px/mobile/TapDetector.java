/*
 * Turns raw touches into tap reports for a TapListener by feeding each event through an Android
 * GestureDetector. onTouch holds the current target only while the detector runs, so single taps
 * report that target's view. Long presses fire later from the detector's timer and report the last
 * touched view instead. Both kinds are reported as TAP with the event's pointer count.
 */
package com.brasario.px.mobile;

import android.content.Context;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import com.brasario.px.mobile.tracker.TouchTarget;
import com.brasario.px.mobile.tracker.TrackerListener;

class TapDetector
    implements TrackerListener, GestureDetector.OnGestureListener {

  private final GestureDetector detector;
  private final TapListener listener;
  private WeakReference viewRef;
  private WeakReference longPressRef;

  TapDetector(GestureDetectorFactory detectorFactory, TapListener tapListener) {
    detector = detectorFactory.create(this);
    listener = tapListener;
  }

  @Override
  public String getName() {
    return TapDetector.class.getSimpleName();
  }

  @Override
  public void onTouch(TouchTarget target) {
    // The target is visible only while the detector processes this event. Gesture callbacks that
    // run after this method returns see null and report nothing, except the delayed long press,
    // which reads the last touched view.
    viewRef = new WeakReference(target);
    longPressRef = new WeakReference(target.getView());
    // With no listener, events are not passed to the detector, so no gestures are recognised.
    if (listener != null) {
      detector.onTouchEvent(target.getMotionEvent());
    }
    viewRef = null;
  }

  @Override
  public boolean onKeyEvent(KeyEvent event) {
    // Key events are never consumed here.
    return false;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    return false;
  }

  @Override
  public void onShowPress(MotionEvent e) {
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    if (viewRef != null && viewRef.get() != null && listener != null) {
      View view = ((TouchTarget) viewRef.get()).getView();
      // The target may carry no view, and then nothing is reported.
      if (view != null) {
        listener.onTap(Event.TrackingEventType.TAP, view, e.getPointerCount());
      }
    }
    return false;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    // A long press is reported with the same TAP type as a single tap.
    if (longPressRef != null && listener != null) {
      View view = (View) longPressRef.get();
      if (view != null) {
        listener.onTap(Event.TrackingEventType.TAP, view, e.getPointerCount());
      }
    }
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    return false;
  }

  @Override
  public void onMenuItemSelected(int method, MenuItem item) {
  }

  interface TapListener {
    void onTap(Event.TrackingEventType trackingType, View view, int pointerCount);
  }

  /**
   * Builds the detector from a stored Context, so the constructor receives a ready-made factory
   * instead of creating the detector itself.
   */
  static class GestureDetectorFactory {
    private Context context;

    GestureDetectorFactory(Context context) {
      this.context = context;
    }

    public GestureDetector create(GestureDetector.OnGestureListener listener) {
      return new GestureDetector(context, listener);
    }
  }

}
