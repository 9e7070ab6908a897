/*
 * Connects a WebView-based editor presenter and an EditorCanvas overlay to an Activity, and passes
 * presenter callbacks on to an EditorListener. Canvas changes and JavaScript calls are posted to a
 * main-looper Handler, so they reach the views on the UI thread whatever thread the caller is on.
 * The first attachToActivity builds the presenter and canvas and calls listener.onEditorReady, so
 * setListener must come before it. Later calls detach and reattach the same presenter. release
 * destroys the presenter and drops the canvas, so the next attach rebuilds both.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.Set;

class EditorCoordinator implements WebViewPresenter.WebViewPresenterListener {

    /**
     * Bound to the main looper, so every posted task runs on the UI thread.
     */
    private final Handler handler;
    private final Logger logger;
    /**
     * Null before the first attachToActivity and after destroy; several methods skip their work in
     * that case.
     */
    private WebViewPresenter editor;
    private EditorCanvas canvas;
    private EditorListener listener;

    private EditorCoordinator(Logger logger) {
        this.logger = logger;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean onPointerEvent(final int action, final float x, final float y) {
        // Returns the listener's answer unchanged; listener is dereferenced directly, so
        // setListener must have been called first.
        return listener.onTouchEvent(action, x, y);
    }

    void clearFrames() {
        // The canvas field is read when the task runs on the main thread, not when it is posted.
        this.handler.post(new HandlerTask.HandlerTaskRunnable(logger) {
            @Override
            protected String describe() {
                return "EditorUICoordinator - Clear Frames";
            }

            @Override
            protected void execute() {
                canvas.clear();
            }
        });
    }

    void attachToActivity(Activity activity) {
        if (activity != null) {
            // A first attach creates the presenter and canvas. A repeated attach detaches the
            // existing presenter from its old view hierarchy before it is moved.
            if (editor == null) {
                editor = new WebViewPresenter.WebViewPresenterBuilder().build(activity, "gpxeditor", logger, WebViewPresenter.WebViewPresenterListener.PresenterType.EDITOR);
                editor.setListener(this);
                canvas = new EditorCanvas(activity);
                editor.setView(canvas);
                listener.onEditorReady();
            } else {
                suspendEditor();
            }
            // Runs in both branches so the presenter always holds the latest activity.
            editor.setActivity(activity);
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            ViewParent parent;
            ViewGroup content = activity.findViewById(android.R.id.content);

            // Walk up from the content view to the nearest FrameLayout below the decor view
            if (content != null && root != null && content != root) {
                parent = content.getParent();
                // The loop stops before reaching a direct child of the decor view. For decor,
                // LinearLayout, FrameLayout X, content: X's parent is not the decor view and X is
                // a FrameLayout, so X is chosen. For decor, X, content: the loop never runs and
                // android.R.id.content is kept.
                while (parent != null && ((ViewGroup) parent).getParent() != null && ((ViewGroup) parent).getParent() != root) {
                    if (parent instanceof FrameLayout) {
                        content = (ViewGroup) parent;
                        break;
                    }
                    parent = parent.getParent();
                }
            }
            // Null only when the activity has no android.R.id.content view; that case is reported
            // as an error instead of attaching.
            if (content != null) {
                editor.attach(content);
            } else {
                listener.onEditorError("Unable to show editor");
            }

        }
    }

    public void showToast(Activity activity, String message) {
        if (activity != null)
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    void addFrame(final Rect bounds, final String name, final int virtualId, final boolean active) {
        this.handler.post(new HandlerTask.HandlerTaskRunnable(logger) {
            @Override
            protected String describe() {
                return "EditorUICoordinator - Add frame";
            }

            @Override
            protected void execute() {
                canvas.addFrame(bounds, name, virtualId, active);
            }
        });
    }

    void setListener(EditorListener listener) {
        this.listener = listener;
    }

    /**
     * The whole request is dropped when no canvas exists yet or after release.
     */
    void prepareCanvas(final String text, final int color, final boolean isPlaceholder) {
        if (this.canvas != null) {
            this.handler.post(new HandlerTask.HandlerTaskRunnable(logger) {
                @Override
                protected String describe() {
                    return "EditorUICoordinator -  - prepare canvas";
                }

                @Override
                protected void execute() {
                    // Clearing first keeps frames from an earlier session from showing once the
                    // canvas becomes visible.
                    canvas.clear();
                    canvas.setVisibility(View.VISIBLE);
                    canvas.prepare(text, color, isPlaceholder);
                }
            });
        }
    }

    void evaluateJavascript(final String javascript) {
        if (this.editor != null) {
            // The argument is inserted unescaped, so it must already be a JavaScript expression;
            // for example {"a":1} becomes window.gpxeditorCallBack({"a":1});.
            this.handler.post(new HandlerTask<String>(logger) {
                @Override
                protected String describe() {
                    return "EditorUICoordinator - Evaluate Javascript";
                }

                @Override
                protected String compute() {
                    return "window.gpxeditorCallBack(" + javascript + ");";
                }

                @Override
                protected void consume(String result) {
                    editor.evaluateJavascript(result);
                }
            });
        }
    }

    /**
     * destroy nulls the presenter; the canvas is dropped too, so a later attach rebuilds both and
     * fires onEditorReady again.
     */
    void release() {
        destroy();
        if (canvas != null) {
            canvas = null;
        }
    }


    void loadUrl(String url) {
        if (editor != null) {
            // A fresh client per load ties error matching to the URL being loaded now.
            editor.setWebViewClient(new EditorWebViewClient(url));
            editor.loadUrl(url);
        }
    }

    void suspendEditor() {
        if (editor != null) {
            editor.detach();
        }
    }

    Rect getEditorBounds() {
        // Gives an empty zero-size Rect when no presenter exists.
        return editor != null ? editor.getFrame() : new Rect();
    }

    void hideCanvas() {
        if (canvas != null) {
            this.handler.post(new HandlerTask.HandlerTaskRunnable(logger) {
                @Override
                protected String describe() {
                    return "EditorUICoordinator - hide canvas";
                }

                @Override
                protected void execute() {
                    // GONE removes the canvas from layout as well as hiding it.
                    canvas.setVisibility(View.GONE);
                    canvas.clear();
                }
            });
        }
    }

    @Override
    public void destroy() {
        if (editor != null) {
            editor.destroy();
            editor = null;
        }
    }

    @Override
    public void onEditorMessage(String body) {
        if (listener != null) listener.onEditorEvent(body);
    }

    interface EditorListener {
        void onEditorReady();

        void onEditorEvent(String body);

        boolean onTouchEvent(int action, float x, float y);

        void onEditorError(String body);
    }

    /**
     * The url field holds the requested URL; the url parameter of onPageFinished shadows it.
     */
    private class EditorWebViewClient extends WebViewClient {
        private final String url;

        EditorWebViewClient(String url) {
            this.url = url;
        }

        private boolean sameQueryParameters(String url1, String url2) {
            if (url1 != null && url2 != null) {
                Uri uri1 = Uri.parse(url1);
                Uri uri2 = Uri.parse(url2);
                Set<String> params = uri1.getQueryParameterNames();
                // Host and path are ignored. The URLs match when they have the same number of
                // parameter names and the first URL's values equal the second's. For example,
                // ?a=1&b=2 against ?b=2&a=1 is true, ?a=1 against ?a=2 is false, and two URLs with
                // no query are true.
                if (uri2.getQueryParameterNames().size() == params.size()) {
                    for (String param : params) {
                        if (!uri1.getQueryParameter(param).equals(uri2.getQueryParameter(param))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Failures whose query parameters differ from the requested URL's are not reported.
            if (sameQueryParameters(url, failingUrl)) {
                listener.onEditorError("Error loading Editor");
            }
        }
    }

    static class EditorCoordinatorFactory {
        public EditorCoordinator create(Logger logger) {
            // The coordinator gets a child logger labelled "coordinator" rather than the caller's
            // logger.
            return new EditorCoordinator(logger.subLog("coordinator"));
        }
    }


}
