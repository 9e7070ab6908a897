/*
 * Base activity that injects EditGroupActivity once a context exists and routes default ViewModel
 * creation through Hilt. The constructor registers a context listener that calls
 * injectActivityOnce. That method lazily creates the ActivityComponentManager, gets its component,
 * casts it to the injector interface and injects the subclass. The injected flag makes repeated
 * context callbacks do nothing.
 */
package com.sylelor.team.commshub.info.group.about.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditGroupActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published by the double-checked locking below is fully built when other
   * threads read it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The listener is added before onCreate can run, so fields are injected when the context is
   * delivered, ahead of subclass onCreate code.
   */
  Hilt_EditGroupActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivityOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // An unlocked first check avoids synchronising once the manager exists. The locked second
    // check keeps two threads from both creating a manager.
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
   * Called at most once per activity through componentManager; a subclass can override it to
   * provide another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivityOnce() {
    // Because the flag is set before injection, an exception thrown during injection is not
    // retried by later callbacks.
    if (!injected) {
      injected = true;
      ((EditGroupActivity_GeneratedInjector) generatedComponent()).injectEditGroupActivity((EditGroupActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory: view models registered in Hilt's map are created by
    // Hilt, and any other type falls back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
