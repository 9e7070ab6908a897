/*
 * Base activity that injects AboutGroupActivity once a context is available and sends default
 * ViewModel creation through Hilt. The constructor registers a context listener. The listener
 * calls injectActivityOnce, which lazily builds the ActivityComponentManager, takes its component,
 * casts it to the injector interface and injects the subclass. The injected flag keeps later
 * context callbacks from injecting a second time.
 */
package com.sylelor.team.commshub.info.group.about;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutGroupActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager never lets another thread see
   * a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor means injection runs when the context arrives, which the
   * activity base dispatches before onCreate; subclass onCreate code can therefore use injected
   * fields.
   */
  Hilt_AboutGroupActivity() {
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
    // The first check skips the lock once the manager exists. The second check, under the lock,
    // stops two racing threads from each creating one.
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
   * componentManager calls this at most once per activity; subclasses may override it to supply a
   * different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivityOnce() {
    // The flag flips before the inject call, so if injection throws it is not retried on a later
    // context callback.
    if (!injected) {
      injected = true;
      ((AboutGroupActivity_GeneratedInjector) generatedComponent()).injectAboutGroupActivity((AboutGroupActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so that view models registered in Hilt's map are built
    // by Hilt, while others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
