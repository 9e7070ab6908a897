/*
 * Base activity that injects LogoutLoaderActivity's fields once its context becomes available. The
 * ActivityComponentManager is built lazily under a lock and shared by generatedComponent and
 * injectActivity. Injection casts the component to the activity's injector interface, and the
 * default ViewModel factory is wrapped so that Hilt view models can be created.
 */
package com.sylelor.team.more.logout.loader;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LogoutLoaderActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a manager created under the lock is seen fully built by threads that skip the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Makes injectActivity a no-op after its first run.
   */
  private boolean injected = false;

  Hilt_LogoutLoaderActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_LogoutLoaderActivity.this.injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Second check inside the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply another manager; componentManager calls it at most once per
   * activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((LogoutLoaderActivity_GeneratedInjector) generatedComponent()).injectLogoutLoaderActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the wrapped factory, and all other view models fall back to the
    // default one passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
