/*
 * Connects an AppCompat activity to Hilt's activity-scoped component and injects its fields as
 * soon as it has a Context. The constructor adds a context-available listener, and that listener
 * runs inject(). inject() creates the component manager on first use, casts its component to the
 * activity's injector interface, and injects this instance. The injected flag makes any later call
 * a no-op. The default view model factory is wrapped so Hilt can build view models.
 */
package com.sylelor.team.sentimentgate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SentimentGateViewerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the lock-free read in componentManager() never observes a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector is called, so a second inject() is skipped.
   */
  private boolean injected = false;

  Hilt_SentimentGateViewerActivity() {
    // The listener fires inside the activity's onCreate, so fields are ready before subclass code
    // that runs after super.onCreate.
    registerInjectListener();
  }

  private void registerInjectListener() {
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
    // Double-checked locking so the component manager is created only once.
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
   * Overridable hook, invoked at most once through componentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SentimentGateViewerActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The AppCompat default factory stays as the fallback for non-Hilt view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
