/*
 * Base class the comments activity extends so Hilt can inject it. The constructor registers a
 * listener that calls inject once a context is available. inject casts the activity component,
 * which componentManager creates lazily, to ChecklistCommentsActivity_GeneratedInjector. Default
 * view model creation is routed through Hilt's factory.
 */
package com.sylelor.team.logbook.checklists.details.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChecklistCommentsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published by one thread is seen fully built by another during the
   * unlocked null check.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChecklistCommentsActivity() {
    super();
    // Registered in the constructor so injection runs as soon as the activity gets its context,
    // before subclass code in onCreate reads injected fields.
    _initHiltInternal();
  }

  /**
   * Runs injection once a context becomes available.
   */
  private void _initHiltInternal() {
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from creating two managers.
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
   * Injects the component. This only happens one time.
   */
  protected void inject() {
    // The flag turns repeated context callbacks into no-ops; unsafeCast assumes this object really
    // is a ChecklistCommentsActivity.
    if (!injected) {
      injected = true;
      ((ChecklistCommentsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ChecklistCommentsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models whose names are in Hilt's key set come from the component; any others fall back
    // to the activity's default factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
