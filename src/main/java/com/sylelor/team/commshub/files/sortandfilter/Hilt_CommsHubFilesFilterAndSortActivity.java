/*
 * Base class for CommsHubFilesFilterAndSortActivity that performs Hilt injection when the
 * activity's context becomes available. The listener registered in the constructor calls inject.
 * inject asks componentManager for the activity component, which creates the manager on first use.
 * It then casts the component to the sort-and-filter entry point and injects this activity. The
 * view-model factory is replaced so Hilt-bound view models receive their dependencies.
 */
package com.sylelor.team.commshub.files.sortandfilter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommsHubFilesFilterAndSortActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Built lazily on first access; volatile lets the unlocked null check in componentManager safely
   * see a manager another thread published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice. It is flipped before the call, so a second context callback on
   * the same instance is a no-op.
   */
  private boolean injected = false;

  Hilt_CommsHubFilesFilterAndSortActivity() {
    super();
    registerContextListener();
  }

  // Injection runs once the activity's context becomes available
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

  /**
   * The first null check avoids taking the lock after setup; the second, under the lock, stops two
   * threads both calling createComponentManager.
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
   * Casting the component to the entry-point interface only works because that interface is
   * installed in the activity component this manager builds.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommsHubFilesFilterAndSortActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<CommsHubFilesFilterAndSortActivity>unsafeCast(this));
    }
  }

  /**
   * Hilt's activity factory uses the default factory passed here for any view model it does not
   * itself bind.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
