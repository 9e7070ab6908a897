/*
 * Fans each UIDelegate call out to a list of child delegates and merges their asynchronous answers
 * into one callback. Children are unique by container view class. Callbacks and the interaction
 * report given to the start methods are stored, so a delegate added later is started with them at
 * once while the tracked activity is still alive. Interaction reports from children come back
 * through this object, which drops those whose top view is itself a registered container class
 * before forwarding the rest.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

class CompositeUIDelegate implements UIDelegate, UIDelegate.InteractionReport {
  private final ScreenTracker screenState;
  private List delegates = new LinkedList();
  private UIDelegate.Callback domCallback;
  private UIDelegate.Callback scrollCallback;
  private UIDelegate.InteractionReport externalReport;

  CompositeUIDelegate(ScreenTracker screenState) {
    this.screenState = screenState;
  }

  @Override
  public String getContainerViewClass() {
    return "wrapper";
  }

  /**
   * True when any child reports this container class, and false for a null name. Once a match is
   * found the flag stays set for the rest of the loop.
   */
  private boolean hasDelegateFor(String containerClassName) {
    boolean hasDelegate = false;
    if (containerClassName != null) {
      Iterator iterator = delegates.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        UIDelegate delegate = (UIDelegate) iterator.next();
        if (!hasDelegate && !containerClassName.equals(delegate.getContainerViewClass())) {
          continue;
        }
        hasDelegate = true;
      }
    }
    return hasDelegate;
  }

  public void addDelegate(UIDelegate delegate) {
    // A second delegate with the same container class is ignored, so each class has at most one
    // delegate.
    if (delegate == null || hasDelegateFor(delegate.getContainerViewClass())) {
      return;
    }
    delegates.add(delegate);
    // Replays whatever was started earlier. With no live activity the new delegate stays idle
    // until the next start call. Tracking is wired to this object rather than the outer report, so
    // the delegate's events get filtered.
    if (externalReport != null && screenState.getState().getActivity() != null) {
      delegate.startTrackingUserInteractions(this, screenState.getState().getActivity());
    }
    if (domCallback != null && screenState.getState().getActivity() != null) {
      delegate.startDomBuilder(domCallback);
    }
    if (scrollCallback != null && screenState.getState().getActivity() != null) {
      delegate.startScrollListener(scrollCallback);
    }
  }

  public void removeDelegate(UIDelegate delegate) {
    if (delegate == null) {
      return;
    }
    delegates.remove(delegate);
  }

  @Override
  public void getViewAtPosition(Point point,
      final Callback callback) {
    Callback combinedCallback = new Callback<TreeBuilder>() {
      private TreeBuilder treeBuilder = null;
      private Exception error = null;
      // The count is fixed when the call starts. With no delegates, finish never runs and the
      // caller gets no answer.
      private int pending = delegates.size();

      @Override
      public void onResponse(TreeBuilder response) {
        // The first non-null tree is kept, and a later one replaces it only if its top view class
        // is not a delegate container. For example, if A answers with top class "x" and then B
        // answers with "y", B's tree wins unless "y" is a registered container class.
        if (response != null && (treeBuilder == null || !hasDelegateFor(
            response.getTopViewClass()))) {
          treeBuilder = response;
        }
        finish();
      }

      @Override
      public void onError(Exception e) {
        error = e;
        finish();
      }

      private void finish() {
        if (--pending != 0) {
          return;
        }
        // A tree beats any error. Of several errors only the last is reported, and with neither
        // nothing is sent.
        if (treeBuilder != null) {
          callback.onResponse(treeBuilder);
        } else if (error != null) {
          callback.onError(error);
        }
      }
    };
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      ((UIDelegate) iterator.next()).getViewAtPosition(point, combinedCallback);
    }
  }

  @Override
  public void getViewPosition(JSONObject params, final Callback callback) {
    Callback rectCallback = new Callback<Rect>() {
      private Rect rect = null;
      private Exception error;
      private int pending = delegates.size();

      @Override
      public void onResponse(Rect response) {
        // Null or empty rects are ignored, so the last non-empty rect among all answers wins.
        if (response != null && !response.isEmpty()) {
          rect = response;
        }
        finish();
      }

      @Override
      public void onError(Exception e) {
        error = e;
        finish();
      }

      private void finish() {
        if (--pending != 0) {
          return;
        }
        if (rect != null) {
          callback.onResponse(rect);
        } else if (error != null) {
          callback.onError(error);
        }
      }
    };
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      ((UIDelegate) iterator.next()).getViewPosition(params, rectCallback);
    }
  }

  @Override
  public void startDomBuilder(UIDelegate.Callback callback) {
    domCallback = callback;
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      ((UIDelegate) iterator.next()).startDomBuilder(domCallback);
    }
  }

  @Override
  public void stopDomBuilder() {
    domCallback = null;
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      ((UIDelegate) iterator.next()).stopDomBuilder();
    }
  }

  @Override
  public void startTrackingUserInteractions(UIDelegate.InteractionReport report,
      Activity activity) {
    externalReport = report;
    Iterator iterator = delegates.iterator();
    // Each child reports to this object, so onInteractionHappened can filter an event before the
    // stored report sees it.
    while (iterator.hasNext()) {
      ((UIDelegate) iterator.next()).startTrackingUserInteractions(this, activity);
    }
  }

  @Override
  public void startScrollListener(UIDelegate.Callback callback) {
    scrollCallback = callback;
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      ((UIDelegate) iterator.next()).startScrollListener(scrollCallback);
    }
  }

  @Override
  public void stopScrollListener() {
    scrollCallback = null;
    Iterator iterator = delegates.iterator();
    while (iterator.hasNext()) {
      ((UIDelegate) iterator.next()).stopScrollListener();
    }
  }

  @Override
  public void onInteractionHappened(String eventName, TreeBuilder treeBuilder, int method) {
    // Events whose top view is a registered container class are dropped. Other events reach the
    // stored report only if tracking was started.
    if (hasDelegateFor(treeBuilder.getTopViewClass())) {
      return;
    }
    if (externalReport != null) {
      externalReport.onInteractionHappened(eventName, treeBuilder, method);
    }
  }
}
