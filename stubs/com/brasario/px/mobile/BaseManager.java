// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import org.json.JSONObject;

/** A handler of the client's events; every hook does nothing unless overridden. */
abstract class BaseManager {
  enum ActivityState {
    ActivityCreated, ActivityStarted, ActivityResumed, ActivityPaused, ActivityStopped,
    ActivitySaveInstanceState, ActivityDestroyed
  }

  enum LifecycleEvent { Flush, Shutdown, Reset }

  interface ManagerFactory {
    BaseManager create(ConfigSource settings, BrasarioPX px, ScreenTracker screenTracker);
  }

  final Logger logger;
  final ScreenTracker screenTracker;

  BaseManager(Logger logger, ScreenTracker screenTracker) {
    this.logger = logger;
    this.screenTracker = screenTracker;
  }

  boolean isEnabled() { return true; }

  void onActivityLifecycle(ActivityState state, Activity activity, Bundle data) {}

  void onSettingsUpdated(ConfigSource settings, BrasarioPX px) {}

  void onUserChanged(String fromUser, String toUser) {}

  void onEvent(Event payload) {}

  void onScreen(ScreenEventData data) {}

  boolean shouldPersist(Event payload) { return true; }

  void onLifecycleEvent(LifecycleEvent event) {
    if (event == LifecycleEvent.Flush) scheduleEngagementFetch();
  }

  /** Runs after the events were flushed. */
  void scheduleEngagementFetch() {}

  Activity getCurrentActivity() { return screenTracker.getState().getActivity(); }

  void enterEditingMode(Intent intent) {}

  void exitEditingMode() {}

  void onReady() {}

  void onEngagementStateChanged(int state, String engagementId) {}

  boolean canShowEngagement(JSONObject engagement) { return false; }
}
