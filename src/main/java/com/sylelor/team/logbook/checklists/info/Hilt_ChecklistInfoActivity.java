/*
 * Base class that connects ChecklistInfoActivity to Hilt. The constructor registers a listener, so
 * that once the activity's context is available, inject casts the activity component to
 * ChecklistInfoActivity_GeneratedInjector and fills the subclass's fields. The component manager
 * is built lazily, at most once, under a lock. The default view model factory is wrapped so
 * Hilt-bound view models can be created.
 */
package com.sylelor.team.logbook.checklists.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChecklistInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  // Used by the hierarchy
  Hilt_ChecklistInfoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Marked volatile so the unlocked first null check in componentManager sees a fully built
   * manager once another thread has set it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both passed the first check
      // from creating two managers.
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

  // Injects the activity's members only once, when its context first becomes available.
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so any later context callback skips injecting
      // again.
      injected = true;
      ((ChecklistInfoActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ChecklistInfoActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
