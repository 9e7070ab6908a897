/*
 * Base activity through which Hilt injects MessageMediaDetailsActivity. The constructor registers
 * a listener, so injection runs as soon as the activity's context becomes available. The component
 * manager is created lazily on first use and then shared by generatedComponent and inject. The
 * default view model factory is wrapped so that view models bound in Hilt's map can be created for
 * this activity.
 */
package com.sylelor.team.commshub.conversation.media;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageMediaDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call, so later calls to inject do nothing.
   */
  private boolean injected = false;

  Hilt_MessageMediaDetailsActivity() {
    registerContextListener();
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

  public final ActivityComponentManager componentManager() {
    // The first check skips locking once the manager exists. The second check, inside the lock,
    // stops two racing threads from each creating a manager.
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
      // The flag is set before the injector runs, so a nested call to inject returns at once.
      injected = true;
      ((MessageMediaDetailsActivity_GeneratedInjector) generatedComponent()).injectMessageMediaDetailsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in so view models that Hilt does not know about can still
    // be created the usual way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
