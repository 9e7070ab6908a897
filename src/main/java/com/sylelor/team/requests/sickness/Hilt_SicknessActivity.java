/*
 * Wires dependency injection into SicknessActivity, an AppCompatActivity. A context-available
 * listener added in the constructor triggers injection once the activity has a context. The
 * injected flag makes that injection happen only once. The component comes from an
 * ActivityComponentManager that componentManager() creates lazily behind a double-checked lock.
 * The default view model factory is wrapped by Hilt's activity factory, so view models bound
 * through Hilt resolve.
 */
package com.sylelor.team.requests.sickness;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SicknessActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built inside the lock by one thread is seen complete by others.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SicknessActivity() {
    super();
    initializeOnContextListener();
  }

  private void initializeOnContextListener() {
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated check inside the lock keeps a racing second thread from building another
        // manager.
        if (componentManager == null) {
          componentManager = createActivityComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the cast-and-inject call, so any repeat callback is a no-op.
      injected = true;
      ((SicknessActivity_GeneratedInjector) generatedComponent()).injectSicknessActivity(UnsafeCasts.<SicknessActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes not listed in Hilt's key set fall back to the wrapped superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
