/*
 * Injects TaskStatusSelectorActivity through Hilt's activity component while extending
 * AbstractSelectorActivity. A listener added in the constructor calls inject() once a context is
 * available. inject() gets the component from a lazily built ActivityComponentManager, casts it to
 * TaskStatusSelectorActivity_GeneratedInjector and injects the concrete activity. The same manager
 * backs generatedComponent() and the wrapped default ViewModel factory.
 */
package com.sylelor.team.logbook.mytasks.filter.taskStatus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaskStatusSelectorActivity extends AbstractSelectorActivity implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager(). It is volatile so readers outside the lock see a
   * completely constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so repeated context callbacks on one instance inject only once.
   */
  private boolean injected = false;

  Hilt_TaskStatusSelectorActivity() {
    super();
    // Adding the listener in the constructor ensures injection precedes code that reads injected
    // fields in the subclass's onCreate.
    addContextListener();
  }

  private void addContextListener() {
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
   * Double-checked locking: a fast unlocked check, then a recheck under componentManagerLock, so
   * exactly one manager is created even under concurrent first calls.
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

  /**
   * Overridable creation hook; it is called at most once per instance because componentManager()
   * stores the result.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TaskStatusSelectorActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<TaskStatusSelectorActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models resolve from this activity's component, and any others go to the
    // superclass factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
