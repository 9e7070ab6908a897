/*
 * Base for AddMembersGroupActivity that connects it to Hilt. The constructor registers a
 * context-available listener that calls inject(). inject() casts the lazily created activity
 * component to AddMembersGroupActivity_GeneratedInjector and fills the activity's fields at most
 * once. Default view-model creation is routed through Hilt's factory so Hilt-registered view
 * models receive their dependencies.
 */
package com.sylelor.team.commshub.create.members.addmembers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.commshub.members.addmembers.AbstractAddMembersActivity;
import com.sylelor.team.commshub.members.addmembers.AbstractAddMembersViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddMembersGroupActivity<VM extends AbstractAddMembersViewModel> extends AbstractAddMembersActivity<VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a thread that skips the lock in componentManager() still sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AddMembersGroupActivity() {
    super();
    // Registering in the constructor ensures the listener exists before ComponentActivity signals,
    // during onCreate, that the context is available.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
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
    // Double-checked locking: the outer check avoids the lock once a manager exists, and the inner
    // check stops two threads from each creating one.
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
      // The flag is set before the injector runs, so any later call, including one from a subclass
      // override, does nothing.
      injected = true;
      ((AddMembersGroupActivity_GeneratedInjector) generatedComponent()).injectAddMembersGroupActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models registered in its key set and hands every other request to
    // the activity's own default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
