/*
 * Base class for the checklist details activity that ties Hilt into its lifecycle. The constructor
 * registers a listener so that, once a context is available, the activity component is built on
 * demand and its injector fills the activity's fields once. Default view model creation is routed
 * through Hilt's activity factory.
 */
package com.sylelor.team.logbook.checklists.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChecklistDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing it non-null outside the lock also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChecklistDetailsActivity() {
    // Registering in the constructor makes injection run when the context arrives during the base
    // onCreate, before subclass code placed after super.onCreate uses injected fields.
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

  /**
   * Double-checked lazy creation: the fast path skips the lock, and the second null check under
   * the lock stops two threads from each building a manager.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    // The flag turns any repeated context-available callback into a no-op, so fields are injected
    // only once.
    if (!injected) {
      injected = true;
      ((ChecklistDetailsActivity_GeneratedInjector) generatedComponent()).injectChecklistDetailsActivity(UnsafeCasts.<ChecklistDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt come from the component, while
    // any other view model falls back to the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
