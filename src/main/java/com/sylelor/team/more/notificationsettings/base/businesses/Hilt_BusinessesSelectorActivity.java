/*
 * Base activity that performs Hilt field injection for BusinessesSelectorActivity. A
 * context-available listener added in the constructor triggers inject. inject gets the activity
 * component from a manager that is created once under double-checked locking and passes the
 * activity to the entry point. The default view model factory is replaced by Hilt's activity
 * factory, which wraps the platform default.
 */
package com.sylelor.team.more.notificationsettings.base.businesses;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BusinessesSelectorActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Only inject touches this flag. It flips the flag before calling the injector, so repeat calls
   * do nothing.
   */
  private boolean injected = false;

  Hilt_BusinessesSelectorActivity() {
    super();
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

  public final ActivityComponentManager componentManager() {
    // The first check, without the lock, keeps later calls cheap. The second check, inside the
    // lock, stops two threads from both creating a manager.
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
      injected = true;
      ((BusinessesSelectorActivity_GeneratedInjector) generatedComponent()).injectBusinessesSelectorActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it has bindings for and falls back to the superclass
    // factory passed here for all others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
