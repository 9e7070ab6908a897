/*
 * Base class for RejectedAvailabilityFragment, layered on AvailabilityRequestsFragment, that
 * injects it from the fragment component. Attaching builds a context wrapper once and then
 * triggers a single injection through RejectedAvailabilityFragment_GeneratedInjector. getContext
 * and the layout inflater give out wrappers bound to this fragment. The component manager is
 * created lazily with double-checked locking, and view models come through Hilt's fragment
 * factory.
 */
package com.sylelor.team.requests.availability;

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

public abstract class Hilt_RejectedAvailabilityFragment extends AvailabilityRequestsFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Records the context-fix flag when the wrapper is built; getContext checks it once the base
   * context becomes null.
   */
  private boolean contextFixed;

  /**
   * Volatile, so threads that skip the lock still see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures only one injection, since both onAttach overloads run injectIfNecessary during one
   * attach.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call creates the wrapper, and later calls reuse it unchanged.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment= */ this);
  }

  protected void injectIfNecessary() {
    // Raised before injecting, so a nested call made during injection is ignored.
    if (!injected) {
      injected = true;
      ((RejectedAvailabilityFragment_GeneratedInjector) generatedComponent()).injectRejectedAvailabilityFragment(UnsafeCasts.<RejectedAvailabilityFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, return null unless the flag read on attach is set.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered in Hilt's key set are created by Hilt, and the rest by the wrapped
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment because the inflater is cloned over the
    // fragment's wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a reattach to a different activity than the one the existing wrapper was created
    // from.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }
}
