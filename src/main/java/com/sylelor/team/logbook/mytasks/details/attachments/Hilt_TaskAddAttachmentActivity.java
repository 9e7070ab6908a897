/*
 * Injects TaskAddAttachmentActivity's dependencies through Hilt as soon as the activity gets a
 * context, and passes its VM type on to AbstractAddAttachmentActivity. The constructor registers a
 * listener that calls inject(). inject() lazily builds one ActivityComponentManager, casts its
 * component to TaskAddAttachmentActivity_GeneratedInjector and fills the subclass's fields. The
 * default ViewModel factory is wrapped so that Hilt view models come from the same component.
 */
package com.sylelor.team.logbook.mytasks.details.attachments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.attachment.subtask.AbstractAddAttachmentActivity;
import com.sylelor.team.logbook.attachment.subtask.AbstractAddAttachmentViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaskAddAttachmentActivity<VM extends AbstractAddAttachmentViewModel> extends AbstractAddAttachmentActivity<VM> implements GeneratedComponentManagerHolder {

  /**
   * Built at most once under componentManagerLock. It is volatile so the unlocked first check in
   * componentManager() sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a later context-available callback skips injection.
   */
  private boolean injected = false;

  Hilt_TaskAddAttachmentActivity() {
    addContextListener();
  }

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

  /**
   * Protected so a subclass can supply another manager. It is called at most once, from inside the
   * lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TaskAddAttachmentActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<TaskAddAttachmentActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models are looked up in the component, and anything else is delegated to the
    // super factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
