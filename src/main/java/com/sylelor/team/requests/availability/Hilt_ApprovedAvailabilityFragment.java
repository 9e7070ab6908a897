/*
 * Base class for ApprovedAvailabilityFragment that injects it from the fragment component and
 * wraps its context. On attach it builds a context wrapper once and then injects once. getContext
 * and the layout inflater both hand out wrappers tied to this fragment. The default view model
 * factory is routed through Hilt's fragment factory. The component manager is created lazily under
 * double-checked locking, so it exists before the first inject.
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

public abstract class Hilt_ApprovedAvailabilityFragment extends AvailabilityRequestsFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds the value of the context-fix flag, read when the wrapper is built; getContext consults
   * it once the base context is gone.
   */
  private boolean contextFixed;

  /**
   * Volatile, so the double-checked creation in componentManager makes a fully built manager
   * visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injection one-shot, because both onAttach overloads call injectIfNecessary during a
   * single attach.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later calls keep it even if the base context
    // changes.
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
    // The flag is set before inject runs, so a nested call made during injection returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((ApprovedAvailabilityFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ApprovedAvailabilityFragment>unsafeCast(this));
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
    // Hilt's factory handles view models whose keys are in its key set and falls back to the given
    // default factory for all others.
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
    // Clones the inflater over a wrapper bound to this fragment, so views inflated here resolve
    // the fragment's context rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if the fragment is attached again to a different activity than the one its existing
    // wrapper was built on.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }
}
