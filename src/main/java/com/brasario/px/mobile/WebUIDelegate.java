/*
 * Connects a WebView's page script to the SDK in both directions. Native code injects a bundled
 * script into the page, then sends it JSON messages through window.gpxSdkToJS: engagement and
 * error callbacks, frame and safe-area updates, and element queries. The page sends numbered
 * commands back through the postMessage JavaScript interface, and these drive initialization,
 * tracking, identity, global context and editing mode. The script is copied into the cache dir
 * from a downloaded copy in the files dir, or else from app assets, and updateRemoteJs can replace
 * it. Work is spread over the "web-handler" thread, the WebView's own handler and an optional
 * "dom-builder" polling thread, which share the callback fields, density, pageLoaded and
 * configEnabled.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.brasario.px.mobile.internal.EngagementUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// For integrating WebView as UIDelegate
// Communicates with JS engine running in it
class WebUIDelegate implements UIDelegate, BrasarioPX.EngagementCallback, BrasarioPX.ExceptionHandler {
    /**
     * Creates SDK builders for the initialization command (type 1). The constructor substitutes a
     * default factory when given null, so this is never null.
     */
    private final BuilderFactory factory;
    /**
     * Starts silent. setSdkInstance replaces it with a "WebUIDelegate" sub-logger of the SDK's
     * logger once an SDK is supplied.
     */
    private Logger logger = Logger.with(LogLevel.NONE);

    /**
     * Adapts a reply from the page (a list of element objects plus an optional rect in CSS pixels)
     * to the TreeBuilder form the SDK consumes. The rect is scaled to device pixels.
     */
    private static class ViewTreeBuilder implements TreeBuilder {
        /**
         * JSON numbers arrive as Integer or Double depending on whether the page sent a fraction.
         * A Double is truncated toward zero (12.9 becomes 12), and anything else, including a
         * missing key, yields -1.
         */
        static int toInt(Object obj) {
            if (obj instanceof Integer) {
                return (int) obj;
            }
            if (obj instanceof Double) {
                return ((Double) obj).intValue();
            }

            return -1;
        }
        /**
         * Multiplier from CSS pixels to device pixels. postMessage always passes the display
         * density.
         */
        private final float scale;
        private final String topViewClass;
        private final JSONObject rectJson;
        private final JSONArray elements;
        private Rect cachedFrame = null;

        public ViewTreeBuilder(
                final String topViewClass,
                final JSONArray elements,
                final JSONObject rectJson,
                float scale
        ) {
            this.topViewClass = topViewClass;
            this.elements = elements;
            this.rectJson = rectJson;
            this.scale = scale;
        }

        /**
         * Converts each element in order into a ValueMap. A null element array gives an empty list
         * rather than null.
         */
        @Override
        public List<ValueMap> build() {
            final List<ValueMap> list = new ArrayList<>();
            if (elements != null) {
                for (int p = 0; p < elements.length(); ++p) {
                    list.add(EngagementUtils.toValueMap(elements.optJSONObject(p)));
                }
            }
            return list;
        }

        /**
         * Computed on first call and cached after that; stays null when there was no rect. Each
         * field is scaled and truncated separately. For example, x=10, y=20, width=100, height=50
         * at scale 2.5 gives left 25, top 50, right 275, bottom 175. A missing field becomes -1
         * first, so -1 times 2.5 gives -2.
         */
        @Override
        public Rect getFrame() {
            if (cachedFrame == null && rectJson != null) {
                final int left = (int)(toInt(rectJson.opt("x")) * scale);
                final int top = (int)(toInt(rectJson.opt("y")) * scale);
                final int width = (int)(toInt(rectJson.opt("width")) * scale);
                final int height = (int)(toInt(rectJson.opt("height")) * scale);
                cachedFrame = new Rect(
                        left,
                        top,
                        width + left,
                        height + top
                );
            }

            return cachedFrame;
        }

        @Override
        public String getTopViewClass() {
            return topViewClass;
        }
    }

    /**
     * Set by setSdkInstance, or filled lazily by getSdk from BrasarioPX.with() when never set.
     */
    private BrasarioPX sdk;
    /**
     * Held weakly so this delegate does not keep the WebView, and through it its Context, alive.
     * getWebView casts the result back to WebView.
     */
    private WeakReference webViewRef;
    /**
     * Started in the constructor. It runs page-load handling and bundle file preparation off the
     * WebView's thread.
     */
    private final HandlerThread webThread;
    private final Handler webHandler;
    /**
     * Each of these three holds at most one pending request. A new request overwrites the previous
     * one, and postMessage clears the first two when their reply arrives.
     */
    private Callback viewPositionCallback;
    private Callback viewAtPositionCallback;
    private Callback domCallback;

    /**
     * The thread and handler are read and written under synchronized(this) in startDomBuilder,
     * stopDomBuilder and the polling runnable. Both are null while no DOM polling runs.
     */
    private HandlerThread domBuilderThread;
    private Handler domBuilderHandler;

    /**
     * Set by startTrackingUserInteractions. Tap commands (type 5) from the page are reported to
     * it.
     */
    private InteractionReport interactionReport;

    /**
     * Persistent "gpx" folder under the app files dir, which holds the downloaded bundle. It stays
     * null until prepareBundleFile creates it, and goes back to null if mkdir fails.
     */
    private File gpxDir = null;

    /**
     * Cache-dir folder holding the working copy of bundle.js that is actually injected. A null
     * bundleFile means there is no loadable script.
     */
    private File gpxCacheDir = null;
    private File bundleFile = null;
    /**
     * Last "state" flag received in a configuration request (type 0). It keeps its previous value
     * when the flag is absent.
     */
    boolean configEnabled = false;

    /**
     * Set by attachWebView and used to convert between device pixels and CSS pixels in both
     * directions. It is 0 until a WebView is attached.
     */
    private float density = 0;

    /**
     * Set after a page load, or at attach time when a valid SDK singleton already exists. A
     * configuration request only sends the configuration while this is true and then clears it, so
     * the configuration goes out once per load.
     */
    private boolean pageLoaded = false;

    /**
     * Builds the envelope {action, status, message?, params?}. putOpt omits null values. It
     * returns null on JSONException, and every caller checks for null before sending.
     */
    private JSONObject buildJsMessage(String action, final boolean status,
                                      final String message, final JSONObject params) {
        try {
            final JSONObject result = new JSONObject();
            result.putOpt("action", action);
            result.putOpt("status", status);
            if (message != null) {
                result.putOpt("message", message);
            }
            if (params != null) {
                result.putOpt("params", params);
            }

            return result;
        } catch (JSONException jsonException) {
            logger.debug("Creating JS Message failed");
        }

        return null;
    }

    /**
     * Lazily creates both folders and makes sure the cache copy of bundle.js exists. Each step is
     * attempted only while its field is null, so a failure is retried on the next call.
     */
    private void prepareBundleFile(final Context context) {
        // If mkdir fails the field is reset to null, so the next call tries again.
        if (gpxDir == null) {
            File filesDir = context.getFilesDir();
            if (filesDir == null) {
                logger.debug("unable to fetch files dir");
            } else {
                gpxDir = new File(filesDir.getPath(), "gpx");
                if (!gpxDir.exists()) {
                    if (!gpxDir.mkdir()) {
                        gpxDir = null;
                        logger.debug("unable to create Brasario cache dir");
                    }
                }
            }
        }

        // The cache folder is set up the same way as the files folder, under getCacheDir instead.
        if (gpxCacheDir == null) {
            File cacheDir = context.getCacheDir();
            if (cacheDir == null) {
                logger.debug("unable to fetch cache dir");
            } else {
                gpxCacheDir = new File(cacheDir.getPath(), "gpx_cache");
                if (!gpxCacheDir.exists()) {
                    if (!gpxCacheDir.mkdir()) {
                        gpxCacheDir = null;
                        logger.debug("unable to create Brasario cache dir");
                    }
                }
            }
        }

        // Check if cache is being used for first time or after reinstall.
        // And refresh file if it doesn't exist
        if (bundleFile == null) {
            bundleFile = new File(gpxCacheDir, "bundle.js");
            // An existing cache copy is kept unchanged; a copy is made only when the cache file is
            // missing.
            if (!bundleFile.exists()) {
                InputStream stream = null;
                try {
                    File filePath;
                    // A downloaded bundle in the files folder takes precedence over the APK asset.
                    // This way a remote update survives the system clearing the cache dir.
                    if (gpxDir != null &&
                            (filePath = new File(gpxDir, "bundle.js")).exists()) {
                        stream = new FileInputStream(filePath);
                    }

                    if (stream == null) {
                        stream = context.getAssets().open("bundle.js");
                    }
                    EngagementUtils.copyToFile(stream, bundleFile);
                } catch (IOException e) {
                    logger.error(e, "Failed to copy asset file: bundle.js");
                    // Clearing bundleFile makes loadWebDelegateJs skip injection and lets the next
                    // prepareBundleFile call retry the copy.
                    bundleFile = null;
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            // ignored
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the JSON in a call to window.gpxSdkToJS(...). JSONObject.toString produces a valid
     * JavaScript object literal. The call is posted to the WebView's handler because
     * evaluateJavascript must run on the WebView's thread. Messages are dropped silently when
     * there is no WebView or the message is null, and the script's return value is only logged.
     */
    private void sendToJs(JSONObject message) {
        final WebView webView = getWebView();
        if (webView != null && message != null) {
            final String messageString = "window.gpxSdkToJS(" + message + ");";

            EngagementUtils.getHandler(webView).post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(messageString, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            logger.verbose("onReceiveValue: " + s);
                        }
                    });
                }
            });
        }
    }

    /**
     * Falls back to the shared instance only when no SDK was set explicitly.
     */
    private BrasarioPX getSdk() {
        if (sdk == null) {
            sdk = BrasarioPX.with();
        }

        return sdk;
    }

    /**
     * Clears the reference once the WebView has been collected, so later calls short-circuit on
     * the null check.
     */
    private WebView getWebView() {
        if (webViewRef == null || webViewRef.get() == null) {
            webViewRef = null;
            return null;
        }

        return (WebView) webViewRef.get();
    }

    /**
     * Reads the cached bundle, URL-encodes it and then Base64-encodes it. The result contains only
     * characters that are safe inside a single-quoted JavaScript string literal, whatever quotes
     * or newlines the script has. The injected code reverses this with atob followed by
     * decodeURIComponent.
     */
    private void loadJsIntoWebView() {
        final WebView webView = getWebView();
        if (webView == null || bundleFile == null || !bundleFile.exists()) {
            return;
        }

        try {
            InputStream streamBundle = new FileInputStream(bundleFile);
            byte[] buffer;
            try {
                buffer = new byte[streamBundle.available()];
                streamBundle.read(buffer);
            } finally {
                streamBundle.close();
            }

            final String encoded =
                    Base64.encodeToString(
                                    URLEncoder.encode(new String(buffer, "UTF-8"), "UTF-8")
                                            .replace("+", "%20")
                                            .getBytes(), Base64.NO_WRAP);

            EngagementUtils.getHandler(webView).post(new HandlerTask.HandlerTaskRunnable(
                    logger
            ) {
                @Override
                protected String describe() {
                    return "Loading JS into web view";
                }

                @Override
                protected void execute() {
                    // Removes any earlier element with id gpxjs so that re-injecting replaces the
                    // script instead of running two copies. When the document has no head yet,
                    // appending waits for DOMContentLoaded.
                    final String script = "javascript:(function() {"
                            + "var parent = document.getElementsByTagName('head').item(0);"
                            + "var script = document.getElementById('gpxjs');"
                            + "if (script != null) {"
                            + "parent.removeChild(script);"
                            + "}"
                            + "script = document.createElement('script');"
                            + "script.type = 'text/javascript';"
                            + "script.id = 'gpxjs';"
                            + "script.innerHTML = decodeURIComponent(window.atob('" + encoded + "'));"
                            + "if (parent == null) {"
                            + "window.addEventListener('DOMContentLoaded', (event) => {\n"
                            + "document.getElementsByTagName('head').item(0).appendChild(script);"
                            + "});"
                            + "} else {"
                            + "parent.appendChild(script);"
                            + "}"
                            + "})()";
                    webView.loadUrl(script);
                    // Sends the frame right after injection so the new script has the view
                    // geometry immediately.
                    sendViewFrame();
                }
            });
        } catch (UnsupportedEncodingException e) {
            logger.debug("Failed to load WebUIDelegate JS: " + e.getMessage());
        } catch (FileNotFoundException e) {
            logger.debug("Failed to load WebUIDelegate JS: " + e.getMessage());
        } catch (IOException e) {
            logger.debug("Failed to load WebUIDelegate JS: " + e.getMessage());
        }
    }

    /**
     * Sends the view's on-screen frame and safe-area insets in CSS pixels (device pixels divided
     * by density). At density 2.75, a location of (0, 66) and a measured size of 1080x2000 give x
     * 0, y 24, width 392, height 727. The frame values are truncated to int, while the safe-area
     * values stay fractional (top 132 becomes 48.0).
     */
    private void sendViewFrame() {
        final View view = getWebView();
        if (view == null) {
            return;
        }

        int[] location = new int[2];
        JSONObject params = new JSONObject();
        JSONObject safeArea = new JSONObject();
        WindowInsets insets;
        DisplayCutout cutout;
        int top;
        int left;
        int bottom;
        int right;
        // Display cutout insets exist only from API 28 (P). getRootWindowInsets returns null while
        // the view is detached, and getDisplayCutout returns null on screens without a cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (insets = view.getRootWindowInsets()) != null
                && (cutout = insets.getDisplayCutout()) != null) {
            top = cutout.getSafeInsetTop();
            left = cutout.getSafeInsetLeft();
            bottom = cutout.getSafeInsetBottom();
            right = cutout.getSafeInsetRight();
        } else {
            right = 0;
            top = 0;
            left = 0;
            bottom = 0;
        }

        // Without cutout insets, fall back to the visible display frame
        if (top == 0 && left == 0 && bottom == 0 && right == 0
                && view.isAttachedToWindow()) {
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            top = rect.top;
            left = rect.left;
            bottom = view.getRootView().getHeight() - rect.bottom;
            right = view.getRootView().getWidth() - rect.right;
        }

        view.getLocationOnScreen(location);
        try {
            JSONObject frame = new JSONObject();
            frame.put("x", (int) (location[0] / density));
            frame.put("y", (int) (location[1] / density));
            frame.put("width", (int) (view.getMeasuredWidth() / density));
            frame.put("height", (int) (view.getMeasuredHeight() / density));
            params.put("frame", frame);
            safeArea.put("top", top / density);
            safeArea.put("left", left / density);
            safeArea.put("bottom", bottom / density);
            safeArea.put("right", right / density);
            params.put("safeArea", safeArea);
        } catch (JSONException ignored) {
        }

        // Sends nothing when the JSON could not be filled in.
        if (params.length() > 0) {
            final JSONObject message = buildJsMessage("update_web_view_frame", true, null, params);
            if (message != null) {
                sendToJs(message);
            }
        }
    }
        
    /**
     * Runs on webThread after a 1 ms delay. It marks the page loaded and re-injects the script
     * only if a WebView is still attached, since a newly loaded page no longer has the earlier
     * script.
     */
    public void onPageLoadFinished() {
        // Start JS bridge shortly after the page load
        webHandler.postDelayed(new HandlerTask<WebView>(
                logger
        ) {
            @Override
            protected String describe() {
                return "post page load finished";
            }

            @Override
            protected WebView compute() {
                return getWebView();
            }

            @Override
            protected void consume(WebView webView) {
                if (webView != null) {
                    pageLoaded = true;
                    loadWebDelegateJs(webView);
                }
            }
        }, 1);
    }

    /**
     * Bundle preparation (disk I/O) runs on webThread. loadJsIntoWebView then posts the actual
     * injection to the WebView's own handler.
     */
    void loadWebDelegateJs(final WebView webView) {
        webHandler.post(new HandlerTask<Context>(
                logger
        ) {
            @Override
            protected String describe() {
                return "loading Web Delegate JS";
            }

            @Override
            protected Context compute() {
                return webView.getContext();
            }

            @Override
            protected void consume(Context context) {
                prepareBundleFile(context);
                if (bundleFile != null) {
                    loadJsIntoWebView();
                }
            }
        });
    }

    /**
     * A null argument is ignored, which leaves the current SDK and logger in place.
     */
    void setSdkInstance(final BrasarioPX sdk) {
        if (sdk != null) {
            this.sdk = sdk;
            logger = this.sdk.getLogger().subLog("WebUIDelegate");
        }
    }

    /**
     * Reads the script URL from jsBridge.file and its version from jsBridge.version. It returns
     * early when either is empty, or when the version equals the one saved under
     * "brasario_webdelegate_js_version". Otherwise it downloads the file on the SDK executor.
     */
    void updateRemoteJs(final BrasarioPX sdk, final ValueMap response) {
        if (response == null) {
            return;
        }

        final String files = response.getNestedString("jsBridge", "file");
        final String version = response.getNestedString("jsBridge", "version");

        // When prefs is null there is no version check and nothing is saved, so every call with a
        // valid response downloads again.
        final SharedPreferences prefs = EngagementUtils.getPrefs(sdk.application, sdk.productId);

        if(TextUtils.isEmpty(files) || TextUtils.isEmpty(version)) {
            return;
        }

        if (prefs != null) {
            String lastVersion = prefs.getString("brasario_webdelegate_js_version", null);
            if (!TextUtils.isEmpty(lastVersion) && lastVersion.equals(version)) {
                return;
            }
        }

        sdk.executor.submit(new HandlerTask.HandlerTaskRunnable(
                logger
        ) {
            @Override
            protected String describe() {
                return "Download remote version";
            }

            @Override
            public void execute() {
                // The folders may not exist yet if no WebView has triggered prepareBundleFile, so
                // they are prepared from the application context.
                if (gpxCacheDir == null || gpxDir == null) {
                    prepareBundleFile(sdk.application);
                }

                boolean isDownloaded = false;
                int retryCount = 0;
                File gpxCacheFile = null;

                // Allows up to six attempts with a 5 s pause after each failure except the last.
                // retryCount goes 1..6, and after the sixth attempt both retryCount<=5 checks
                // fail, so the loop ends without a sixth sleep.
                while (!isDownloaded && retryCount <= 5) {
                    ++retryCount;
                    NetworkClient.NetworkResponse responseDownload = null;
                    try {
                        responseDownload = sdk.networkClient.request(
                                files,
                                NetworkClient.NetworkResponse.NetworkRequestType.DOWNLOAD_REMOTE_VERSION);
                        // A non-200 response counts as a failed attempt and leads to a retry.
                        if (responseDownload.connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            logger.debug("Unable to fetch new version from network");
                        } else {
                            final String etag = responseDownload.connection.getHeaderField("ETag");

                            if (!gpxDir.setWritable(true)) {
                                logger.debug("Unable to get write permission on files dir");
                            }

                            // The download is written to a .tmp file first and then renamed, so a
                            // partially written download never replaces bundle.js. A failed rename
                            // throws and counts as a failed attempt.
                            File bundleTempFile = new File(gpxDir, "bundle.js.tmp");
                            EngagementUtils.copyToFile(responseDownload.inputStream, bundleTempFile);

                            File gpxDirFile = new File(gpxDir, "bundle.js");

                            if (bundleTempFile.renameTo(gpxDirFile)) {
                                logger.verbose("Downloaded successfully");
                            } else {
                                throw new IOException("Unable to move downloaded file");
                            }

                            // A failure to copy into the cache folder does not fail the download.
                            // isDownloaded is still set and the version saved, but gpxCacheFile
                            // becomes null, so no re-injection happens now.
                            InputStream streamFiles = null;
                            gpxCacheFile = new File(gpxCacheDir, "bundle.js");

                            try {
                                streamFiles = new FileInputStream(gpxDirFile);
                                EngagementUtils.copyToFile(streamFiles, gpxCacheFile);
                            } catch (IOException e) {
                                IOException ioException = new IOException("Failed to copy from files: " + e.getMessage(), e);
                                logger.debug(ioException.getMessage());
                                gpxCacheFile = null;
                            } finally {
                                if (streamFiles != null) {
                                    try {
                                        streamFiles.close();
                                    } catch (IOException e) {
                                        // ignored
                                    }
                                }
                            }

                            // The version and ETag are saved only after the download has
                            // succeeded, so a failed download is tried again on the next response
                            // with the same version.
                            isDownloaded = true;
                            if (prefs != null && !TextUtils.isEmpty(version)) {
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("brasario_webdelegate_js_version", version);
                                editor.putString("brasario_webdelegate_js_etag", etag);
                                editor.apply();
                            }
                        }
                    } catch (Exception E) {
                        logger.debug("Unable to fetch new version files. %s", E);
                    } finally {
                        // The network response is closed after every attempt, whether it succeeded
                        // or failed.
                        EngagementUtils.closeQuietly(responseDownload);
                    }
                    if (!isDownloaded && retryCount <= 5) {
                        logger.debug("retrying to download new version");
                        try {
                            Thread.sleep(TimeUnit.SECONDS.toMillis(5));
                        } catch (InterruptedException ex) {
                            // ignored
                        }
                    }
                }

                // Re-injects the new script into the current page. When prepareBundleFile has set
                // bundleFile, it names this same cache path.
                if (gpxCacheFile != null && gpxCacheFile.exists()) {
                    loadJsIntoWebView();
                }
            }
        });
    }

    /**
     * Attaching the same view again is ignored. Otherwise this stores a weak reference and the
     * density, turns JavaScript on, and registers this object as "gpxjs" so the page can call
     * gpxjs.postMessage. It then injects the script and schedules frame updates on every layout
     * change and once 100 ms after attach.
     */
    public void attachWebView(final WebView webView) {
        if (webView != null) {
            if (getWebView() == webView) {
                // View already attached
                return;
            }

            webViewRef = new WeakReference<>(webView);
            density = webView.getResources().getDisplayMetrics().density;
            // With an already valid SDK, the page's first configuration request is answered
            // without waiting for onPageLoadFinished.
            if (BrasarioPX.singletonInstance != null && BrasarioPX.singletonInstance.isValid) {
                pageLoaded = true;
            }

            if (!webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }

            // Only methods annotated with @JavascriptInterface are callable from the page, which
            // here means only postMessage.
            webView.addJavascriptInterface(this, "gpxjs");
            loadWebDelegateJs(webView);

            // The listener is added for each newly attached view and is not removed when another
            // view is attached later.
            webView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int l, int t, int r, int b, int il, int it, int ir, int ib) {
                    // Send the new frame shortly after the layout change
                    EngagementUtils.getHandler(webView).postDelayed(new HandlerTask.HandlerTaskRunnable(
                            logger
                    ) {
                        @Override
                        protected String describe() {
                            return null;
                        }

                        @Override
                        protected void execute() {
                            sendViewFrame();
                        }
                    }, 10);
                }
            });
            EngagementUtils.getHandler(webView).postDelayed(new HandlerTask.HandlerTaskRunnable(
                    logger
            ) {
                @Override
                protected String describe() {
                    return null;
                }

                @Override
                protected void execute() {
                    sendViewFrame();
                }
            }, 100);
        }
    }

    /**
     * The web-handler thread starts at construction, before any WebView is attached.
     */
    WebUIDelegate(BuilderFactory factory) {
        if (factory == null) {
            factory = new BuilderFactory();
        }
        this.factory = factory;
        webThread = new HandlerThread("web-handler");
        webThread.start();
        webHandler = new Handler(webThread.getLooper());
    }

    /**
     * Returns the runtime class of the attached view, which may be a WebView subclass, or WebView
     * itself when nothing is attached.
     */
    @Override
    public String getContainerViewClass() {
        WebView webView = getWebView();
        Class<?> viewClass = webView == null ? WebView.class : webView.getClass();
        return viewClass.getName();
    }

    /**
     * Converts the point to CSS pixels (x 550 at density 2.75 becomes 200.0) and asks the page;
     * the answer comes back asynchronously as command type 9. A released WebView or a JSON failure
     * is reported synchronously through onError. When buildJsMessage returns null, the callback is
     * never called.
     */
    @Override
    public void getViewAtPosition(final Point point, final Callback viewAtPositionCallback) {
        Exception error = null;
        if (getWebView() == null) {
            error = new Exception("WebView released");
        } else {
            try {
                final JSONObject params = new JSONObject();
                params.put("x", point.x / density);
                params.put("y", point.y / density);

                final JSONObject message = buildJsMessage("get_element_at_postion", true, null,
                        params);
                if (message != null) {
                    // The callback is stored before sending so that the reply, which arrives on
                    // another thread, finds it already set.
                    this.viewAtPositionCallback = viewAtPositionCallback;
                    sendToJs(message);
                }
            } catch (JSONException e) {
                error = e;
                logger.debug("Error getting view by position");
            }
        }

        if (error != null) {
            viewAtPositionCallback.onError(error);
        }
    }

    /**
     * Passes viewRef unchanged as the message params; the page replies with command type 8.
     */
    @Override
    public void getViewPosition(final JSONObject viewRef, Callback viewPositionCallback) {
        if (getWebView() == null) {
            viewPositionCallback.onError(new Exception("WebView released"));
        } else {
            final JSONObject message = buildJsMessage("get_element_postion", true, null, viewRef);
            if (message != null) {
                this.viewPositionCallback = viewPositionCallback;
                sendToJs(message);
            }
        }
    }

    /**
     * Forwards the engagement metadata to the page as "engagement_callback", wrapped under
     * "model". It returns true on every path, including null metadata and swallowed exceptions.
     */
    @Override
    public boolean onCallback(final EngagementMetaData meta) {
        try {
            if (meta != null) {
                final ValueMap params = new ValueMap();
                final ValueMap engagement = new ValueMap();
                engagement.put("actionText", meta.actionText);
                engagement.put("actionData", meta.actionData);
                engagement.put("actionType", meta.actionType);
                engagement.put("engagementName", meta.engagementName);
                engagement.put("engagementId", meta.engagementId);
                engagement.put("params", meta.params);
                engagement.put("scope", meta.scope);
                params.put("model", engagement);
                final JSONObject message = buildJsMessage("engagement_callback", true, null,
                        params.toJsonObject());
                if (message != null) {
                    sendToJs(message);
                }
                return true;
            }
        } catch (Throwable ignored) {
        }

        return true;
    }

    /**
     * Reports an SDK error to the page as "error_callback". Failures while building or sending are
     * swallowed.
     */
    @Override
    public void onExceptionOccurred(final String className,
                                    final ValueMap arguments, final String description) {

        try {
            final ValueMap params = new ValueMap();

            params.put("functionName", className);
            params.put("properties", arguments);
            params.put("errorMessage", description);

            final JSONObject message = buildJsMessage("error_callback", true, null,
                    params.toJsonObject());
            if (message != null) {
                sendToJs(message);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Dispatches commands from the page by their integer "type". The whole body is guarded by a
     * catch of Throwable, so malformed JSON, or a missing params object in cases that dereference
     * it, is only logged.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        // Note: This method is running in background thread
        logger.debug("message received: " + message);
        try {
            View webView = getWebView();
            if (message == null || webView == null) {
                return;
            }

            JSONObject json = new JSONObject(message);

            // optInt returns 0 when "type" is missing or not numeric, so such messages are handled
            // as configuration requests.
            int command = json.optInt("type");
            final JSONObject params = json.optJSONObject("params");

            switch(command) {
                // Builds a tree with top class "body" whenever viewElements is present; rect is
                // optional. Without elements, the pending callback gets onError. The field is
                // cleared in every case so a late duplicate reply is ignored.
                case 9 : { // view at position result
                    if (viewAtPositionCallback != null) {
                        boolean responded = false;
                        if (params != null) {
                            final JSONArray viewElements = params.optJSONArray("viewElements");
                            final JSONObject rectJson = params.optJSONObject("rect");
                            if (viewElements != null) {
                                String topClassName = "body";
                                viewAtPositionCallback.onResponse(new ViewTreeBuilder(
                                        topClassName, viewElements, rectJson, density));
                                responded = true;
                            }
                        }
                        if (!responded) {
                            Exception error = new Exception("Failed to build view structure");
                            logger.debug(error.getMessage());
                            viewAtPositionCallback.onError(error);
                        }
                    }
                    viewAtPositionCallback = null;
                    break;
                }
                // Scales the rect from CSS pixels to device pixels and truncates it. x 10.5, y 20,
                // width 100, height 40 at density 2 give left 21, top 40, right 221, bottom 120.
                // Without params, the callback receives an empty Rect(0,0,0,0).
                case 8 : { // view position result
                    if (viewPositionCallback != null) {
                        Rect viewRect = new Rect();
                        if (params != null) {
                            RectF viewRectF = new RectF();
                            double width = params.optDouble("width", 0) * density;
                            double height = params.optDouble("height", 0) * density;
                            viewRectF.left = (float)params.optDouble("x", 0) * density;
                            viewRectF.top = (float)params.optDouble("y", 0) * density;
                            viewRectF.right = (float)(viewRectF.left + width);
                            viewRectF.bottom = (float)(viewRectF.top + height);

                            viewRect.left = (int) viewRectF.left;
                            viewRect.right = (int) viewRectF.right;
                            viewRect.top = (int) viewRectF.top;
                            viewRect.bottom = (int) viewRectF.bottom;
                        }
                        viewPositionCallback.onResponse(viewRect);
                        viewPositionCallback = null;
                    }
                    break;
                }
                // points defaults to 1. Any failure, including no interactionReport having been
                // set, is logged and the tap is dropped.
                case 5 : { // tap event
                    if (params != null) {
                        final JSONArray viewElements = params.optJSONArray("viewElements");
                        final JSONObject rectJson = params.optJSONObject("rect");
                        if (viewElements != null) {
                            try {
                                final int points = params.optInt("points", 1);
                                this.interactionReport.onInteractionHappened(
                                        "TAP",
                                        new ViewTreeBuilder("body", viewElements, rectJson, density),
                                        points);
                            } catch (Throwable ex) {
                                logger.debug("Failed to build tap event");
                            }
                        }
                    }
                    break;
                }
                // The params object, possibly null, is passed to the DOM callback as is; replies
                // that arrive after stopDomBuilder are ignored.
                case 6 : { // DOM structure
                    if (domCallback != null) {
                        domCallback.onResponse(params);
                    }
                    break;
                }
                // Logs through the SDK's own logger rather than this delegate's sub-logger.
                case 7 : { // log message
                    String logMessage = EngagementUtils.optString(params, "message");
                    if (!TextUtils.isEmpty(logMessage)) {
                        getSdk().getLogger().debug(logMessage);
                    }
                    break;
                }
                case 10: { // enable SDK
                    getSdk().setEnable(true);
                    break;
                }
                case 11: { // disable SDK
                    getSdk().setEnable(false);
                    break;
                }
                // Wraps the given URL as the data of an empty Intent, the form enterEditingMode
                // takes.
                case 12: { // enter editing mode
                    final String urlString = EngagementUtils.optString(params, "urlString");
                    if (!TextUtils.isEmpty(urlString)) {
                        final Uri myUrl = Uri.parse(urlString);
                        final Intent intent = new Intent();
                        intent.setData(myUrl);
                        getSdk().enterEditingMode(intent);
                    }
                    break;
                }
                case 13: { // exit editing mode
                    getSdk().exitEditingMode();
                    break;
                }
                // properties is optional and is passed as null when absent.
                case 4: { // custom event
                    String eventName = EngagementUtils.optString(params, "eventName");
                    if (eventName != null) {
                        JSONObject properties = params.optJSONObject("properties");
                        ValueMap eventProperties = null;
                        if (properties != null) {
                            eventProperties = EngagementUtils.toValueMap(properties);
                        }
                        getSdk().custom(eventName, eventProperties, this);
                    }
                    break;
                }
                // "id" is removed before the remaining fields are copied, so it is not repeated
                // among the traits. If building the account fails, the user is still identified
                // without an account.
                case 2: { // identify
                    final JSONObject userObj = params.optJSONObject("user");
                    if (userObj != null) {
                        final User user = new User(EngagementUtils.optString(userObj, "id"));
                        userObj.remove("id");
                        user.putAll(EngagementUtils.toValueMap(userObj));

                        Account account = null;
                        final JSONObject accountObj = params.optJSONObject("account");
                        if (accountObj != null) {
                            try {
                                account = new Account(EngagementUtils.optString(accountObj, "id"));
                                accountObj.remove("id");
                                account.putAll(EngagementUtils.toValueMap(accountObj));
                            } catch (Throwable ignored) {
                                account = null;
                            }
                        }

                        getSdk().identify(user, account, this);
                    }
                    break;
                }
                // Merges every key of params into the SDK's global context.
                case 16: { // update global context
                    if (params != null) {
                        getSdk().getGlobalContext().put(EngagementUtils.toValueMap(params));
                    }
                    break;
                }
                // Ignores a missing or empty keys array; otherwise all listed keys are removed in
                // one call.
                case 18: { // remove global context keys
                    if (params != null) {
                        JSONArray removeKeys = params.optJSONArray("keys");
                        if (removeKeys != null && removeKeys.length() != 0) {
                            String[] keys = new String[removeKeys.length()];
                            for(int p = 0; p < removeKeys.length(); ++p) {
                                keys[p] = removeKeys.optString(p);
                            }
                            getSdk().getGlobalContext().removeKey(keys);
                        }
                    }
                    break;
                }
                // Updates configEnabled from "state". The configuration is sent only when the flag
                // is true and pageLoaded is set, and pageLoaded is then cleared so repeated
                // requests on the same page get no further reply. Values are read from the sdk
                // field directly.
                case 0: { // configuration request
                    if ((configEnabled = params.optBoolean("state", configEnabled)) && pageLoaded) {

                        try {
                            JSONObject jsonMsg = new JSONObject();
                            jsonMsg.put("enableLogs", sdk.logger.logLevel != LogLevel.NONE);
                            jsonMsg.put("shouldTrackPages", sdk.isLifecycleTracked);
                            jsonMsg.put("shouldTrackTapEvents", sdk.isTapTracked);
                            jsonMsg.put("trackApplicationLifecycleEvents", sdk.isLifecycleTracked);
                            jsonMsg.put("enabled", sdk.enabled());
                            JSONObject updateConfig = buildJsMessage("update_configurations",
                                    true, null, jsonMsg);
                            if (updateConfig != null) {
                                sendToJs(updateConfig);
                                pageLoaded = false;
                            }
                        } catch (Throwable error) {
                            logger.debug("Unable to update JS config: " + error.getMessage());
                        }

                    }
                    break;
                }
                // Builds a new SDK from options supplied by the page, each with a default when
                // absent (flush interval 30000 ms, tap and lifecycle tracking off). Screen view
                // recording is always turned off. The new instance then replaces the singleton and
                // becomes this delegate's SDK.
                case 1: { // initialization
                    final String apiKey = EngagementUtils.optString(params, "apiKey");
                    if (apiKey != null) {
                        BrasarioPX.Builder builder = factory.newBuilder(webView.getContext(), apiKey);

                        builder.logLevel(
                                params.optBoolean("enableLogs", false) ?
                                        LogLevel.DEBUG : LogLevel.NONE);

                        builder.recordScreenViews(false);
                        builder.shouldTrackTapEvents(params.optBoolean("shouldTrackTapEvents",
                                false));
                        builder.trackApplicationLifecycleEvents(params.optBoolean(
                                "trackApplicationLifecycleEvents", false));

                        builder.shouldReportIssuesToServer(params.optBoolean(
                                "reportTrackingIssues", false));
                        builder.flushQueueSize(params.optInt("maxQueueSize", 1000));
                        builder.flushQueueSize(params.optInt("flushQueueSize", 20));
                        builder.flushInterval(params.optInt("flushInterval", 30000),
                                TimeUnit.MILLISECONDS);

                        if ((params.has("proxy"))) {
                            builder.proxy(EngagementUtils.optString(params, "proxy"));
                        }

                        if ((params.has("host"))) {
                            builder.pxHost(
                                    EngagementUtils.optStringOr(params, "host", "us"));
                        }

                        // enabled defaults to true and is applied after build.
                        boolean enabled = true;
                        if ((params.has("enabled"))) {
                            enabled = params.optBoolean("enabled", true);
                        }

                        BrasarioPX sdkInstance = builder.build();
                        sdkInstance.setEnable(enabled);
                        // Making it the singleton means later BrasarioPX.with() calls, including
                        // getSdk's fallback, return this instance.
                        BrasarioPX.setSingletonInstance(sdkInstance);

                        setSdkInstance(sdkInstance);
                    }
                    break;
                }
                // properties arrives as a string and is parsed by the SDK's serviceType before
                // being attached to the screen event.
                case 3: { // screen event
                    String screenName = EngagementUtils.optString(params, "screenName");
                    if (!TextUtils.isEmpty(screenName)) {
                        final ScreenEventData data = new ScreenEventData(screenName);
                        data.putScreenClass(EngagementUtils.optString(params, "screenClass"));
                        String props = EngagementUtils.optString(params, "properties");
                        if (props != null) {
                            data.putProperties(getSdk().serviceType.parse(props));
                        }
                        getSdk().screen(data, this);
                    }
                    break;
                }
                // Replies with "has_global_context_key" carrying the key and whether it exists. An
                // empty key gets no reply.
                case 17: { // has global context key
                    String key = EngagementUtils.optString(params, "key");
                    if (!TextUtils.isEmpty(key)) {
                        boolean hasKey = getSdk().getGlobalContext().hasKey(key);
                        JSONObject result = new JSONObject();
                        result.put("key", key);
                        result.put("isExists", hasKey);
                        JSONObject jsonMsg = buildJsMessage("has_global_context_key", true, null,
                                result);
                        if (jsonMsg != null) {
                            sendToJs(jsonMsg);
                        }
                    }
                    break;
                }
                // Registers this delegate so engagement callbacks reach onCallback and are
                // forwarded to the page.
                case 19: { // add engagement callback
                    getSdk().addEngagementCallback(this);
                    break;
                }
                case 14: { // flush
                    getSdk().flush();
                    break;
                }
                case 15: { // reset
                    getSdk().reset();
                    break;
                }
                // Detaches this delegate from the SDK; the WebView stays attached here.
                case 20: { // remove UI delegate
                    getSdk().removeUiDelegate(this);
                    break;
                }
                // Unknown types are logged and otherwise ignored.
                default: {
                    logger.debug("Unknown command type: " + command);
                    break;
                }
            }
        } catch (Throwable ex) {
            logger.error(ex, "Error parsing message");
        }
    }

    @Override
    public void startScrollListener(Callback callback) {
        // no implementation
    }

    /**
     * Replaces domCallback on every call but starts the polling thread only once. Every 2 s the
     * runnable sends "create_dom_structure" to the page, and replies come back as command type 6.
     * Polling stops when stopDomBuilder clears the callback or handler, and the runnable then
     * quits any thread still referenced.
     */
    @Override
    public void startDomBuilder(Callback callback) {
        domCallback = callback;
        // The unlocked check is only a fast path; the second check under the lock keeps two
        // callers from each starting a thread.
        if (domBuilderThread == null) {
            synchronized (this) {
                if (domBuilderThread == null) {
                    domBuilderThread = new HandlerThread("dom-builder");
                    domBuilderThread.start();
                    domBuilderHandler = new Handler(domBuilderThread.getLooper());

                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            final JSONObject startMsg = buildJsMessage("create_dom_structure", true,
                                    null, null);
                            if (startMsg != null) {
                                sendToJs(startMsg);
                            }
                            boolean alive;
                            // Checking and reposting under the lock keeps stopDomBuilder from
                            // clearing the fields between the check and postDelayed.
                            synchronized (WebUIDelegate.this) {
                                alive = domCallback != null && domBuilderHandler != null;
                                if (alive) {
                                    domBuilderHandler.postDelayed(this, 2000);
                                } else {
                                    final HandlerThread thread = domBuilderThread;
                                    domBuilderHandler = null;
                                    domBuilderThread = null;
                                    if (thread != null) {
                                        thread.quitSafely();
                                    }
                                }
                            }
                        }
                    };
                    domBuilderHandler.post(runnable);
                }
            }
        }
    }

    /**
     * Only stores the report; the activity argument is not used.
     */
    @Override
    public void startTrackingUserInteractions(
            InteractionReport interactionReport, final Activity activity) {
        this.interactionReport = interactionReport;
    }

    @Override
    public void stopScrollListener() {
        // no implementation
    }

    /**
     * Clears the callback and handler under the lock so a running poll stops rescheduling.
     * quitSafely lets messages that are already due finish before the thread ends.
     */
    @Override
    public void stopDomBuilder() {
        synchronized (this) {
            domCallback = null;

            domBuilderHandler = null;
            HandlerThread thread = domBuilderThread;
            if (thread != null) {
                thread.quitSafely();
            }
            domBuilderThread = null;
        }
    }

    /**
     * Default source of SDK builders. A different factory can be passed to the constructor to
     * change how the initialization command builds the SDK.
     */
    static class BuilderFactory {
        BrasarioPX.Builder newBuilder(final Context context, final String apiKey) {
            return new BrasarioPX.Builder(context, apiKey);
        }
    }
}
