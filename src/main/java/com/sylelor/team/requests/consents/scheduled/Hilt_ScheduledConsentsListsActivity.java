/*
 * Adds Hilt injection to a consents list activity. The constructor registers a context-available
 * listener, so injectIfNeeded runs once the activity's context exists and injects through the
 * component of a lazily created ActivityComponentManager. The default ViewModel factory is wrapped
 * so that ViewModels bound through Hilt come from that same component.
 */
package com.sylelor.team.requests.consents.scheduled;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.consents.ConsentsListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduledConsentsListsActivity extends ConsentsListActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked check in componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_ScheduledConsentsListsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized ((componentManagerLock)) {
        // Checked again under the lock so threads racing on first use share one manager.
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

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before inject, so later context-available callbacks or a reentrant call skip
      // injection.
      injected = true;
      ((ScheduledConsentsListsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-keyed ViewModels are created through the activity's component; other ViewModels fall
    // back to the default factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
