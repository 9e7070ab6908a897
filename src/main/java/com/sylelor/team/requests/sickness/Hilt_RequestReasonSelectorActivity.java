/*
 * Wires dependency injection into a selector activity built on AbstractSelectorActivity. The
 * constructor registers a context-available listener, so injection runs as soon as the activity
 * gets a context. Injection goes through an ActivityComponentManager that componentManager()
 * creates lazily and that generatedComponent() shares. The injected flag stops later context
 * callbacks from injecting a second time. The default view model factory is wrapped by Hilt's
 * activity factory, so view models bound through Hilt can be built.
 */
package com.sylelor.team.requests.sickness;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RequestReasonSelectorActivity extends AbstractSelectorActivity implements GeneratedComponentManagerHolder {
  /**
   * Set once by componentManager(). It is volatile so that the double-checked lock there shows a
   * fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RequestReasonSelectorActivity() {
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
      // The second null check inside the lock stops two racing threads from each creating a
      // manager.
      synchronized (componentManagerLock) {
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
      // The flag is set before the injector call, so any later context callback returns without
      // injecting again.
      injected = true;
      ((RequestReasonSelectorActivity_GeneratedInjector) generatedComponent()).injectRequestReasonSelectorActivity(UnsafeCasts.<RequestReasonSelectorActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keys in Hilt's view model set are built through Hilt's bindings. Any other view model class
    // falls back to the wrapped factory from the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
