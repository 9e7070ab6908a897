/*
 * Base class for PayslipsDetailsActivity that hooks it into Hilt injection. The constructor
 * registers a context-available listener, and that listener calls injectIfNecessary.
 * injectIfNecessary gets the component from the lazily built ActivityComponentManager and injects
 * the activity once. The same manager backs generatedComponent. The default ViewModel factory is
 * wrapped so Hilt-bound ViewModels can be created for this activity.
 */
package com.sylelor.team.payslips.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayslipsDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNecessary so the activity's members are injected at most once, however often
   * the callback fires.
   */
  private boolean injected = false;

  Hilt_PayslipsDetailsActivity() {
    // Registering here, before any lifecycle call, lets injection run as soon as the context is
    // attached, ahead of onCreate.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the inject call, so a reentrant call during injection skips rather
      // than injects twice.
      injected = true;
      ((PayslipsDetailsActivity_GeneratedInjector) generatedComponent()).injectPayslipsDetailsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
