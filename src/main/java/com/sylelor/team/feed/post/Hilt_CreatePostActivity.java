/*
 * Base activity that wires CreatePostActivity into Hilt. When the first context is available, it
 * obtains the activity component and asks it to inject the activity's fields. It also routes
 * default ViewModel creation through Hilt's factory. The component manager is created lazily,
 * once, and shared by generatedComponent and inject.
 */
package com.sylelor.team.feed.post;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreatePostActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CreatePostActivity() {
    super();
    _init();
  }

  // Injects members as soon as a context is available
  private void _init() {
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
   * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
   * null check inside the lock stops two threads from both creating a manager.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The injected flag stops a second injection if the listener or a subclass calls inject again.
    if (!injected) {
      injected = true;
      ((CreatePostActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CreatePostActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
