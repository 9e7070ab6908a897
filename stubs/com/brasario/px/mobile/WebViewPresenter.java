// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/** A web view in a full-size layer put above the activity content. */
class WebViewPresenter {
  interface WebViewPresenterListener {
    enum PresenterType { ENGAGEMENT, EDITOR }

    /** The page has loaded. */
    default void onViewReady() {}

    /** False lets the touch pass to the views below. */
    default boolean shouldInterceptTouch(int touchEventType, float x, float y) { return true; }

    /** True when the listener handled the touch itself. */
    default boolean onPointerEvent(int action, float x, float y) { return false; }

    default void onEditorMessage(String body) {}

    default void onWebViewError() {}

    /** Back was pressed on the layer. */
    default void onDismissRequested() { destroy(); }

    default void destroy() {}
  }

  static class WebViewPresenterBuilder {
    WebViewPresenter build(Activity activity, String bridgeName, Logger logger,
        WebViewPresenterListener.PresenterType type) {
      WebViewPresenter presenter = new WebViewPresenter(bridgeName, logger, type);
      presenter.setActivity(activity);
      return presenter;
    }
  }

  private final String bridgeName;
  private final Logger logger;
  private final WebViewPresenterListener.PresenterType type;
  private WebViewPresenterListener listener;
  private Layer layer;
  private JsWebView webView;
  private boolean destroyed;

  private WebViewPresenter(String bridgeName, Logger logger, WebViewPresenterListener.PresenterType type) {
    this.bridgeName = bridgeName;
    this.logger = logger;
    this.type = type;
  }

  void setListener(WebViewPresenterListener listener) { this.listener = listener; }

  /** Builds the views with the first activity given; later ones reuse them. */
  void setActivity(Activity activity) {
    if (activity == null || layer != null || destroyed) return;
    layer = new Layer(activity);
    webView = new JsWebView(activity);
    webView.setWebViewClient(new PresenterClient());
    if (type == WebViewPresenterListener.PresenterType.EDITOR) {
      webView.addJavascriptInterface(new EditorBridge(), bridgeName);
    }
    layer.addView(webView);
  }

  View getView() { return layer; }

  void setView(View view) {
    if (layer != null) layer.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  void setJsBridge(JsBridge bridge) {
    if (webView != null) webView.addJavascriptBridge(bridge, bridgeName);
  }

  void setWebViewClient(WebViewClient client) {
    if (webView != null) webView.setWebViewClient(client);
  }

  void loadUrl(String url) {
    if (webView != null) webView.loadUrl(url);
  }

  void evaluateJavascript(String javascript) {
    if (webView != null) webView.evaluateJavascript(javascript, null);
  }

  /** The layer's bounds on screen; empty when there is no layer. */
  Rect getFrame() {
    if (layer == null) return new Rect();
    int[] xy = new int[2];
    layer.getLocationOnScreen(xy);
    return new Rect(xy[0], xy[1], xy[0] + layer.getWidth(), xy[1] + layer.getHeight());
  }

  void attach(ViewGroup parent) {
    if (layer != null && layer.getParent() == null) {
      parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      layer.requestFocus();
    }
  }

  void detach() {
    if (layer != null && layer.getParent() instanceof ViewGroup) {
      ((ViewGroup) layer.getParent()).removeView(layer);
    }
  }

  void destroy() {
    if (destroyed) return;
    destroyed = true;
    detach();
    if (webView != null) webView.destroy();
    listener = null;
  }

  private class Layer extends FrameLayout {
    Layer(Context context) {
      super(context);
      setFocusableInTouchMode(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
      WebViewPresenterListener l = listener;
      if (l != null) {
        if (!l.shouldInterceptTouch(ev.getActionMasked(), ev.getRawX(), ev.getRawY())) return false;
        if (l.onPointerEvent(ev.getActionMasked(), ev.getRawX(), ev.getRawY())) return true;
      }
      return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && listener != null) {
        if (event.getAction() == KeyEvent.ACTION_UP) listener.onDismissRequested();
        return true;
      }
      return super.dispatchKeyEvent(event);
    }
  }

  private class PresenterClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
      if (listener != null) listener.onViewReady();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      logger.debug("WebViewPresenter - load failed: %s", description);
      if (listener != null) listener.onWebViewError();
    }
  }

  /** The editor page's messages. */
  private class EditorBridge {
    @JavascriptInterface
    public void postMessage(String body) {
      if (listener != null) listener.onEditorMessage(body);
    }
  }
}
