/*
 * Base class for ChecklistEditReplyActivity that ties dependency injection to the activity
 * lifecycle. The constructor registers a context-available listener. When the context arrives, the
 * listener calls inject, which gets the activity component from a lazily created
 * ActivityComponentManager, casts it to ChecklistEditReplyActivity_GeneratedInjector, and injects
 * this activity. Default view model creation is routed through Hilt's factory as well.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.comment.reply.AbstractEditReplyActivity;
import com.sylelor.team.logbook.comment.reply.AbstractEditReplyViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChecklistEditReplyActivity<VM extends AbstractEditReplyViewModel> extends AbstractEditReplyActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in componentManager() publishes a fully
   * constructed manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so any later inject call returns at once and fields are filled only
   * once.
   */
  private boolean injected = false;

  Hilt_ChecklistEditReplyActivity() {
    super();
    // Registered during construction so the listener is in place before the context becomes
    // available.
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

  public final ActivityComponentManager componentManager() {
    // Double-checked: the first test skips the lock once a manager exists, and the second test
    // inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    // An overridable hook; by default the manager is bound to this activity.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChecklistEditReplyActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ChecklistEditReplyActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory and passes it to Hilt, so view models registered with Hilt come
    // from the component and other view models use the usual default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
