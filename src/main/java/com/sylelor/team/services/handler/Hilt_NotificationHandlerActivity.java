/*
 * Hooks NotificationHandlerActivity into Hilt: the constructor registers a context-available
 * listener, which runs a one-time injection through the activity component. That component comes
 * from a component manager built lazily under double-checked locking, and the default view model
 * factory is wrapped so Hilt view models resolve from this activity.
 */
package com.sylelor.team.services.handler;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationHandlerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() never sees a half-published manager
   * from another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NotificationHandlerActivity() {
    super();
    // Registered in the constructor so the listener exists before onCreate, where AndroidX
    // dispatches context availability.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  private void registerContextListener() {
    // Register a context listener to inject when the activity's context is available if needed
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        injectIfNeeded();
      }
    });
  }


  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, /* delegate =  */ super.getDefaultViewModelProviderFactory());
  }


  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a re-entrant or repeated context callback skips a second
      // injection.
      injected = true;
      ((NotificationHandlerActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
