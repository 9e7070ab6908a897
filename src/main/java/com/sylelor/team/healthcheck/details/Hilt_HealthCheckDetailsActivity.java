/*
 * Injects the HealthCheckDetailsActivity subclass when its context first becomes available. The
 * constructor adds a context listener that calls inject. inject casts the activity component,
 * reached through generatedComponent, to the entry point and injects the subclass. The component
 * manager is built lazily behind a lock, and the injected flag limits injection to one run. The
 * default ViewModel factory is wrapped so Hilt ViewModels resolve here.
 */
package com.sylelor.team.healthcheck.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects HealthCheckDetailsActivity's members.
 */
public abstract class Hilt_HealthCheckDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock only publishes a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The listener is registered at construction, so injection runs before subclass code in onCreate
   * reads injected fields.
   */
  Hilt_HealthCheckDetailsActivity() {
    super();
    _init();
  }

  private void _init() {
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
   * The outer null check avoids the lock after creation; the inner check inside the lock stops two
   * threads each making a manager.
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
    // The flag is set ahead of injecting, so a repeated context callback does nothing.
    if (!injected) {
      injected = true;
      ((HealthCheckDetailsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<HealthCheckDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
