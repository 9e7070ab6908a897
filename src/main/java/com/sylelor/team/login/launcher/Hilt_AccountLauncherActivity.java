/*
 * Base activity that performs Hilt injection for AccountLauncherActivity. A context-available
 * listener, registered in the constructor, calls injectActivity. injectActivity casts the lazily
 * built activity component to AccountLauncherActivity_GeneratedInjector and injects this activity
 * exactly once. View models requested through the default factory go through Hilt first.
 */
package com.sylelor.team.login.launcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountLauncherActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager. It is volatile so the unlocked null check sees a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject is called, so a repeated injectActivity call does nothing.
   */
  private boolean injected = false;

  Hilt_AccountLauncherActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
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
      synchronized (componentManagerLock) {
        // Rechecks under the lock because another thread may have created the manager between the
        // outer check and acquiring the lock.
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

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((AccountLauncherActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AccountLauncherActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt-bound view models and hands any others to the factory from
    // super.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
