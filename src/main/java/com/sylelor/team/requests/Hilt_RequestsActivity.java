/*
 * Wires dependency injection into RequestsActivity. The constructor registers a listener, so
 * inject() runs once the activity first gets a context. inject() then asks the lazily built
 * activity component to fill the subclass's fields, and the injected flag keeps this to a single
 * pass. The component manager is created at most once behind a double-checked lock, and the
 * default ViewModel factory is wrapped so that Hilt-bound ViewModels can be created.
 */
package com.sylelor.team.requests;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RequestsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager() sees a fully built manager that
   * another thread has published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector call, so any later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_RequestsActivity() {
    super();
    registerContextListener();
  }

  // Injects dependencies once a context is available.
  private void registerContextListener() {
    // Registered in the constructor so the listener is in place before the activity receives its
    // context and fires it.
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
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates an instance of {@link ActivityComponentManager} for this activity. Override to provide custom
   * {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The cast below works only if the activity component implements
    // RequestsActivity_GeneratedInjector, and unsafeCast passes this as the RequestsActivity
    // subclass.
    if (!injected) {
      injected = true;
      ((RequestsActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default factory so that ViewModels bound through Hilt come from the
    // component and all others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
