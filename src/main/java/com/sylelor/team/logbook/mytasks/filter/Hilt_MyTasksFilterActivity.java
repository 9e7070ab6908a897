/*
 * Injects MyTasksFilterActivity through Hilt's activity component and supplies its default
 * ViewModel factory. The constructor registers a context-available listener that calls inject().
 * inject() asks componentManager() for the component, casts it to
 * MyTasksFilterActivity_GeneratedInjector and passes in the concrete activity.
 * generatedComponent() and the ViewModel factory both rely on that same lazily built component
 * manager.
 */
package com.sylelor.team.logbook.mytasks.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyTasksFilterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so that a thread skipping the lock still
   * sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a later onContextAvailable callback on this instance does not
   * inject fields a second time.
   */
  private boolean injected = false;

  Hilt_MyTasksFilterActivity() {
    super();
    // Registering here, before any lifecycle callback, means injection runs as soon as the
    // activity has a context and before subclass onCreate code can read injected fields.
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
   * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
   * under the lock stops two racing threads from each building a manager.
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
   * Overridable hook; componentManager() caches its result, so it runs at most once per activity
   * instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyTasksFilterActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<MyTasksFilterActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory so Hilt-bound view models resolve through this activity's
    // component, while other view models fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
