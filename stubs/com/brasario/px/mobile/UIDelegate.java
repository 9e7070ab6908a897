// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import java.util.List;
import org.json.JSONObject;

interface UIDelegate {
  interface Callback<T> {
    void onResponse(T response);

    void onError(Exception e);
  }

  interface TreeBuilder {
    List<ValueMap> build();

    Rect getFrame();

    String getTopViewClass();
  }

  interface InteractionReport {
    void onInteractionHappened(String type, TreeBuilder treeBuilder, int pointerCount);
  }

  String getContainerViewClass();

  void getViewAtPosition(Point point, Callback callback);

  void getViewPosition(JSONObject params, Callback callback);

  void startDomBuilder(Callback callback);

  void stopDomBuilder();

  void startTrackingUserInteractions(InteractionReport report, Activity activity);

  void startScrollListener(Callback callback);

  void stopScrollListener();
}
