/*
 * Injects PositionSelectorActivity's dependencies through Hilt, on top of the shared selector
 * activity base. The constructor registers a context-available listener that calls inject. inject
 * obtains the activity component from a lazily created component manager and hands the concrete
 * subclass to its entry point. The injected flag keeps injection to a single pass. The default
 * view model factory is wrapped so Hilt-registered view models can be created.
 */
package com.sylelor.team.schedule.remoteclock.position;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PositionSelectorActivity extends AbstractSelectorActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked initialisation in componentManager publishes the
   * finished manager safely across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PositionSelectorActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Called from the constructor so injection happens once the context exists, before onCreate
    // and any subclass code that reads injected fields.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads that both saw null cannot create two managers.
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
    // Only the first call injects. The cast of this assumes the runtime class is
    // PositionSelectorActivity.
    if (!injected) {
      injected = true;
      ((PositionSelectorActivity_GeneratedInjector) generatedComponent()).injectPositionSelectorActivity((PositionSelectorActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory becomes the fallback for view models Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
