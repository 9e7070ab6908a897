/*
 * Shows an engagement as a web view laid over the current activity and runs it until it closes.
 * display prepares the shared render bundle. render then builds a JSON render object from the
 * engagement content and device details and loads the local index page with a JsBridge, and
 * onViewReady moves the view into the activity's content area. Page messages arrive in onJsMessage
 * and go to touch areas, DOM building, link opening, host callbacks and tracking, while
 * postCallback sends JSON back to the page on the main thread. The ScreenTracker flag set through
 * setFlagC marks an engagement as displaying: onViewReady sets it and the end of dismiss clears
 * it, and most failure paths call dismiss.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.brasario.px.mobile.internal.EngagementUtils;

/**
 * Listens to both the presenter (view ready, dismiss requests, load errors) and the JsBridge (page
 * messages), so all of these callbacks land on one controller.
 */
class EngagementController implements WebViewPresenter.WebViewPresenterListener, JsBridge.JsBridgeListener {

    /**
     * Builds a controller with a main-thread handler, a handler on its own background looper and a
     * newly built presenter, hiding the keyboard first when an activity is present.
     */
    static class EngagementControllerFactory {

        /**
         * Reads the density from the current activity. It stays 0 when there is no activity, and
         * touch areas built later then read it from the activity current at that time.
         */
        EngagementController create(TrackListener listener, JSONObject engagementObject, Logger logger,
                                      UIDelegate uiDelegate, ScreenTracker stateProvider,
                                      String renderVersion, String bridgeType, BrasarioPX.EngagementCallback engagementCallback) {
            // Each call starts a new thread named "scroll-handler". The controller quits it when
            // dismissed.
            HandlerThread scrollHandler = new HandlerThread("scroll-handler");
            scrollHandler.start();
            Activity activity = stateProvider.getState().getActivity();
            float ratio = 0f;
            if (activity != null) {
                EngagementUtils.hideKeyboard(activity);
                ratio = activity.getResources().getDisplayMetrics().density;
            }

            return new EngagementController(
                    ratio,
                    listener,
                    engagementObject,
                    logger,
                    uiDelegate,
                    new Handler(Looper.getMainLooper()),
                    new Handler(scrollHandler.getLooper()),
                    new WebViewPresenter.WebViewPresenterBuilder().build(activity, "gpx", logger, WebViewPresenter.WebViewPresenterListener.PresenterType.ENGAGEMENT),
                    stateProvider,
                    renderVersion,
                    bridgeType,
                    engagementCallback
            );
        }
    }

    private final String renderVersion;
    private final Handler mainHandler;
    private final Handler scrollHandler;
    private final UIDelegate uiDelegate;
    private final TrackListener trackListener;
    private final JSONObject engagementJson;
    private final WebViewPresenter webViewPresenter;
    /**
     * Keeps the web view as the last child of its parent after each layout pass. The same instance
     * is added in attachEngagement and removed in detachEngagement and dismiss, so it must be kept
     * for removal to match.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private final Logger logger;
    private final ScreenTracker stateProvider;
    private final String bridgeType;
    private final BrasarioPX.EngagementCallback engagementCallback;

    /**
     * Stays false until the page sends its first TOUCH_AREA message, and while it is false
     * shouldInterceptTouch takes every touch.
     */
    private boolean touchAreaEnabled;
    /**
     * Holds Rect items from EngagementUtils.parseAreas and is replaced as a whole on each
     * TOUCH_AREA message.
     */
    private List touchAreas = new ArrayList<>();
    /**
     * Density captured at creation, or 0 when there was no activity, in which case
     * onTouchAreasChange falls back to the current activity's density.
     */
    private final float density;
    /**
     * Static, so it is shared by every controller in the process: once the render directory has
     * been found non-empty, later calls to prepareRenderFiles skip the directory check entirely.
     */
    private static boolean filesReady;

    EngagementController(float density,
                                 TrackListener trackListener,
                                 JSONObject engagementObject,
                                 Logger logger,
                                 UIDelegate uiDelegate,
                                 Handler mainHandler,
                                 Handler scrollHandler,
                                 WebViewPresenter webViewPresenter,
                                 ScreenTracker stateProvider,
                                 String renderVersion,
                                 String bridgeType,
                                 BrasarioPX.EngagementCallback callback) {


        this.renderVersion = renderVersion;
        this.stateProvider = stateProvider;
        this.webViewPresenter = webViewPresenter;
        // Routes onViewReady, onDismissRequested and onWebViewError from the presenter to this
        // controller.
        this.webViewPresenter.setListener(this);
        this.logger = logger;
        this.engagementJson = engagementObject;
        this.trackListener = trackListener;
        this.uiDelegate = uiDelegate;
        this.mainHandler = mainHandler;
        this.scrollHandler = scrollHandler;
        this.density = density;
        this.bridgeType = bridgeType;
        this.engagementCallback = callback;

        this.globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //Ensuring the webview is always on top.
                if (EngagementController.this.webViewPresenter != null &&
                        EngagementController.this.webViewPresenter.getView() != null) {
                    ViewParent parent = EngagementController.this.webViewPresenter.getView().getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) parent;
                        // The last child is drawn on top, so bringToFront runs only when the view
                        // is not already last, because it reorders children and requests another
                        // layout.
                        if (viewGroup.getChildAt(viewGroup.getChildCount() - 1) != EngagementController.this.webViewPresenter.getView()) {
                            EngagementController.this.webViewPresenter.getView().bringToFront();
                        }
                    }
                }
            }
        };
        // Scroll listening starts as soon as the controller exists, before any page loads, and
        // dismiss stops it.
        setScrollListener(true);
        this.logger.debug("EngagementController initialised");
    }

    /**
     * Runs the last checks before loading: the index file exists, the activity is alive and not
     * finishing, and a render object can be built, with any failure leading to dismiss. The load
     * is posted to the decor view so that bridge setup and loadUrl run on the UI thread.
     */
    private void render(final File indexFile) {
        logger.debug("Render - started");
        Activity activity = stateProvider.getState().getActivity();
        JSONObject renderObject;

        // The existence check reads the disk, so StrictMode disk reads are allowed only for it and
        // the previous policy is restored straight after, leaving the caller's policy unchanged.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
        boolean indexFileName = indexFile == null || !indexFile.exists();
        StrictMode.setThreadPolicy(old);
        // indexFileName is true when the index file is null or absent.
        if (indexFileName) {
            logger.debug("Render - failed because indexFile not exist");
            dismiss();
            return;
        }

        if (activity == null || activity.isFinishing()) {
            logger.debug("Render - failed because activity is not valid");
            dismiss();
            return;
        }

        renderObject = buildRenderObject();

        if (renderObject == null) {
            logger.debug("Render - failed because renderObject is null");
            dismiss();
            return;
        }

        final JSONObject finalRenderObject = renderObject;
        logger.debug("Render - renderObject and activity is valid");
        activity.getWindow().getDecorView().post(new HandlerTask.HandlerTaskRunnable(logger) {
            @Override
            protected String describe() {
                return "EngagementController - loading render";
            }

            @Override
            public void execute() {
                logger.debug("Render - root view is now displaying");
                // The bridge is given the render object and this controller as its listener, which
                // is how page messages reach onJsMessage.
                EngagementController.this.webViewPresenter.setJsBridge(new JsBridge(finalRenderObject,
                        EngagementController.this));
                EngagementController.this.webViewPresenter.loadUrl("file:///" + indexFile);
                EngagementController.this.logger.debug("Render - web-view started to load url");
            }
        });

    }

    /**
     * Makes sure the shared render directory holds the unpacked bundle, checking the static flag
     * again under a class lock so only one thread unzips at a time. An existing non-empty
     * directory sets the flag. An empty or new one is filled by unzipping renderFile, and success
     * is judged by the directory being non-empty afterwards. The flag is not set on the unzip
     * path, so the next call lists the directory again and sets it then.
     */
    private boolean prepareRenderFiles(File rootDir, File renderFile){
        logger.debug("Prepare - started");
        if (!filesReady){
            logger.debug("Prepare - render files not ready");
            synchronized (EngagementController.class){
                if (!filesReady){
                    // mkdir creates only the last path element. If it fails, filesReady is still
                    // false at this point, so false is returned.
                    if (rootDir.exists() || rootDir.mkdir()){
                        String[] files = rootDir.list();
                        if (files == null || files.length == 0){
                            logger.debug("Prepare - render dir exist but files didn't unzipped yet");
                            try {
                                EngagementUtils.unzipStream(new FileInputStream(renderFile), rootDir);
                            } catch (IOException e) {
                                logger.debug("Prepare - unzip failed. %s", e);
                                return false;
                            }

                            files = rootDir.list();
                            logger.debug((files != null && files.length > 0)
                                    ? "Prepare - files unzipped successfully and render files ready"
                                    : "Prepare - unzip failed");

                            // For example, a bundle that unpacks to index.html and a script folder
                            // lists two entries and gives true, while an archive with no entries
                            // leaves the list empty and gives false.
                            return files != null && files.length > 0;
                        } else {
                            filesReady = true;
                        }
                    } else {
                        logger.debug("Prepare - render dir not exist");
                        return filesReady;
                    }
                }
            }
        }

        logger.debug("Prepare - render files ready");
        return true;
    }

    /**
     * Returns null, after logging, when the activity, the engagement, engagementPayload or its
     * content is missing, or when JSON building fails. Otherwise "content" holds the engagement
     * content object as it is, and "params" holds the platform, notch heights in dp, the initial
     * orientation, the editing flag, the bridge type, optional screen info and versions.
     */
    private JSONObject buildRenderObject(){
        logger.debug("RenderObject - generate started");
        Activity activity = stateProvider.getState().getActivity();

        if (activity == null){
            logger.debug("RenderObject - failed because activity is null");
            return null;
        }

        if (engagementJson == null ){
            logger.debug("RenderObject - failed because engagement is null");
            return null;
        }

        if (engagementJson.optJSONObject("engagementPayload") == null){
            logger.debug("RenderObject - failed because engagementPayload is null");
            return null;
        }

        if (engagementJson.optJSONObject("engagementPayload").optJSONObject("content") == null) {
            logger.debug("RenderObject - failed because content is null");
            return null;
        }

        logger.debug("RenderObject - engagement content is valid");
        JSONObject contentJson;
        JSONObject renderObjectJson;

        try {
            contentJson = engagementJson.optJSONObject("engagementPayload").optJSONObject("content");
            renderObjectJson = new JSONObject();

            int orientation = activity.getResources().getConfiguration().orientation;
            // Any orientation other than landscape, including undefined, counts as portrait.
            boolean isInitialOrientationPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE;

            int landscapeNotchHeight = 0;
            int portraitNotchHeight = 0;
            // From API 27 the notch heights come from the window's visible frame; on older
            // versions both stay 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                boolean isFullScreen = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;

                float screenDensity = activity.getResources().getDisplayMetrics().density;
                Rect rect = new Rect();
                View decorView = activity.getWindow().getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);

                if (isInitialOrientationPortrait) {
                    // Pixels become dp by dividing by density and truncating. Example: portrait,
                    // rect.top 72 and density 3.0 give portraitNotchHeight 24, and rect.left 0
                    // gives landscapeNotchHeight 0. In landscape the axes swap, so the top inset
                    // becomes the landscape height.
                    portraitNotchHeight = (int) (Math.min(rect.top, rect.bottom) / screenDensity);
                    landscapeNotchHeight = (int) (Math.min(rect.left, rect.right) / screenDensity);
                } else {
                    portraitNotchHeight = (int) (Math.min(rect.left, rect.right) / screenDensity);
                    landscapeNotchHeight = (int) (Math.min(rect.top, rect.bottom) / screenDensity);
                }

                if (isFullScreen) {
                    // A full-screen window forces the landscape value to 0, while the portrait
                    // value keeps its measured inset.
                    landscapeNotchHeight = 0;
                }
            }

            JSONObject paramsJSON = new JSONObject();
            JSONObject versions = new JSONObject();

            paramsJSON.put("platform", "ANDROID");
            paramsJSON.put("portraitNotchHeight", portraitNotchHeight);
            paramsJSON.put("landscapeNotchHeight", landscapeNotchHeight);
            paramsJSON.put("isInitialOrientationPortrait", isInitialOrientationPortrait);
            // isEditing takes whatever isFlagB reports.
            paramsJSON.put("isEditing", stateProvider.getState().isFlagB());
            paramsJSON.put("bridgeType", bridgeType);

            ScreenEventData data = stateProvider.getState().getScreenData();

            // screenInfo is left out entirely when no screen data has been recorded.
            if (data != null){
                JSONObject screenInfoJson = new JSONObject();
                screenInfoJson.put("screenName", data.screenName());
                screenInfoJson.put("screenClass", data.screenClass());
                paramsJSON.put("screenInfo", screenInfoJson);
            }

            // If the package lookup fails, versions stays empty but is still added to params, and
            // rendering goes on.
            try {
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);

                versions.put("sdk", "1.7.4");
                versions.put("render", renderVersion);
                versions.put("app", packageInfo.versionName);

            } catch (PackageManager.NameNotFoundException e) {
                logger.debug("RenderObject - failed to get PackageName");
            }

            paramsJSON.put("versions", versions);

            renderObjectJson.put("content", contentJson);
            renderObjectJson.put("params", paramsJSON);

            return renderObjectJson;
        } catch (JSONException e) {
            logger.debug("RenderObject - failed to generate RenderObject. %s", e);
            return null;
        }
    }

    /**
     * Marks the engagement as displaying, then detaches and re-attaches the view so it ends up
     * under the container chosen by attachEngagement. A presenter without a view makes the detach
     * step dismiss.
     */
    @Override
    public void onViewReady() {
        stateProvider.setFlagC(true);
        logger.debug("OnViewReady - state provider set engagement display to true");
        detachEngagement();
        attachEngagement();
    }

    /**
     * Decides whether the engagement takes a touch. When the engagement is no longer marked
     * displaying, it dismisses and lets the touch through, and before any TOUCH_AREA message it
     * takes all touches. Otherwise the result is true if any area has all four edges negative
     * (full screen) or contains the truncated point, and false for an empty list, and once true it
     * stays true. Example: areas (0,0,100,50) and (0,200,100,300) with a touch at (40.7, 220.2)
     * test (40,220): the first misses, the second contains it, so the result is true.
     */
    @Override
    public boolean shouldInterceptTouch(int touchEventType, float x, float y) {

        if (!stateProvider.getState().isFlagC()){
            logger.debug("ShouldIntercept - there was touch on engagement container and engagement is not displaying");
            dismiss();
            return false;
        }

        if (!touchAreaEnabled) {
            logger.debug("ShouldIntercept - render version not support touch area return true");
            return true;
        }

        boolean interceptTouch = false;

        for (Iterator it = touchAreas.iterator(); it.hasNext(); ) {
            Rect area = (Rect) it.next();

            if (area.left < 0 && area.top < 0 && area.right < 0 && area.bottom < 0) {
                logger.debug("ShouldIntercept - touch area is full screen return true");
                interceptTouch = true;
            } else {
                if (interceptTouch || area.contains((int) x, (int) y)) interceptTouch = true;
                else interceptTouch = false;

                logger.debug("ShouldIntercept - touch is " + (interceptTouch ? "inside" : "outside") + "touch area");
            }
        }

        return interceptTouch;
    }

    /**
     * Starts showing an engagement. It dismisses if one is already marked displaying, then
     * prepares the render files. It renders at once, or, when the activity is missing or
     * finishing, tries render once more after 1000 ms on the main handler, where render dismisses
     * if the activity is still unusable.
     */
    void display(File rootDir, File file, final File indexFile) {
        logger.debug("Display - started");

        if (stateProvider.getState().isFlagC()) { //return true if engagement is displaying
            logger.debug("Display - failed engagement is already displaying");
            dismiss();
            return;
        }

        // Disk reads are allowed only around file preparation, and the caller's policy is restored
        // afterwards.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
        // This local filesReady shadows the static field and holds only this call's result.
        boolean filesReady = prepareRenderFiles(rootDir, file);
        StrictMode.setThreadPolicy(old);

        if (!filesReady){
            logger.debug("Display - failed render code not ready");
            dismiss();
            return;
        }

        logger.debug("Display - render code is ready and no engagement is displaying");
        Activity activity = stateProvider.getState().getActivity();

        if (activity == null || activity.isFinishing()) {
            logger.debug("Display - activity is not valid wait for delay to start render");
            mainHandler.postDelayed(new HandlerTask.HandlerTaskRunnable(logger) {
                @Override
                protected String describe() {
                    return "EngagementController - Starting render";
                }

                @Override
                public void execute() {
                    logger.debug("Display - start render after delay");
                    render(indexFile);
                }
            }, 1000);
        } else {
            logger.debug("Display - activity is valid start render");
            render(indexFile);
        }
    }

    /**
     * Replaces the touch areas from a TOUCH_AREA payload, passing the presenter frame's top and a
     * scale to parseAreas. Scale example: density 0 with a current activity at 2.75 gives 2.75,
     * and with no activity the scale stays 0. A null payload or presenter leaves the old areas as
     * they are.
     */
    void onTouchAreasChange(JSONObject payload) {
        logger.debug("OnTouchAreasChange - started");

        if (webViewPresenter != null && payload != null) {
            touchAreas.clear();
            Activity activity = stateProvider.getState().getActivity();
            float scale = (density == 0f && activity != null) ? activity.getResources().getDisplayMetrics().density : density;
            touchAreas = EngagementUtils.parseAreas(payload, webViewPresenter.getFrame().top, scale);
            logger.debug("OnTouchAreasChange - touch area created successfully");
        }
    }

    /**
     * Tells the page about native scrolling as
     * {"action":"NATIVE_SCROLL_CHANGE_LISTENER","params":{"scrollState":"STARTED"}}, or FINISHED
     * for false, and only logs a JSON error.
     */
    void postScrollChange(boolean isScrolling) {

        try {
            logger.debug("PostScrollChange - started");
            JSONObject paramsJS = new JSONObject();
            JSONObject callbackJS = new JSONObject();

            String state = isScrolling ? "STARTED" : "FINISHED";

            paramsJS.put("scrollState", state);
            logger.debug("PostScrollChange - scroll state is - " + state);
            callbackJS.put("action", "NATIVE_SCROLL_CHANGE_LISTENER");
            callbackJS.put("params", paramsJS);
            postCallback(callbackJS.toString());
            logger.debug("PostScrollChange - object post successfully");
        } catch (JSONException e) {
            logger.debug("PostScrollChange - failed to create object. %s", e);
        }
    }

    /**
     * Queues the payload on the main handler so evaluateJavascript runs on the UI thread. With no
     * presenter it dismisses instead.
     */
    void postCallback(String payload) {
        logger.debug("PostCallback - started");

        if(webViewPresenter != null) {
            mainHandler.post(new HandlerTask<String>(logger) {
                @Override
                protected String describe() {
                    return "EngagementController - post Callback";
                }

                @Override
                protected String compute() {
                    return payload;
                }

                @Override
                public void consume(String s) {

                    if (s != null && EngagementController.this.webViewPresenter != null) {
                        // The payload is placed as raw text, so it must be a valid JavaScript
                        // literal; {"action":"SCOPE_CHANGE"} becomes
                        // window.ui.pxGuidePostCallback({"action":"SCOPE_CHANGE"});. The presenter
                        // is checked again here because the task runs later.
                        String callback = "window.ui.pxGuidePostCallback(" + s + ");";

                        EngagementController.this.webViewPresenter.evaluateJavascript(callback);
                        EngagementController.this.logger.debug("PostCallback - callback post successfully");
                    }
                }
            });
        } else {
            logger.debug("PostCallback - failed post callback webViewPresenter is null");
            dismiss();
        }
    }

    /**
     * Turns an ENGAGEMENTCALLBACK message into EngagementMetaData for the host callback. The id
     * and name come from the engagement payload, while the title, raw string, actions type, screen
     * and params come from the message's engagementCallback object, with missing strings read as
     * empty. It returns quietly without a handler or an engagementCallback object. A throw from
     * the host callback dismisses and is still followed by the metadata log, and any failure while
     * building also dismisses.
     */
    void sendEngagementCallback(JSONObject properties) {
        EngagementMetaData engagementMetaData = null;
        try {
            logger.debug("SendEngagementCallback - started");
            boolean handled;
            if (engagementCallback == null) {
                logger.debug("SendEngagementCallback - no engagement callback handler");
                return;
            }

            JSONObject engagementCallbackData = properties.optJSONObject("engagementCallback");
            if (engagementCallbackData == null) {
                logger.debug("SendEngagementCallback - no engagementCallback in properties");
                return;
            }

            String engagementId = engagementJson.optJSONObject("engagementPayload").optString("engagementId");
            String engagementName = engagementJson.optJSONObject("engagementPayload").optString("engagementName");
            String title = engagementCallbackData.optString("title");
            String rawString = engagementCallbackData.optString("rawString");
            String actionsType = engagementCallbackData.optString("actionsType");

            String screenName = engagementCallbackData.optString("screenName");
            String screenClass = engagementCallbackData.optString("screenClass");
            ScreenEventData screenEventData = new ScreenEventData(screenName).putScreenClass(screenClass);

            JSONObject paramsJson = engagementCallbackData.optJSONObject("params");
            // Each params entry is copied through opt as it is, so nested objects and arrays stay
            // org.json types inside the ValueMap.
            ValueMap valueMap = new ValueMap();
            if (paramsJson != null) {
                Iterator keysItr = paramsJson.keys();
                while (keysItr.hasNext()) {
                    String key = (String) keysItr.next();
                    valueMap.put(key, paramsJson.opt(key));
                }
            }

            engagementMetaData = new EngagementMetaData(
                    engagementName,
                    engagementId,
                    screenEventData,
                    title,
                    rawString,
                    actionsType,
                    valueMap);

            try {
                handled = engagementCallback.onCallback(engagementMetaData);

                if (handled) {
                    logger.debug("SendEngagementCallback - engagement callback handled.");
                } else {
                    logger.debug("SendEngagementCallback - engagement callback did not handled.");
                }
            } catch (Throwable t) {
                logger.debug("SendEngagementCallback - engagement callback sent well but failed while handled. %s", t);
                dismiss();
            }
            logger.debug("SendEngagementCallback - callback sent with. %s", engagementMetaData.toString());

        } catch (Throwable t) {
            logger.debug("SendEngagementCallback - failed to send engagement callback. %s", t);
            dismiss();
        }
    }

    /**
     * Starts or stops the delegate's DOM builder. Each non-null response is wrapped as a
     * CREATE_NATIVE_DOM action and sent to the page through postCallback, and errors are ignored.
     * Nothing happens without a delegate.
     */
    void setDomBuilder(boolean status) {
        if (uiDelegate != null) {
            if (status) {
                uiDelegate.startDomBuilder(new UIDelegate.Callback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        logger.debug("OnDomBuilderResponse - started");
                        if (response != null) {
                            try {
                                JSONObject callbackJS = new JSONObject();
                                callbackJS.put("action", "CREATE_NATIVE_DOM");
                                callbackJS.put("params", response);
                                EngagementController.this.postCallback(callbackJS.toString());
                                EngagementController.this.logger.debug("OnDomBuilderResponse - object post successfully");
                            } catch (JSONException e) {
                                EngagementController.this.logger.debug("OnDomBuilderResponse - failed failed to generate object. %s", e);
                            }
                        } else {
                            EngagementController.this.logger.debug("OnDomBuilderResponse - failed to post callback response is null");
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                    }
                });
                logger.debug("SetDomBuilder - dom builder started");
            } else {
                uiDelegate.stopDomBuilder();
                logger.debug("SetDomBuilder - dom builder stopped");
            }
        }
    }

    /**
     * Starts or stops native scroll tracking on the delegate, and each reported Boolean goes to
     * the page through postScrollChange. Nothing happens without a delegate.
     */
    void setScrollListener(boolean value) {
        if (uiDelegate != null) {
            if (value) {
                uiDelegate.startScrollListener(new UIDelegate.Callback<Boolean>() {
                    @Override
                    public void onResponse(Boolean value) {
                        postScrollChange(value);
                    }

                    @Override
                    public void onError(Exception error) {
                    }
                });
                logger.debug("SetScrollListener - scroll listener added");
            } else {
                uiDelegate.stopScrollListener();
                logger.debug("SetScrollListener - scroll listener removed");
            }
        }
    }

    /**
     * Attaches the presenter's view over the activity and registers the listener that keeps it on
     * top. It dismisses when the presenter, the activity or a host container is missing.
     */
    void attachEngagement() {
        logger.debug("AttachEngagement - started");
        Activity activity = stateProvider.getState().getActivity();

        if (webViewPresenter != null && activity != null) {
            webViewPresenter.setActivity(activity);
            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
            ViewGroup contentView = activity.findViewById(android.R.id.content);

            // The walk stops before the decor view, so a parent sitting directly under it is never
            // chosen. Example: decor > LinearLayout > FrameLayout > content picks that
            // FrameLayout, while decor > LinearLayout > content keeps the content view.
            if (contentView != null && rootView != null && contentView != rootView) {
                // Walk up to the nearest FrameLayout below the decor view, if any
                ViewParent parent = contentView.getParent();
                for (ViewGroup contentParent = (ViewGroup) parent;
                     contentParent != null && contentParent.getParent() != null && contentParent.getParent() != rootView;
                     contentParent = (ViewGroup) contentParent.getParent()) {
                    if (contentParent instanceof FrameLayout) {
                        contentView = contentParent;
                        break;
                    }
                }
            }

            if (contentView != null) {
                webViewPresenter.attach(contentView);
                // The listener is added to the host's observer, and detachEngagement and dismiss
                // remove it through the view's parent or the view itself.
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                logger.debug("AttachEngagement - attached engagement successfully");
                return;
            } else {
                logger.debug("AttachEngagement - failed to attach engagement root view is null");
            }
        } else {
            logger.debug("AttachEngagement - failed to attach engagement");
        }

        dismiss();
    }

    /**
     * Removes the layout listener and detaches the presenter's view; a missing presenter or view
     * leads to dismiss.
     */
    void detachEngagement() {
        logger.debug("DetachEngagement - started");

        if (webViewPresenter != null && webViewPresenter.getView() != null) {
            ViewParent parent = webViewPresenter.getView().getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup rootView = (ViewGroup) parent;
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
            webViewPresenter.detach();
            logger.debug("DetachEngagement - detach engagement successfully");
        } else {
            logger.debug("DetachEngagement - failed to detach engagement");
            dismiss();
        }
    }

    /**
     * Tears the engagement down. The DOM builder and scroll listener stop at once on the calling
     * thread, and the rest runs on the main thread in order: the layout listener is removed, the
     * presenter destroyed, the background looper quit, the tracker told the top-level engagementId
     * (null if absent), and the displaying flag cleared. Each call posts another teardown.
     */
    void dismiss() {
        logger.debug("Dismiss - started");
        setDomBuilder(false);
        setScrollListener(false);

        mainHandler.post(new HandlerTask.HandlerTaskRunnable(logger) {
            @Override
            protected String describe() {
                return "EngagementController - Dismiss Engagement";
            }

            @Override
            public void execute() {
                if (EngagementController.this.webViewPresenter != null) {
                    View view = EngagementController.this.webViewPresenter.getView();
                    if (view != null) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                    }
                    EngagementController.this.webViewPresenter.destroy();
                    EngagementController.this.logger.debug("Dismiss - web-view presenter destroyed");
                }
                // The check skips quitting when handlers were built on the main looper, which
                // refuses to quit.
                if (scrollHandler != null && scrollHandler.getLooper() != Looper.getMainLooper()) {
                    scrollHandler.getLooper().quit();
                }
                if (trackListener != null) {
                    EngagementController.this.trackListener.onEngagementDismissed(engagementJson.optString("engagementId", null));
                    EngagementController.this.logger.debug("Dismiss - track listener notified on dismiss");
                }

                // This is cleared last, so display treats the engagement as displaying until the
                // teardown has run.
                EngagementController.this.stateProvider.setFlagC(false);
                EngagementController.this.logger.debug("Dismiss - state provider set engagement display to false");
            }
        });
    }

    /**
     * Sends the current screen name and class to the page as a SCOPE_CHANGE action. It does
     * nothing without screen data and drops a JSON error.
     */
    void notifyScopeChange() {
        ScreenEventData screenEventData = stateProvider.getState().getScreenData();
        if (screenEventData != null) {
            try {
                JSONObject scopeChangeJson = new JSONObject();
                scopeChangeJson.put("action", "SCOPE_CHANGE");

                JSONObject params = new JSONObject();
                params.put("screenName", screenEventData.screenName());
                params.put("screenClass", screenEventData.screenClass());

                scopeChangeJson.put("params", params);

                postCallback(scopeChangeJson.toString());
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Handles page messages shaped {"action": ..., "properties": {...}}. The action is upper-cased
     * and matched to TrackAction, so "openExternalLink" maps to OPENEXTERNALLINK. CLOSEWEBVIEW
     * dismisses whatever the properties are, while other actions act only when a properties object
     * is present. Any parse failure or unknown action ends in dismiss.
     */
    @Override
    public void onJsMessage(String payloadText) {
        logger.debug("HandleJSMessage - started");

        try {
            JSONObject payloadJS = new JSONObject(payloadText);

            String action = payloadJS.optString("action");

            // optString returns an empty string, not null, for a missing action, so that case
            // fails in valueOf and is dismissed through the outer catch.
            if (action != null) {
                TrackListener.TrackAction actionEnum = null;

                try {
                    // Locale.US keeps the match the same on devices whose locale changes letter
                    // casing, such as the Turkish i.
                    actionEnum = TrackListener.TrackAction.valueOf(action.toUpperCase(Locale.US));
                } catch (IllegalArgumentException e) {
                    logger.debug("HandleJSMessage - action value is unknown: %s", action);
                    throw e;
                }

                JSONObject props = payloadJS.optJSONObject("properties");

                if (actionEnum == TrackListener.TrackAction.CLOSEWEBVIEW) {
                    logger.debug("HandleJSMessage - dismiss engagement from web-view command");
                    dismiss();
                } else if (props != null) {

                    // Actions with no case here, such as ENGAGEMENTVIEWED or SLIDEVIEWED, do
                    // nothing locally and only reach tracking below.
                    switch (actionEnum) {

                        case OPENEXTERNALLINK:
                            if (webViewPresenter != null && webViewPresenter.getView() != null) {
                                EngagementUtils.openLink(props, webViewPresenter.getView().getContext());
                            }
                            logger.debug("HandleJSMessage - OPEN_EXTERNAL_LINK event handled");
                            break;
                        case TOUCH_AREA:
                            // The flag is set before parsing, so from here on shouldInterceptTouch
                            // checks the areas instead of taking every touch.
                            touchAreaEnabled = true;
                            onTouchAreasChange(props);
                            logger.debug("HandleJSMessage - TOUCH_AREA event handled");
                            break;
                        case START_DOM_PARSER:
                            setDomBuilder(true);
                            logger.debug("HandleJSMessage - START_DOM_PARSER event handled");
                            break;
                        case STOP_DOM_PARSER:
                            setDomBuilder(false);
                            logger.debug("HandleJSMessage - STOP_DOM_PARSER event handled");
                            break;
                        case ENGAGEMENTCALLBACK:
                            sendEngagementCallback(props);
                            break;
                    }

                    // Tracking is separate from the action: any properties with a non-empty
                    // trackingType are forwarded with the whole engagement object, including for
                    // actions handled above.
                    String trackingType = props.optString("trackingType");

                    if (trackingType != null && !trackingType.isEmpty()) {
                        trackListener.onTrackEvent(engagementJson, actionEnum, props);
                        logger.debug("HandleJSMessage - trackListener notified on event");
                    }
                }
            } else {
                throw new Exception("Could not find action on payload");
            }
        } catch (Exception e) {
            logger.debug("HandleJSMessage - failed to handle message. %s", e);
            dismiss();
        }
    }

    /**
     * Dismiss requests from the presenter and web-view errors both end the engagement through
     * dismiss.
     */
    @Override
    public void onDismissRequested() {
        logger.debug("OnDismiss - engagement dismissed from back button");
        dismiss();
    }

    @Override
    public void onWebViewError() {
        logger.debug("OnReceivedError - received error from web-view");
        dismiss();
    }
}
