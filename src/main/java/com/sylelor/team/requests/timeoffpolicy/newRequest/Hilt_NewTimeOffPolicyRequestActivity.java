/*
 * Base activity that hooks Hilt field injection into the time-off request screen. The constructor
 * registers a context-available listener, so inject() runs as soon as the activity has a context.
 * inject() asks the lazily built ActivityComponentManager for its component, casts it to the
 * activity's injector interface and injects this instance. getDefaultViewModelProviderFactory
 * wraps the default factory so Hilt view models resolve through this activity's component.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.uiutils.attachments.AttachmentsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewTimeOffPolicyRequestActivity extends AttachmentsActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Used only to guard the first creation of componentManager.
   */
  private final Object lock = new Object();

  /**
   * Set before injecting, so a repeated listener call or a second inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_NewTimeOffPolicyRequestActivity() {
    super();
    // The listener must be registered in the constructor so it is in place before the framework
    // supplies the context; registering it later would miss the callback and leave the fields
    // uninjected.
    registerContextListener();
  }

  // Injects the activity as soon as a context becomes available.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
   * second check inside the lock stops two threads that both saw null from each building a
   * manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once, under the lock, by componentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast holds only because Hilt installs the injector interface into ActivityComponent,
      // which this activity's component implements.
      NewTimeOffPolicyRequestActivity_GeneratedInjector injector = (NewTimeOffPolicyRequestActivity_GeneratedInjector) generatedComponent();
      // unsafeCast narrows this abstract base to the concrete activity type without a compile-time
      // check.
      NewTimeOffPolicyRequestActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectActivity(activity);
    }
  }
}
