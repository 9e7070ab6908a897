/*
 * Adds Hilt field injection to MemberInfoActivity. The constructor registers a listener that calls
 * inject() once the activity's context becomes available. inject() gets the activity component
 * from a lazily built ActivityComponentManager and asks it to fill the activity's fields. The
 * default ViewModel factory is wrapped so that Hilt-bound view models can be created for this
 * activity. The cast in inject() relies on this instance being a MemberInfoActivity.
 */
package com.sylelor.team.commshub.info.group.members.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MemberInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Set once under componentManagerLock; it is volatile so the unlocked null check in
   * componentManager() sees a fully published manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MemberInfoActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MemberInfoActivity.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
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
   * The flag is set before the injector runs, so a re-entrant call during injection returns
   * without injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MemberInfoActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
