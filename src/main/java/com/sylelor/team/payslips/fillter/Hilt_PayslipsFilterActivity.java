/*
 * Base class for PayslipsFilterActivity that ties it into Hilt injection. A listener added in the
 * constructor fires when the context becomes available and calls injectIfNecessary.
 * injectIfNecessary casts the activity component to PayslipsFilterActivity_GeneratedInjector and
 * injects once. The component comes from an ActivityComponentManager created lazily under a lock.
 * ViewModel creation goes through a Hilt-aware default factory.
 */
package com.sylelor.team.payslips.fillter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayslipsFilterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile field read outside the lock in componentManager; without it another thread could see
   * a partly constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Tracks whether injection has already happened for this activity instance.
   */
  private boolean injected = false;

  Hilt_PayslipsFilterActivity() {
    // Hooking injection to context availability means injected fields are set before onCreate runs
    // in the subclass.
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
      // Marked before injecting, so a repeated or nested call does not run the injector a second
      // time.
      injected = true;
      ((PayslipsFilterActivity_GeneratedInjector) generatedComponent()).injectPayslipsFilterActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
