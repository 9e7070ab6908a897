/*
 * A full-size, transparent WebView with JavaScript, DOM storage, file access and script-opened
 * windows enabled. It hides both scrollbars and swallows long presses.
 */
package com.brasario.px.mobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

@SuppressLint("ViewConstructor")
class JsWebView extends WebView {
  public JsWebView(Context context) {
    super(context);
    setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    WebSettings ws = getSettings();
    setFocusable(true);
    setBackgroundColor(Color.TRANSPARENT);
    ws.setLoadsImagesAutomatically(true);
    ws.setBuiltInZoomControls(false);
    ws.setUseWideViewPort(true);
    ws.setJavaScriptEnabled(true);
    ws.setJavaScriptCanOpenWindowsAutomatically(true);
    ws.setDomStorageEnabled(true);
    ws.setAllowFileAccess(true);
    setVerticalScrollBarEnabled(false);
    setHorizontalScrollBarEnabled(false);
    setLongClickable(false);
    // Returning true marks the long click as handled, so no text selection or context menu starts.
    setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return true;
      }
    });
  }

  /**
   * Exposes the bridge's JavaScript-interface methods to page scripts under the given global name.
   */
  void addJavascriptBridge(WebViewJsBridge bridge, String name) {
    addJavascriptInterface(bridge, name);
  }
}
