/*
 * Connects SplashActivity to Hilt. A listener added in the constructor calls injectIfNeeded() once
 * the activity's context becomes available, and injection casts the activity component, obtained
 * from a lazily created component manager, to SplashActivity_GeneratedInjector. The view model
 * factory override lets Hilt supply view models registered for this activity.
 */
package com.sylelor.team.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object for creating the component manager, separate from the activity's own
   * monitor.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SplashActivity() {
    super();
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the first check skips locking once the manager is built, the second
   * stops two threads that both passed the first from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void registerContextListener() {
    // Register a context listener to inject when the activity's context is available if needed
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        injectIfNeeded();
      }
    });
  }


  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory as a delegate, used for view models Hilt does not know.
    return DefaultViewModelFactories.getActivityFactory(
        this, /* delegate =  */ super.getDefaultViewModelProviderFactory());
  }


  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
