/*
 * Base class for AbsenceRequestsDetailsActivity that extends AttachmentsActivity and adds Hilt
 * injection. The constructor registers a listener, so injection runs once a context is available.
 * The activity component comes from a component manager that is created lazily with double-checked
 * locking. The default view model factory is replaced by Hilt's, so injected view models can be
 * built.
 */
package com.sylelor.team.requests.absence.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.uiutils.attachments.AttachmentsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AbsenceRequestsDetailsActivity extends AttachmentsActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked read in componentManager never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AbsenceRequestsDetailsActivity() {
    super();
    // Registered in the constructor, so the listener is in place before the activity gets its
    // context and before subclass code reads injected fields.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs when the context becomes available, which is the first point at which the activity
        // component can be built.
        injectIfNeeded();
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

  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    // The flag is set before inject, so a second context callback does not inject again.
    if (!injected) {
      injected = true;
      ((AbsenceRequestsDetailsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AbsenceRequestsDetailsActivity>unsafeCast(this));
    }
  }
}
