package com.sylelor.team.schedule.shiftatenessreason;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * @generated
 */
public abstract class Hilt_ShiftLatenessReasonActivity extends AbstractSelectorActivity implements
        GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_ShiftLatenessReasonActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Register a OnContextAvailableListener to inject the activity when the context is ready.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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
      ((ShiftLatenessReasonActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ShiftLatenessReasonActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
