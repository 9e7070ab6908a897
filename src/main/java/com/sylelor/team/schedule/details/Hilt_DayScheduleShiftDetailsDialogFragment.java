/*
 * Hooks Hilt into the lifecycle of DayScheduleShiftDetailsDialogFragment on top of
 * WrapDialogFragment. On attach it first builds a context wrapper, then injects the fragment
 * through the component of a lazily created FragmentComponentManager, cast to the fragment's
 * injector interface. getContext and onGetLayoutInflater return Hilt wrappers around the real
 * context and inflater, and the default view model factory is routed through Hilt's factories, so
 * views and view models made from this fragment reach the fragment component.
 */
package com.sylelor.team.schedule.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DayScheduleShiftDetailsDialogFragment extends WrapDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so even if onAttach runs again the fields are injected only once.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, so they
    // stay tied to the first attached context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested call made during injection returns at once.
      injected = true;
      ((DayScheduleShiftDetailsDialogFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DayScheduleShiftDetailsDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach the real context is null and null is returned; with the fix disabled, a wrapper
    // built earlier is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails only when a wrapper already exists and its activity differs from the new one, meaning
    // the fragment was carried over to another activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
