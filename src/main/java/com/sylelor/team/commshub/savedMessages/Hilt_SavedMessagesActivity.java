/*
 * Base AppCompatActivity for SavedMessagesActivity that injects its dependencies once the
 * activity's context becomes available. The constructor registers a listener whose callback calls
 * inject(). inject() asks the lazily created ActivityComponentManager for the component, casts it
 * to the SavedMessagesActivity entry point and injects this activity, and the injected flag turns
 * later calls into no-ops. The default ViewModel factory is wrapped so that Hilt view models can
 * be created for this activity.
 */
package com.sylelor.team.commshub.savedMessages;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SavedMessagesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SavedMessagesActivity() {
    // Registering in the constructor makes sure the listener exists before creation reaches the
    // context-available step, so injection runs then.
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
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // is set, and the second null check inside the lock stops two threads from each creating a
    // manager.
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
      ((SavedMessagesActivity_GeneratedInjector) generatedComponent()).injectSavedMessagesActivity((SavedMessagesActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
