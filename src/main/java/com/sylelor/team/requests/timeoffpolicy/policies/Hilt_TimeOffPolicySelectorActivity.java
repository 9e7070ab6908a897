/*
 * Injects dependencies into the time-off policy selector activity. The constructor registers a
 * listener that calls inject() once a context is available. inject() takes the component from the
 * lazily created ActivityComponentManager, casts it to the activity's injector interface and
 * passes the concrete subclass to it, running only once. The same component also drives the
 * default ViewModel factory.
 */
package com.sylelor.team.requests.timeoffpolicy.policies;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeOffPolicySelectorActivity extends AbstractSelectorActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Set at most once by componentManager(); volatile so a thread that skips the lock still sees a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that any further context-available callback does not inject the activity
   * again.
   */
  private boolean injected = false;

  Hilt_TimeOffPolicySelectorActivity() {
    super();
    // Registering in the constructor means injection runs when the context first becomes
    // available, before subclass code can read injected fields.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer read avoids the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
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
   * Creates the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    // Overridable hook; componentManager() calls it only while no manager is cached, so each
    // instance normally calls it once.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      TimeOffPolicySelectorActivity_GeneratedInjector injector =
          (TimeOffPolicySelectorActivity_GeneratedInjector) generatedComponent();
      TimeOffPolicySelectorActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectActivity(activity);
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories along with this activity, so that
    // view models can be resolved through the activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
