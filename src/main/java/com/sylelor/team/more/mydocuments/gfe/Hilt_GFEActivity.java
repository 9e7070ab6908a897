/*
 * Base activity that injects GFEActivity and makes Hilt the source of its default view-model
 * factory. The constructor registers a listener that injects once the context is available, before
 * subclass code normally uses injected fields. Injection goes through a component taken from a
 * component manager that is built lazily on first use.
 */
package com.sylelor.team.more.mydocuments.gfe;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GFEActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile plus the double null check under componentLock ensure only one manager is created and
   * that other threads see it fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_GFEActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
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
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link dagger.hilt.android.internal.managers.ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Setting the flag before inject stops a repeated context callback, or a reentrant call,
      // from injecting twice.
      injected = true;
      ((GFEActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<GFEActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Builds Hilt-registered view models with their injected dependencies and passes any other
    // view model to the superclass default factory supplied here.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
