/*
 * Base class that injects the employee selector activity through Hilt. The constructor registers a
 * listener that runs once the activity's context is available. That listener calls injectOnce,
 * which lazily builds the activity component manager and has its component inject this instance as
 * an EmployeeSelectorActivity.
 */
package com.sylelor.team.team.selectors.employees;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmployeeSelectorActivity extends AbstractSelectorActivity implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_EmployeeSelectorActivity() {
    super();
    // Registering in the constructor ensures the listener is in place before the context becomes
    // available, so injection is not skipped.
    registerContextListener();
  }
   private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets the usual path skip the lock. The
    // second null check inside the lock stops two threads from both creating a manager.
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

   protected void injectOnce() {
    // The flag is set before injecting. Repeated context callbacks therefore do nothing, and
    // injection is attempted at most once even if it throws.
    if (!injected) {
      injected = true;
      ((EmployeeSelectorActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<EmployeeSelectorActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory so view models registered with Hilt are built by Hilt,
    // with the default factory as the fallback for others.
    return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
  }
}
