/*
 * Base activity that connects ReviewDetailsActivity to Hilt. The constructor registers a
 * context-available listener, so injection runs during the activity's onCreate and fields are set
 * by the time a subclass's super.onCreate returns. injectActivity fetches the component from the
 * lazily created ActivityComponentManager and calls the entry point once.
 */
package com.sylelor.team.pms.reviews.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReviewDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ReviewDetailsActivity() {
    // Registered in the constructor so the listener is in place before onCreate dispatches
    // context-available events.
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new Hilt_ReviewDetailsActivity.HiltInternalOnContextAvailableListener());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on the volatile field: the lock is taken only while the manager is
   * still null, and the inner check prevents two managers from being created.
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

  protected void injectActivity() {
    if (!injected) {
      // Flag set first so repeated context-available events inject only once.
      injected = true;
      ((ReviewDetailsActivity_GeneratedInjector) generatedComponent()).injectReviewDetailsActivity((ReviewDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt get their dependencies from
    // the activity's scope.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  class HiltInternalOnContextAvailableListener implements OnContextAvailableListener {
    @Override
    public void onContextAvailable(Context context) {
      injectActivity();
    }
  }
}
