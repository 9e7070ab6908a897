/*
 * Adds Hilt field injection to an add-members activity. The constructor registers a
 * context-available listener that calls inject. inject lazily builds an ActivityComponentManager,
 * takes its component, and injects this object cast to AddOwnerShipActivity. The injected flag
 * limits this to one injection per instance. getDefaultViewModelProviderFactory sends ViewModel
 * creation through Hilt, with the superclass factory as the fallback.
 */
package com.sylelor.team.commshub.info.group;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.commshub.members.addmembers.AbstractAddMembersActivity;
import com.sylelor.team.commshub.members.addmembers.AbstractAddMembersViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddOwnerShipActivity<VM extends AbstractAddMembersViewModel> extends AbstractAddMembersActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that the double-checked locking in componentManager publishes a fully
   * constructed manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor lets injection run as soon as the activity's context becomes
   * available in onCreate, so fields are set by the time a subclass's super.onCreate call returns.
   */
  Hilt_AddOwnerShipActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_AddOwnerShipActivity.this.inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking once the manager exists. The second check, inside the
    // lock, stops two racing threads from each creating a manager.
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
   * Protected so that a subclass can supply a different manager. It is invoked at most once, from
   * inside componentManager's lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call returns immediately, even if injection
      // itself throws.
      injected = true;
      ((AddOwnerShipActivity_GeneratedInjector) generatedComponent()).injectAddOwnerShipActivity(UnsafeCasts.<AddOwnerShipActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is tried first for ViewModels it knows. The superclass's default factory
    // handles the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
