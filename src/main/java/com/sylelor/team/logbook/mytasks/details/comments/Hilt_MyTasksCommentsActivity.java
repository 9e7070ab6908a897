/*
 * Connects the task comments activity to Hilt using the same steps as the edit activity, but
 * directly on AppCompatActivity and without a view model type parameter. A listener registered in
 * the constructor calls inject when the context becomes available. inject casts the shared, lazily
 * built component to the injector and fills fields once. View models are resolved through a Hilt
 * factory wrapped around the default one.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyTasksCommentsActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile for safe publication under the double-checked locking in componentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards against the injector running twice if the context callback fires again.
   */
  private boolean injected = false;

  Hilt_MyTasksCommentsActivity() {
    // Registering in the constructor guarantees the listener is in place before the context is
    // dispatched.
    super();
    registerContextListener();
  }

  // Injection runs as soon as a context is available.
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

  // Created lazily with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
      injected = true;
      ((MyTasksCommentsActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt-keyed view models be built from the component, with the default factory as the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
