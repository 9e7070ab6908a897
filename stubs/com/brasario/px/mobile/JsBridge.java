// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.webkit.JavascriptInterface;
import org.json.JSONObject;

/** The engagement page's bridge: hands it the render object and passes its messages on. */
class JsBridge extends WebViewJsBridge {
  interface JsBridgeListener {
    void onJsMessage(String payloadText);
  }

  private final JSONObject renderObject;
  private final JsBridgeListener listener;

  JsBridge(JSONObject renderObject, JsBridgeListener listener) {
    this.renderObject = renderObject;
    this.listener = listener;
  }

  @JavascriptInterface
  public String getRenderObject() { return renderObject.toString(); }

  @JavascriptInterface
  public void postMessage(String payloadText) {
    if (listener != null) listener.onJsMessage(payloadText);
  }
}
