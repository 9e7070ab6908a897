/*
 * Base class for AvailabilityRequestsActivity that injects it from the activity component. The
 * constructor registers a listener, so injection runs when the context becomes available rather
 * than during construction. The component manager is built lazily under a lock, and the default
 * view model factory is routed through Hilt.
 */
package com.sylelor.team.requests.availability;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AvailabilityRequestsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even if the context-available listener fires more than once.
   */
  private boolean injected = false;

  Hilt_AvailabilityRequestsActivity() {
    super();
    // Registration has to happen in the constructor, before the context is available, or the
    // listener would miss the event that triggers injection.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second check, taken under the
    // lock, stops two threads from each creating a manager.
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

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so a nested call made during injection does nothing.
      injected = true;
      ((AvailabilityRequestsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AvailabilityRequestsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models whose keys are in Hilt's key set are built by Hilt, and any others by the
    // activity's own default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
