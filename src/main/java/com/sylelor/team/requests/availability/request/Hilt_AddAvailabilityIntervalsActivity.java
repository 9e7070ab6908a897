/*
 * Base activity that gives AddAvailabilityIntervalsActivity Hilt field injection and Hilt-aware
 * view models. The constructor registers a context-available listener that calls inject(). That
 * call gets the activity component from a lazily created ActivityComponentManager, casts it to
 * AddAvailabilityIntervalsActivity_GeneratedInjector and passes in this activity.
 */
package com.sylelor.team.requests.availability.request;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the {@link AddAvailabilityIntervalsActivity}.
 */
public abstract class Hilt_AddAvailabilityIntervalsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() a no-op after its first run, so the fields are injected at most once per
   * activity instance.
   */
  private boolean injected = false;

  Hilt_AddAvailabilityIntervalsActivity() {
    super();
    // Registering here, during construction, means inject() runs as soon as the activity's context
    // becomes available.
    _initHiltInternal();
  }

  /**
   * Injects the activity as soon as its context becomes available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the monitor once the manager exists, and
    // the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested inject() made during injection
      // returns at once.
      injected = true;
      ((AddAvailabilityIntervalsActivity_GeneratedInjector) generatedComponent()).injectAddAvailabilityIntervalsActivity(UnsafeCasts.<AddAvailabilityIntervalsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered in Hilt's map are built by Hilt,
    // while others fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
