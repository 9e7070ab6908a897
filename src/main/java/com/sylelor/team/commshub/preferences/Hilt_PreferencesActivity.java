/*
 * Adds Hilt field injection to PreferencesActivity. A context-available listener, registered in
 * the constructor, triggers inject(). inject() resolves the activity component through a lazily
 * created ActivityComponentManager and injects the activity through
 * PreferencesActivity_GeneratedInjector. getDefaultViewModelProviderFactory() wraps the superclass
 * factory so that Hilt-bound view models resolve for this activity. The cast in inject() assumes
 * this instance is a PreferencesActivity.
 */
package com.sylelor.team.commshub.preferences;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreferencesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Written only inside the synchronized block. volatile lets readers outside the lock see the
   * finished manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PreferencesActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PreferencesActivity.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test avoids the lock once the manager exists. The inner
    // test stops two threads that both saw null from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the {@link ActivityComponentManager}. Override to return a different {@link ActivityComponentManager} instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Setting the flag first means a second call, including one made during injection, is a no-op.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PreferencesActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
