/*
 * Holds the current screen state as an immutable snapshot and replaces it on every change, so a
 * snapshot taken with getState never changes afterwards. The activity and each listener are held
 * through weak references. Listeners hear only about activity changes; the flag and screen-data
 * setters notify nobody. The setters return the tracker so calls can be chained.
 */
package com.brasario.px.mobile;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class ScreenTracker {
  public static class ScreenState {
    private final boolean flagA;
    private final ScreenEventData screenData;
    private final WeakReference activityRef;
    private final boolean flagB;
    private final boolean flagC;

    private ScreenState(boolean flagA, ScreenEventData screenData, Activity activity,
        boolean flagB, boolean flagC) {
      this.flagA = flagA;
      this.screenData = screenData;
      activityRef = new WeakReference(activity);
      this.flagB = flagB;
      this.flagC = flagC;
    }

    private ScreenState withActivity(Activity activity) {
      return new ScreenState(flagA, screenData, activity, flagB, flagC);
    }

    private ScreenState withScreenData(ScreenEventData screenData) {
      // Copies take the activity from the old weak reference, so an activity that has been
      // collected stays null in every later snapshot.
      return new ScreenState(flagA, screenData, getActivity(), flagB, flagC);
    }

    private ScreenState withFlagB(boolean flagB) {
      return new ScreenState(flagA, screenData, getActivity(), flagB, flagC);
    }

    private ScreenState withFlagA(boolean flagA) {
      return new ScreenState(flagA, screenData, getActivity(), flagB, flagC);
    }

    private ScreenState withFlagC(boolean flagC) {
      return new ScreenState(flagA, screenData, getActivity(), flagB, flagC);
    }

    public ScreenEventData getScreenData() {
      return screenData;
    }

    public boolean isFlagB() {
      return flagB;
    }

    public boolean isFlagA() {
      return flagA;
    }

    public boolean isFlagC() {
      return flagC;
    }

    public Activity getActivity() {
      return (Activity) activityRef.get();
    }
  }

  private final ArrayList listeners = new ArrayList();
  private ScreenState state = new ScreenState(false, null, null, false, false);

  ScreenTracker() {
  }

  ScreenTracker withActivity(Activity activity) {
    state = state.withActivity(activity);
    Iterator iterator = listeners.iterator();
    // Listeners are called on every withActivity, even when the activity is unchanged or null.
    // Cleared references are skipped but stay in the list.
    while (iterator.hasNext()) {
      WeakReference ref = (WeakReference) iterator.next();
      if (ref == null || ref.get() == null) {
        continue;
      }
      ((ActivityListener) ref.get()).onActivityChanged(activity);
    }
    return this;
  }

  ScreenTracker withScreenData(ScreenEventData screenData) {
    state = state.withScreenData(screenData);
    return this;
  }

  ScreenTracker setFlagB(boolean flag) {
    state = state.withFlagB(flag);
    return this;
  }

  public void addListener(ActivityListener activityListener) {
    // The same listener can be added twice and will then be notified twice.
    listeners.add(new WeakReference(activityListener));
  }

  ScreenTracker setFlagA(boolean flag) {
    state = state.withFlagA(flag);
    return this;
  }

  public void removeListener(ActivityListener activityListener) {
    Iterator iterator = listeners.iterator();
    while (iterator.hasNext()) {
      // Matches by identity and removes every matching entry. Passing null removes the references
      // whose listener has already been collected.
      if (((WeakReference) iterator.next()).get() == activityListener) {
        iterator.remove();
      }
    }
  }

  ScreenTracker setFlagC(boolean flag) {
    state = state.withFlagC(flag);
    return this;
  }

  public ScreenState getState() {
    return state;
  }

  interface ActivityListener {
    void onActivityChanged(Activity activity);
  }

}
