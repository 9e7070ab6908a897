/*
 * Provides Hilt injection for NewShiftOfferActivity on top of AbstractShiftRequestActivity. The
 * constructor registers a context-available listener. On the first callback, inject casts the
 * activity component, taken from a lazily created ActivityComponentManager, to
 * NewShiftOfferActivity_GeneratedInjector and injects the activity. generatedComponent reuses that
 * manager, and the default view model factory is wrapped by Hilt.
 */
package com.sylelor.team.requests.shifttrade.requests.offer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.shifttrade.requests.AbstractShiftRequestActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewShiftOfferActivity extends AbstractShiftRequestActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Not volatile or locked: it only stops a second injection for calls made after the first one
   * has set it.
   */
  private boolean injected = false;

  Hilt_NewShiftOfferActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewShiftOfferActivity_GeneratedInjector) this.generatedComponent()).injectNewShiftOfferActivity(UnsafeCasts.<NewShiftOfferActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check under the lock keeps two threads from each creating a manager.
    // createComponentManager is protected, so a subclass may supply a different one, and it runs
    // at most once per activity.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt as the delegate for view models Hilt does not bind.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
