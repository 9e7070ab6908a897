/*
 * Wires dependency injection into AbsenceRequestsActivity. A listener registered in the
 * constructor calls inject() when the activity first gets a context, and inject() fills the
 * subclass's fields from the activity component. The component manager is created lazily, at most
 * once, behind a double-checked lock. The injected flag limits injection to one pass, and the
 * default ViewModel factory is wrapped for Hilt-bound ViewModels.
 */
package com.sylelor.team.requests.absence;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AbsenceRequestsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread taking the unlocked fast path in componentManager() never sees a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Flipped before the injector call, so repeated inject() calls do nothing.
   */
  private boolean injected = false;

  Hilt_AbsenceRequestsActivity() {
    super();
    registerContextListener();
  }

  // Injects dependencies once a context is available.
  private void registerContextListener() {
    // Added in the constructor so the listener exists before the activity's context becomes
    // available.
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
    // The outer check avoids locking once the manager exists. The inner check prevents two threads
    // from each creating one.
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
    // The cast below needs the activity component to implement
    // AbsenceRequestsActivity_GeneratedInjector, and unsafeCast passes this as the
    // AbsenceRequestsActivity subclass.
    if (!injected) {
      injected = true;
      ((AbsenceRequestsActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-bound ViewModels come from the component and all
    // others use the framework default.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
