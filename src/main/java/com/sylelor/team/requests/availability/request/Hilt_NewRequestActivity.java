/*
 * Base activity that gives NewRequestActivity Hilt field injection and Hilt-aware view models. A
 * listener added in the constructor calls inject() once the context is available. inject() obtains
 * the activity component from a lazily built ActivityComponentManager and hands this activity to
 * NewRequestActivity_GeneratedInjector.
 */
package com.sylelor.team.requests.availability.request;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the {@link NewRequestActivity}.
 */
public abstract class Hilt_NewRequestActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads reading it in componentManager() see the manager only after it is
   * fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes repeated inject() calls no-ops after the first.
   */
  private boolean injected = false;

  Hilt_NewRequestActivity() {
    super();
    // The listener must be added during construction so injection happens as soon as the
    // activity's context becomes available.
    _initHiltInternal();
  }

  /**
   * Injects the activity as soon as its context becomes available.
   */
  private void _initHiltInternal() {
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
    // Double-checked locking creates the manager once, and skips the lock once it exists.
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
      // Setting the flag before the injector call keeps a nested inject() from injecting twice.
      injected = true;
      ((NewRequestActivity_GeneratedInjector) generatedComponent()).injectNewRequestActivity(UnsafeCasts.<NewRequestActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-registered view models come from Hilt's map, and any others come from the superclass
    // factory it wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
