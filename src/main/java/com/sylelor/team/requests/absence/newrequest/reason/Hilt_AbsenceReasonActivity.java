/*
 * Wires Hilt injection into AbsenceReasonActivity on top of AbstractSelectorActivity. A listener
 * registered in the constructor calls inject() once the activity has a context. inject() takes the
 * component from a lazily created ActivityComponentManager, casts it to
 * AbsenceReasonActivity_GeneratedInjector and injects the subclass. generatedComponent() uses that
 * same manager, and the default ViewModel factory is wrapped so Hilt ViewModels resolve here.
 */
package com.sylelor.team.requests.absence.newrequest.reason;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AbsenceReasonActivity extends AbstractSelectorActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that passes the unsynchronized null check in componentManager() sees a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even if the context listener fires more than once.
   */
  private boolean injected = false;

  Hilt_AbsenceReasonActivity() {
    // The listener must exist before the context is attached, which is why it is added during
    // construction.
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

  /**
   * Returns the cached component manager, or creates one by calling {@link #createComponentManager()}.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
          if (componentManager == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // manager.
            componentManager = createComponentManager();
          }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link ActivityComponentManager}. Subclasses can override
   * this method to provide a custom {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity if it hasn't been injected yet (checked via {@link #injected}).
   */
  protected void inject() {
    if (!injected) {
      // Marked before the inject call, so a throwing injection is not attempted again.
      injected = true;
      ((AbsenceReasonActivity_GeneratedInjector) generatedComponent()).inject((AbsenceReasonActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles ViewModels in its map and delegates any others to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
