/*
 * Connects CheckListAttachmentsLinksViewerActivity to Hilt. The constructor registers a listener,
 * so inject runs once the activity's context becomes available. inject asks the lazily built
 * ActivityComponentManager for its component, casts it to the activity's injector and fills the
 * subclass's fields. The default view model factory is replaced by Hilt's activity factory, which
 * wraps the superclass factory.
 */
package com.sylelor.team.logbook.checklists.attachments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewModel;
import com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckListAttachmentsLinksViewerActivity<VM extends AbstractAttachmentsLinksViewModel> extends AbstractAttachmentsLinksViewerActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock below for double-checked creation, so concurrent callers of
   * componentManager all see one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to one run per activity instance, however often the listener fires.
   */
  private boolean injected = false;

  Hilt_CheckListAttachmentsLinksViewerActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    this.registerContextListener();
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Built on first use through the overridable createComponentManager, so a subclass can
          // supply its own manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested call to inject during injection does nothing.
      injected = true;
      ((CheckListAttachmentsLinksViewerActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models found in the view model map and passes any other request
    // to the superclass factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
