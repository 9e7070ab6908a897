/*
 * Base class for the checklist add-attachment activity; it sits between that activity and the
 * shared add-attachment activity and passes the view model type parameter through. Its constructor
 * registers a listener so that, once a context is available, the activity component is created
 * lazily and used to inject the activity's fields once. Default view model creation goes through
 * Hilt's activity factory.
 */
package com.sylelor.team.logbook.checklists.details.attachments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.attachment.subtask.AbstractAddAttachmentActivity;
import com.sylelor.team.logbook.attachment.subtask.AbstractAddAttachmentViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckListAddAttachmentActivity<VM extends AbstractAddAttachmentViewModel> extends AbstractAddAttachmentActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a reader that finds it non-null without taking the lock still sees a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CheckListAddAttachmentActivity() {
    // Registered in the constructor so injection runs as soon as the context arrives, ahead of
    // subclass code that runs after the base onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unlocked check avoids the lock once the manager exists, and the
   * locked recheck keeps two racing threads from building two managers.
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
   * The flag makes repeated calls inject only once; the cast assumes this object is a
   * CheckListAddAttachmentActivity, and the call fails with a class cast error for any other
   * subclass.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((CheckListAddAttachmentActivity_GeneratedInjector) generatedComponent()).injectCheckListAddAttachmentActivity(UnsafeCasts.<CheckListAddAttachmentActivity>unsafeCast(this));
    }
  }

  /**
   * Hilt view models are created from the component, and any view model not registered with Hilt
   * falls back to the wrapped default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
