/*
 * Base activity for WorkFlowActivity that injects its fields through Hilt when the activity's
 * context becomes available. The listener registered in the constructor calls injectActivity.
 * injectActivity casts the activity component, obtained through a component manager created on
 * first use, to WorkFlowActivity_GeneratedInjector and injects the activity once.
 * getDefaultViewModelProviderFactory wraps the superclass factory so that Hilt view models can be
 * resolved.
 */
package com.sylelor.team.more.workflow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WorkFlowActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock object that guards creation of the component manager, so that concurrent first calls
   * build only one manager.
   */
  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_WorkFlowActivity() {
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
    // First check without the lock keeps later calls cheap; the second check inside the lock stops
    // two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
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
      // The flag is set first, so that any later call skips injection.
      injected = true;
      ((WorkFlowActivity_GeneratedInjector) generatedComponent()).injectWorkFlowActivity((WorkFlowActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
