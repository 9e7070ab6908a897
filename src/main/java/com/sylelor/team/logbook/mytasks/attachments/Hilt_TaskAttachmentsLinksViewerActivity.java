/*
 * Hilt base class for the attachments and links viewer activity. The constructor registers a
 * listener so that member injection runs once the activity's context is available. injectMembers
 * gets the component from a lazily built component manager and casts it to the activity's injector
 * interface. The default view model factory is wrapped so that Hilt view models can be created.
 */
package com.sylelor.team.logbook.mytasks.attachments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewModel;
import com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaskAttachmentsLinksViewerActivity<VM extends AbstractAttachmentsLinksViewModel> extends AbstractAttachmentsLinksViewerActivity<VM> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later injectMembers call does nothing.
   */
  private boolean injected = false;

  Hilt_TaskAttachmentsLinksViewerActivity() {
    registerContextListener();
  }

  // Injection runs once the activity's context becomes available
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The null check is repeated under the lock so that two threads which both saw null build
      // only one manager, and the volatile field makes the stored manager visible to other
      // threads.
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

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((TaskAttachmentsLinksViewerActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
