/*
 * Implements UIDelegate for native Android views. It finds views by screen point or by a stored
 * path, reports their on-screen rectangles, starts and stops DOM and scroll listeners on the host
 * ScreenTracker, and turns taps into interaction reports. Views are described by ViewTreeBuilder,
 * which walks up from a view through its parents and records, for each level, the class name,
 * position among earlier siblings, resource id name and list item index. Every result goes to a
 * Callback rather than being returned, and a null response means nothing was found.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.brasario.px.mobile.internal.EngagementUtils;
import com.brasario.px.mobile.tracker.InteractionTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NativeUiDelegate implements UIDelegate {
    private DomBuilder domBuilder;
    private ScrollListener scrollListener;

    private final ScreenTracker host;

    /**
     * Shared scratch array for getLocationOnScreen; every use locks on it so that two threads
     * never mix their x and y values.
     */
    static final int[] locationBuffer = new int[2];

    public NativeUiDelegate(ScreenTracker host) {
        this.host = host;
    }

    @Override
    public String getContainerViewClass() {
        return "native";
    }

    @Override
    public void getViewAtPosition(Point point, Callback callback) {
        Activity activity = host.getState().getActivity();
        ViewTreeBuilder builder = null;
        if (activity != null) {
            View view = EngagementUtils.findViewAt(activity.getWindow().getDecorView().getRootView(),
                    point.x, point.y, 100);
            if (view != null) {
                builder = new ViewTreeBuilder(view);
            }
        }
        // Responds with null when there is no activity or no view under the point.
        callback.onResponse(builder);
    }

    @Override
    public void getViewPosition(JSONObject path, Callback callback) {
        Activity activity = host.getState().getActivity();
        if (path == null || activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            callback.onResponse(null);
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        String pathType = null;
        try {
            pathType = path.getString("type");
        } catch (JSONException e) {
        }
        // Only paths of type hierarchy are resolved; a missing type or any other type gets a null
        // response.
        if (pathType == null || !pathType.equals("hierarchy")) {
            callback.onResponse(null);
            return;
        }
        JSONArray viewElements = path.optJSONArray("viewElements");
        View view = EngagementUtils.findViewByPath(viewElements, decorView);
        Rect frame = null;
        if (view != null) {
            synchronized (locationBuffer) {
                view.getLocationOnScreen(locationBuffer);
                // The rectangle is the screen location plus the measured size: a view at (10, 20)
                // measuring 100 by 50 gives Rect(10, 20, 110, 70).
                frame = new Rect(locationBuffer[0], locationBuffer[1],
                        locationBuffer[0] + view.getMeasuredWidth(),
                        locationBuffer[1] + view.getMeasuredHeight());
            }
        }
        callback.onResponse(frame);
    }

    @Override
    public void startDomBuilder(Callback callback) {
        // Each start call makes its own background thread, and the Handler on that thread's looper
        // is passed to the DomBuilder.
        HandlerThread handlerThread = new HandlerThread("scroll-handler");
        handlerThread.start();
        domBuilder = new DomBuilder(new Handler(handlerThread.getLooper()), callback, host.getState().getActivity(), this.getContainerViewClass());
        host.addListener(domBuilder);
    }

    @Override
    public void startScrollListener(Callback callback) {
        HandlerThread handlerThread = new HandlerThread("scroll-handler");
        handlerThread.start();
        scrollListener = new ScrollListener(new Handler(handlerThread.getLooper()), callback, host.getState().getActivity());
        host.addListener(scrollListener);
    }

    @Override
    public void stopDomBuilder() {
        if (domBuilder != null) {
            // The listener is removed from the host before stop(), and the field is cleared so
            // that a second stop call does nothing.
            host.removeListener(domBuilder);
            domBuilder.stop();
            domBuilder = null;
        }
    }

    @Override
    public void stopScrollListener() {
        if (scrollListener != null) {
            host.removeListener(scrollListener);
            scrollListener.stop();
            scrollListener = null;
        }
    }

    @Override
    public void startTrackingUserInteractions(final InteractionReport report, Activity activity) {

        List<TapDetector> tapDetectors = new ArrayList<>();
        tapDetectors.add(new TapDetector(new TapDetector.GestureDetectorFactory(activity), new TapDetector.TapListener() {
            @Override
            public void onTap(Event.TrackingEventType eventType, View v, int tapCount) {
                String name = null;
                // Only TAP is mapped; any other event type is reported with a null name.
                switch (eventType) {
                    case TAP:
                        name = "TAP";
                        break;
                }
                report.onInteractionHappened(name, new ViewTreeBuilder(v), tapCount);
            }
        }));
        InteractionTracker.attach(activity, tapDetectors);
    }

    static class ViewTreeBuilder implements TreeBuilder {

        private final View view;
        /**
         * Taken from the first view visited and reused to resolve id names at every level.
         */
        private Resources resources;

        public ViewTreeBuilder(View view) {
            this.view = view;
        }

        /**
         * Describes view, prepends it to ancestors, then recurses into its parent with depth one
         * lower, so the finished list runs from the outermost level down to the starting view. The
         * walk ends at depth zero, at a parent that is not a ViewGroup, or on any failure, and
         * keeps the levels already added.
         */
        private void collectAncestors(List<Object> ancestors, View view, int depth) {

            if (view == null || ancestors == null) {
                return;
            }

            if (resources == null) {
                resources = view.getResources();
            }

            if (depth <= 0) {
                return;
            }

            final ViewParent parent = view.getParent();
            if (!(parent instanceof ViewGroup)) {
                return;
            } else {
                ViewGroup parentViewGroup = ((ViewGroup)parent);
                final ValueMap viewInfo = new ValueMap();
                final ValueMap attributes = new ValueMap();
                final Class<? extends View> viewClass  = view.getClass();

                // Any failure while describing this level ends the walk quietly
                try {
                    int count = parentViewGroup.getChildCount();
                    int childN = 1;
                    int childClassN = 1;
                    int index = -1;
                    // childN is the view's 1-based place among its siblings, and childClassN
                    // counts earlier siblings that are instances of its class, plus one. With
                    // siblings LinearLayout, then ImageView, then the view as an ImageView, childN
                    // is 3 and childClassN is 2. If the view is not found, the counts cover every
                    // child.
                    for (int i = 0; i < count; i++) {
                        final View child = parentViewGroup.getChildAt(i);
                        // Only siblings before the view itself are counted
                        if (child == view) {
                            break;
                        }
                        childN++;
                        if(viewClass.isInstance(child)) {
                            childClassN++;
                        }
                    }

                    try {
                        int id = view.getId();
                        if (id != View.NO_ID) {
                            // Stores the resource name for the id; a lookup failure is ignored and
                            // leaves attributes empty.
                            attributes.putValue("id", resources.getResourceName(id));
                        }
                    } catch (Throwable e) {
                    }

                    try {
                        Method getItemPositionMethod = EngagementUtils.getChildPositionMethod;
                        // Parents matching EngagementUtils.recyclerViewClass are asked through the
                        // reflected position method, and AdapterView parents through
                        // getPositionForView; other parents leave index at -1.
                        if (getItemPositionMethod != null && EngagementUtils.recyclerViewClass.isInstance(parent)) {

                            try {
                                Object returned = getItemPositionMethod.invoke(parent, view);
                                if (returned instanceof Integer) {
                                    index = (Integer) returned;
                                }
                            } catch (Exception e) {
                            }
                        } else if (parent instanceof AdapterView) {
                            index = ((AdapterView) parent).getPositionForView(view);
                        }
                    } catch (Throwable e) {
                        return;
                    }
                    if (index >= 0) {
                        // Stored 1-based, so list position 0 becomes itemIndex 1; negative
                        // results, such as a position that was not found, are left out.
                        viewInfo.putValue("itemIndex", index + 1);
                    }

                    viewInfo.putValue("className", viewClass.getSimpleName());
                    viewInfo.putValue("childN", childN);
                    viewInfo.putValue("childClassN", childClassN);
                    // attributes is only attached when an id name was found.
                    if (attributes.size() != 0) {
                        viewInfo.putValue("attributes", attributes);
                    }

                    ancestors.add(0, viewInfo);
                    collectAncestors(ancestors, parentViewGroup, depth - 1);
                } catch (Throwable e) {
                }
            }

        }

        @Override
        public List build() {
            ArrayList<Object> ancestors = new ArrayList<>();
            // At most 100 levels are described, starting with the wrapped view itself.
            collectAncestors(ancestors, view, 100);
            return ancestors;
        }

        @Override
        public Rect getFrame() {
            // Same computation as getViewPosition, under the same lock on the shared buffer.
            synchronized (locationBuffer) {
                view.getLocationOnScreen(locationBuffer);
                return new Rect(locationBuffer[0], locationBuffer[1],
                        locationBuffer[0] + view.getMeasuredWidth(),
                        locationBuffer[1] + view.getMeasuredHeight());
            }
        }

        @Override
        public String getTopViewClass() {
            // Fully qualified class name of the wrapped view, not of its outermost ancestor.
            return view.getClass().getName();
        }
    }

}
