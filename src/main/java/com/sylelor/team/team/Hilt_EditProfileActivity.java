/*
 * Package-private base that brings EditProfileActivity under Hilt. Its constructor registers a
 * listener that, once the context is available, injects the activity a single time via the
 * activity component; the component manager behind that is created lazily and cached. It also
 * routes default view model creation through Hilt's activity factory.
 */
package com.sylelor.team.team;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_EditProfileActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_EditProfileActivity() {
    super();
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through componentManager(), so the first caller triggers manager creation.
    return componentManager().generatedComponent();
  }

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


  /**
   * Protected hook: an override changes which manager componentManager() creates and then caches
   * for the activity's lifetime.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, /* delegate =  */ super.getDefaultViewModelProviderFactory());
  }


  /**
   * The flag flips first, so even if injection throws, later calls do not retry it.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EditProfileActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
