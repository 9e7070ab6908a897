// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

class JsBridgeBase {
  interface BridgeListener {
    void onReady();
  }

  static final JsBridgeBase DEFAULT_BRIDGE = new JsBridgeBase("default");

  final String name;

  JsBridgeBase(String name) { this.name = name; }
}
