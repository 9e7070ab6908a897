/*
 * Injects TaskDetailsActivity's dependencies through Hilt as soon as the activity gets a context.
 * The constructor registers a context-available listener that calls inject(). inject() lazily
 * builds one ActivityComponentManager, casts its component to
 * TaskDetailsActivity_GeneratedInjector and fills the subclass's fields. The default ViewModel
 * factory is wrapped so that Hilt view models come from the same component.
 */
package com.sylelor.team.logbook.mytasks.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaskDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Created at most once by componentManager(). It is volatile so the double-checked locking there
   * sees a fully built manager from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a repeated context-available callback from injecting twice.
   */
  private boolean injected = false;

  Hilt_TaskDetailsActivity() {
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TaskDetailsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<TaskDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-registered view models are served from the component, and other view models fall back
    // to the super factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
