/*
 * Base class for AddTaskActivity that links it to Hilt. A listener registered in the constructor
 * triggers injection once the activity's context is available. The activity's component is built
 * lazily through a component manager and cast to the activity's entry point to fill its fields.
 * The default view model factory is also replaced so that view models registered with Hilt can be
 * created.
 */
package com.sylelor.team.logbook.mytasks.add;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.uiutils.attachments.AttachmentsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddTaskActivity extends AttachmentsActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AddTaskActivity() {
    // Registered in the constructor so the listener is already in place when creation dispatches
    // the context-available callback.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory. View models that Hilt knows are built from the component, and
    // all others go to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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

  protected void inject() {
    if (!injected) {
      // Set before injecting so that any later call, including a repeated context callback,
      // returns without injecting twice.
      injected = true;
      ((AddTaskActivity_GeneratedInjector) generatedComponent()).injectAddTaskActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
