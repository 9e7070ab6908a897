/*
 * Base activity that fills PreferredLanguageActivity's injected fields through Hilt. The
 * constructor registers a context-available listener, so inject runs during onCreate. inject asks
 * componentManager for the activity component, which is built lazily once, and casts it to the
 * entry-point interface. View models obtained through the default factory go through Hilt's
 * activity factory, which wraps the framework default.
 */
package com.sylelor.team.preferredlanguage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreferredLanguageActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread reading it outside the lock sees a fully built manager once another
   * thread has set it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor ensures the listener is in place before onCreate fires the
   * context-available callbacks.
   */
  Hilt_PreferredLanguageActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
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

  /**
   * Double-checked locking: once the field is set, callers skip the lock, and the second null
   * check under componentLock stops two threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * An overridable hook for supplying a different manager; componentManager calls it at most once
   * per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's dependencies only once, when its context first becomes available.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PreferredLanguageActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<PreferredLanguageActivity>unsafeCast(this));
    }
  }

  /**
   * Hilt's factory creates view models registered in its view-model map and passes any other class
   * to the framework default given as the second argument.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
