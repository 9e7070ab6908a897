/*
 * Adds Hilt injection to TimeOffRequestsActivity on top of AppCompatActivity. The constructor
 * registers a context-available listener that injects through
 * TimeOffRequestsActivity_GeneratedInjector, using an ActivityComponentManager built lazily under
 * a lock, and ViewModel creation is routed through Hilt's activity factory.
 */
package com.sylelor.team.requests.timeoff;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeOffRequestsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TimeOffRequestsActivity() {
    super();
    // Registering here, in the constructor, means injection runs when the context becomes
    // available during onCreate, so injected fields are set by the time the subclass's
    // super.onCreate call returns.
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
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // locked recheck keeps it to a single manager.
    if(this.componentManager == null) {
      synchronized(this.componentManagerLock) {
          if(this.componentManager == null) {
            this.componentManager = createComponentManager();
          }
      }
    }
    return this.componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if(!injected) {
      // The flag is set first, so a repeated context callback does not inject twice.
      injected = true;
      ((TimeOffRequestsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<TimeOffRequestsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
