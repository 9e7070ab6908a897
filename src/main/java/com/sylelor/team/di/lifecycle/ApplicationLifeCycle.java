/*
 * Tracks whether the app is visible by counting started activities, and remembers the latest
 * activity. The constructor registers the instance with the Application, so only callbacks after
 * construction are seen. Started and stopped callbacks move the counter and notify listeners only
 * when it crosses zero. Created, started and resumed callbacks record the activity, and destroying
 * that same activity clears it.
 */
package com.sylelor.team.di.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Follows the app's activities: the app is in foreground while at least one activity is started.
 * Listeners hear each change between foreground and background.
 */
@Singleton
public class ApplicationLifeCycle implements Application.ActivityLifecycleCallbacks {

    public enum LifeCycleStatus { IN_FOREGROUND, IN_BACKGROUND }

    public interface LifeCycleChangeListener {
        void onLifeCycleChanged(LifeCycleStatus status);
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified; adding the
     * same listener twice keeps one entry.
     */
    private final Set<LifeCycleChangeListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Held weakly so this singleton does not keep an activity alive; it is empty until the first
     * callback.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private int startedActivities = 0;

    @Inject
    public ApplicationLifeCycle(@ApplicationContext Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public boolean isInForeground() {
        return startedActivities > 0;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void addLifeCycleChangeListener(LifeCycleChangeListener listener) {
        listeners.add(listener);
    }

    public void removeLifeCycleChangeListener(LifeCycleChangeListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(LifeCycleStatus status) {
        for (LifeCycleChangeListener listener : listeners) listener.onLifeCycleChanged(status);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
        // The post-increment compares the old count: going from 0 to 1 fires IN_FOREGROUND, while
        // a second activity starting (1 to 2) fires nothing.
        if (startedActivities++ == 0) notifyListeners(LifeCycleStatus.IN_FOREGROUND);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The guard stops the count going negative when a stop has no matching start, such as an
        // activity started before this was constructed; only the step from 1 to 0 fires
        // IN_BACKGROUND.
        if (startedActivities > 0 && --startedActivities == 0) notifyListeners(LifeCycleStatus.IN_BACKGROUND);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed activity is the recorded one, so an older activity
        // finishing does not drop a newer one.
        if (currentActivity.get() == activity) currentActivity.clear();
    }
}
