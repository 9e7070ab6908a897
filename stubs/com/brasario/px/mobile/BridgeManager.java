// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.List;

/** Holds the JavaScript bridges; no bridge is served here. */
class BridgeManager extends BaseManager {
  final List bridges;

  BridgeManager(Logger logger, ScreenTracker screenTracker, List bridges) {
    super(logger, screenTracker);
    this.bridges = bridges;
  }

  static ManagerFactory factory(final List bridges) {
    return new ManagerFactory() {
      @Override public BaseManager create(ConfigSource settings, BrasarioPX px, ScreenTracker screenTracker) {
        return new BridgeManager(px.logger.subLog("bridge"), screenTracker, bridges);
      }
    };
  }
}
