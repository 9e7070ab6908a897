/*
 * Base class that the time-off request details activity extends so Hilt can inject it. The
 * constructor registers a listener that fires once the activity's context becomes available. That
 * listener casts the component to the details entry point and injects the activity, using an
 * ActivityComponentManager built on first use. The default ViewModel factory is also routed
 * through Hilt.
 */
package com.sylelor.team.requests.timeoffpolicy.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.uiutils.attachments.AttachmentsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeOffPolicyRequestDetailsActivity extends AttachmentsActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before the activity's context
   * becomes available, so injection runs at that point.
   */
  Hilt_TimeOffPolicyRequestDetailsActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking on a volatile field: the manager is created at most once, even if
   * several threads ask at once.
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
   * The flag is set before injecting, so a second context-available callback does nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeOffPolicyRequestDetailsActivity_GeneratedInjector) generatedComponent()).injectActivity((TimeOffPolicyRequestDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
