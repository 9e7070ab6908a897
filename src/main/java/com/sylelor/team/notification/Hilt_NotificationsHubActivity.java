/*
 * Base activity for NotificationsHubActivity that wires in Hilt injection. The constructor
 * registers a context-available listener that calls injectActivity. injectActivity uses the
 * injected flag to run at most once, reaches the activity component through componentManager, and
 * injects the activity through NotificationsHubActivity_GeneratedInjector. The component manager
 * is created under a lock on first use and is then shared by every later call.
 */
package com.sylelor.team.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationsHubActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_NotificationsHubActivity() {
    // Registered in the constructor, so the listener exists before any context is attached and
    // injection can run at that point.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so that a subclass can supply its own manager; componentManager calls this at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((NotificationsHubActivity_GeneratedInjector) generatedComponent()).injectNotificationsHubActivity((NotificationsHubActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which Hilt uses for view models that are not registered with
    // it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
