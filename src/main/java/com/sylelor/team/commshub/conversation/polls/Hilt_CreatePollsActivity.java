/*
 * Base activity through which Hilt injects CreatePollsActivity. Construction registers a
 * context-available listener that triggers injection. The ActivityComponentManager is built lazily
 * and then reused by generatedComponent and inject. The default view model factory is routed
 * through Hilt so CreatePollsViewModel can be resolved from its map.
 */
package com.sylelor.team.commshub.conversation.polls;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreatePollsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that readers outside the lock see a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps the injector from running more than once per instance.
   */
  private boolean injected = false;

  Hilt_CreatePollsActivity() {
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
    // Double-checked locking: the unlocked check covers the common case, and the locked check
    // prevents a second manager being created under a race.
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
      // Set before the injector runs, so reentry does nothing.
      injected = true;
      ((CreatePollsActivity_GeneratedInjector) generatedComponent()).injectCreatePollsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models not bound through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
