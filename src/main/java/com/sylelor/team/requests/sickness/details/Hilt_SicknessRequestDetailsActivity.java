/*
 * Gives the sickness request details activity its Hilt injection. A listener registered in the
 * constructor calls inject() once the activity's context is available. inject() lazily builds one
 * ActivityComponentManager and asks its component, through
 * SicknessRequestDetailsActivity_GeneratedInjector, to inject the activity. The default ViewModel
 * factory is wrapped so Hilt view models can be created for this activity.
 */
package com.sylelor.team.requests.sickness.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.uiutils.attachments.AttachmentsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SicknessRequestDetailsActivity extends AttachmentsActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() sees a fully built manager
   * from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a repeated context callback does not inject the activity a second
   * time.
   */
  private boolean injected = false;

  Hilt_SicknessRequestDetailsActivity() {
    super();
    addContextListener();
  }

  /**
   * Registered from the constructor so the listener is in place before the context becomes
   * available and the injection cannot be missed.
   */
  private void addContextListener() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The unsynchronized null check keeps later calls free of the lock. The second check inside the
   * lock stops two threads from each creating a manager.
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

  /**
   * The flag is set before the component call, so a re-entrant call from inside the injection
   * returns without injecting again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SicknessRequestDetailsActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<SicknessRequestDetailsActivity>unsafeCast(this));
    }
  }
}
