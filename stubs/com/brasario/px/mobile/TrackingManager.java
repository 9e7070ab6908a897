// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

/** Keeps the last events in memory and logs them; nothing is uploaded. */
class TrackingManager extends BaseManager {
  private final PayloadQueue queue = new PayloadQueue.MemoryPayloadQueue();
  private final int maxQueueSize;

  TrackingManager(Logger logger, ScreenTracker screenTracker, int maxQueueSize) {
    super(logger, screenTracker);
    this.maxQueueSize = maxQueueSize;
  }

  static ManagerFactory factory() {
    return new ManagerFactory() {
      @Override public BaseManager create(ConfigSource settings, BrasarioPX px, ScreenTracker screenTracker) {
        return new TrackingManager(px.logger.subLog("tracking"), screenTracker, px.maxQueueSize);
      }
    };
  }

  @Override void onEvent(Event payload) {
    try {
      if (queue.size() >= maxQueueSize) queue.drop(1);
      queue.append(ServiceType.DEFAULT.serialize(payload).getBytes("UTF-8"));
      logger.debug("Event kept: %s", payload);
    } catch (java.io.IOException e) {
      logger.error(e, "Unable to keep event");
    }
  }

  @Override void onLifecycleEvent(LifecycleEvent event) {
    if (event == LifecycleEvent.Reset) {
      try {
        queue.drop(queue.size());
      } catch (java.io.IOException ignored) {
      }
    }
  }
}
