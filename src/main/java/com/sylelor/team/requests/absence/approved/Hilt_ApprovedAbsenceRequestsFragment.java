/*
 * Base class for ApprovedAbsenceRequestsFragment that hooks Hilt injection into the fragment
 * lifecycle and is generic over the absence-request view model type. On attach it first wraps the
 * host context and then injects once through the fragment component. componentManager creates that
 * component lazily with double-checked locking. getContext and the layout inflater return
 * Hilt-aware wrappers, and the default view model factory is replaced by Hilt's so that injected
 * view models can be built.
 */
package com.sylelor.team.requests.absence.approved;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.absence.AbstractAbsenceRequestViewModel;
import com.sylelor.team.requests.absence.AbstractAbsenceRequestsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApprovedAbsenceRequestsFragment<VM extends AbstractAbsenceRequestViewModel> extends AbstractAbsenceRequestsFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Read from the host context when the wrapper is first made, and consulted by getContext after
   * the fragment detaches.
   */
  private boolean getContextFixDisabled;

  private ContextWrapper contextWrapper;

  /**
   * volatile so that the unlocked first null check in componentManager sees a fully built manager
   * set by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so a later onAttach never injects the same fragment twice.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ApprovedAbsenceRequestsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ApprovedAbsenceRequestsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Detached, with the fix on, null is returned as the plain fragment would return it. With the
    // fix disabled, the wrapper cached from an earlier attach is returned instead.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models registered through the HiltViewModelMap key set and
    // hands other types to the framework default passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Example: after attaching to activity A, a later onAttach with activity B finds A behind the
    // cached wrapper and fails the check, because the wrapper and injected fields still belong to
    // A.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    injectIfNeeded();
  }
}
