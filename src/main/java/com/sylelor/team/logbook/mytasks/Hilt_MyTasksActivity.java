/*
 * Base class that connects MyTasksActivity to Hilt. A listener added in the constructor runs
 * inject once the activity's context exists. inject casts the lazily built activity component to
 * MyTasksActivity_GeneratedInjector and fills the subclass's fields. componentManager creates its
 * manager once, using double-checked locking, and the default view model factory is wrapped for
 * Hilt view models.
 */
package com.sylelor.team.logbook.mytasks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyTasksActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  // Used by the hierarchy
  Hilt_MyTasksActivity() {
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
   * This field is volatile so that readers outside the lock see either null or a fully constructed
   * manager.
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
      // The check is repeated under the lock so that threads racing past the first null check end
      // up with the same single manager.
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
      // Setting the flag first makes the injection run at most once, even if the listener fires
      // again.
      injected = true;
      ((MyTasksActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MyTasksActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
