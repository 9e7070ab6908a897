/*
 * Base activity that injects BenefitsActivity through Hilt. The constructor registers a listener
 * that calls inject once a context becomes available. inject then takes the activity component
 * from a lazily created component manager and calls the BenefitsActivity_GeneratedInjector entry
 * point, with a flag limiting this to one pass. The default ViewModel factory is routed through
 * Hilt's activity factory, so view models with injected dependencies can be created for this
 * activity.
 */
package com.sylelor.team.more.benefits;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BenefitsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BenefitsActivity() {
    // Registering in the constructor puts the listener in place before onCreate makes the context
    // available, so fields are set by the time code after super.onCreate runs.
    registerContextListener();
  }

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

  /**
   * Returns the retrieved {@code ComponentManager}, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked lazy init: the volatile read avoids the lock once the manager is set, and the
    // inner check stops two threads from each creating one.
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

  protected void inject() {
    if (!injected) {
      // Set before the entry point is called, so a repeated or reentrant inject does nothing.
      injected = true;
      ((BenefitsActivity_GeneratedInjector) generatedComponent()).injectBenefitsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
