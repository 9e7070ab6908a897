/*
 * Wires Hilt dependency injection into NewAbsenceRequestActivity on top of AttachmentsActivity.
 * The constructor registers a listener, so once the activity has a context, inject() fetches the
 * component from a lazily built ActivityComponentManager, casts it to
 * NewAbsenceRequestActivity_GeneratedInjector and injects the concrete subclass. The same manager
 * backs generatedComponent(), and the default ViewModel factory is wrapped so Hilt-bound
 * ViewModels can be created here.
 */
package com.sylelor.team.requests.absence.newrequest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.uiutils.attachments.AttachmentsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewAbsenceRequestActivity extends AttachmentsActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a repeated context-available callback from injecting a second time.
   */
  private boolean injected = false;

  Hilt_NewAbsenceRequestActivity() {
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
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
    // Hilt's wrapper builds ViewModels found in its map and falls back to the superclass factory
    // for any others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the cached component manager, or creates one by calling {@link #createComponentManager()}.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link ActivityComponentManager}. Subclasses can override
   * this method to provide a custom {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity if it hasn't been injected yet (checked via {@link #injected}).
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so if injection throws it is not retried on a later
      // call.
      injected = true;
      ((NewAbsenceRequestActivity_GeneratedInjector) generatedComponent()).inject((NewAbsenceRequestActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
