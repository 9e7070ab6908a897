/*
 * Base activity that connects NewShiftSwapActivity, an AbstractShiftRequestActivity, to Hilt. Its
 * constructor registers a context-available listener that triggers inject. inject looks up the
 * activity component through a component manager built lazily with double-checked locking and
 * fills the subclass's fields once. getDefaultViewModelProviderFactory wraps the parent's factory
 * so view models come from Hilt.
 */
package com.sylelor.team.requests.shifttrade.requests.swap;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.shifttrade.requests.AbstractShiftRequestActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewShiftSwapActivity extends AbstractShiftRequestActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile pairs with the lock in componentManager so a manager built on one thread is seen
   * complete by others.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject: flipped to true before the component call, so repeat calls skip injection.
   */
  private boolean injected = false;

  Hilt_NewShiftSwapActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates the component manager for this activity, guarded by a lock.
   */
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates the component manager that creates the dagger component to
   * inject your activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewShiftSwapActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<NewShiftSwapActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories along with this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
