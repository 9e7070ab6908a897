/*
 * Base class that connects ColleaguesSelectorActivity to Hilt. The constructor registers a context
 * listener. The first time a context is available, inject casts the activity component, which
 * componentManager builds lazily, to ColleaguesSelectorActivity_GeneratedInjector and fills the
 * activity's fields. getDefaultViewModelProviderFactory wraps the inherited factory so that view
 * models bound through Hilt can be created.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ColleaguesSelectorActivity extends AbstractSelectorActivity implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ColleaguesSelectorActivity() {
    super();
    // Registered in the constructor so that the listener is in place before the activity's context
    // becomes available.
    setupContextListener();
  }

  private void setupContextListener() {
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
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // null check stops two threads from each building a manager.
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
      // The flag is set before injecting, so a repeated or re-entrant call does nothing.
      injected = true;
      ((ColleaguesSelectorActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
