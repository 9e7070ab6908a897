/*
 * Base class for CommsHubFilesActivity that ties Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener. When the listener fires, inject gets the
 * activity component from a lazily built ActivityComponentManager and passes this activity to the
 * entry point's injectActivity. The injected flag limits that to one run per instance. Default
 * view-model creation also goes through Hilt's factory so injected view models can be built.
 */
package com.sylelor.team.commshub.files;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommsHubFilesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile is needed for the double-checked locking in componentManager, so another thread never
   * sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injectActivity runs, so a repeated callback or a subclass call to inject does
   * nothing.
   */
  private boolean injected = false;

  Hilt_CommsHubFilesActivity() {
    super();
    registerContextListener();
  }

  // Injection runs once the activity's context becomes available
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
   * Checks null twice: outside the lock to skip locking once the manager exists, and inside it so
   * two racing threads cannot each create a manager.
   */
  public final ActivityComponentManager componentManager() {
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
      injected = true;
      ((CommsHubFilesActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<CommsHubFilesActivity>unsafeCast(this));
    }
  }

  /**
   * Wraps the framework's default factory, so Hilt view models get their dependencies and other
   * view models fall back to the default.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
