/*
 * Adds Hilt field injection to a plain AppCompatActivity. A context-available listener registered
 * in the constructor calls inject, which creates an ActivityComponentManager on first use and
 * injects this object as LeaveGroupActivity, once per instance. ViewModel creation goes through
 * Hilt's activity factory, with the default AppCompatActivity factory as the fallback.
 */
package com.sylelor.team.commshub.info.group;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LeaveGroupActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that threads reading without the lock see either null or a completely built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Injection is tied to the context-available event in onCreate, which runs before code that
   * follows a subclass's super.onCreate call.
   */
  Hilt_LeaveGroupActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_LeaveGroupActivity.this.inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The first check avoids synchronising once the manager is set. The second check inside the
    // lock stops duplicate creation when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Invoked once, inside the lock. Overriding it changes which manager backs this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before the injector call makes every later inject call a no-op.
      injected = true;
      ((LeaveGroupActivity_GeneratedInjector) generatedComponent()).injectLeaveGroupActivity(UnsafeCasts.<LeaveGroupActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-registered ViewModels are built through Hilt. Any other class falls back to the
    // superclass's default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
