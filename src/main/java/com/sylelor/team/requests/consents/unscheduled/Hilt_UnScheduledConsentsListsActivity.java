/*
 * Hooks dependency injection into the creation of the unscheduled consents list activity. The
 * constructor registers a listener so that inject() runs once the activity's context is available.
 * inject() gets the activity component through a component manager that is built on first use and
 * hands this instance to the injector interface. The default view model factory is wrapped so that
 * Hilt view models get their dependencies.
 */
package com.sylelor.team.requests.consents.unscheduled;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.consents.ConsentsListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnScheduledConsentsListsActivity extends ConsentsListActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first check in componentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a repeated context-available callback does not inject a second time.
   */
  private boolean injected = false;

  Hilt_UnScheduledConsentsListsActivity() {
    super();
    // Registered in the constructor so the listener exists before the activity's context is
    // delivered.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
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

  // Lazily created with double-checked locking.
  public final ActivityComponentManager componentManager(
 ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager(
 ) {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call during injection returns at once.
      injected = true;
      ((UnScheduledConsentsListsActivity_GeneratedInjector) generatedComponent()).injectUnScheduledConsentsListsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models not registered with Hilt fall through to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
