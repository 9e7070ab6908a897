/*
 * Connects a selector activity to Hilt's activity-scoped component and injects its fields once the
 * activity first has a Context. The constructor registers a context-available listener, and that
 * listener calls inject(). inject() lazily builds the component manager through
 * componentManager(), casts the component to the activity's injector interface, and injects this
 * instance. The injected flag turns later inject() calls into no-ops.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt.
 */
package com.sylelor.team.schedule.workspace.locations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduleWorkspaceLocationsSelectorActivity extends AbstractSelectorActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unsynchronized null check in componentManager() see a fully built manager
   * once another thread has published it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated inject() returns at once without touching the
   * component.
   */
  private boolean injected = false;

  Hilt_ScheduleWorkspaceLocationsSelectorActivity() {
    // Registering here, before onCreate, means fields are injected as soon as a Context is
    // available, before any code after super.onCreate reads them.
    registerInjectListener();
  }

  private void registerInjectListener() {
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
    // Double-checked locking so the component manager is created only once.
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
   * Protected so a subclass can supply its own manager; componentManager() calls it at most once
   * per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ScheduleWorkspaceLocationsSelectorActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed through as the fallback for view models that Hilt does not
    // handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
