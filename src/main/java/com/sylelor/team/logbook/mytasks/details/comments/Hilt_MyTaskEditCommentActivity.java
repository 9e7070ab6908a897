/*
 * Connects the edit comment activity to Hilt. The constructor registers a listener that calls
 * inject once a context is available. inject casts the activity component to the injector
 * interface and fills fields exactly once. The component manager is created on first use and
 * shared by generatedComponent and inject. The default view model factory is wrapped so Hilt view
 * models resolve.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.comment.AbstractEditCommentActivity;
import com.sylelor.team.logbook.comment.AbstractEditCommentViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyTaskEditCommentActivity<VM extends AbstractEditCommentViewModel>
    extends AbstractEditCommentActivity<VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing a non-null value under double-checked locking also sees a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a repeated context callback skips injection.
   */
  private boolean injected = false;

  Hilt_MyTaskEditCommentActivity() {
    // The listener has to be registered here, before the activity's context is dispatched, or
    // inject would never be triggered.
    super();
    registerContextListener();
  }

  // Injection runs as soon as a context is available.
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

  // Created lazily with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected, so a subclass can supply a different manager; componentManager calls it at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyTaskEditCommentActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so keyed view models such as MyTaskEditCommentViewModel come from
    // the component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
