/*
 * Base class for MyAvailabilityRequestsFragment, built directly on the AndroidX Fragment, that
 * injects it from the fragment component. Attaching builds a context wrapper once and then injects
 * once. getContext returns that wrapper, and the layout inflater is cloned over a wrapper tied to
 * this fragment. The component manager is created lazily with double-checked locking, and view
 * model lookups go through Hilt's fragment factory.
 */
package com.sylelor.team.requests.availability;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyAvailabilityRequestsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Copy of the context-fix flag, taken when the wrapper is built; getContext reads it after the
   * base context has gone away.
   */
  private boolean contextFixed;

  /**
   * Volatile, so the manager built inside the synchronized block is fully visible to threads that
   * skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents double injection, since both onAttach overloads call injectIfNecessary during one
   * attach.
   */
  private boolean injected = false;

  Hilt_MyAvailabilityRequestsFragment() {
    super();
  }

  private void initializeComponentContext() {
    // Only the first call does any work; after that the wrapper stays fixed to the base context it
    // was first built on.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a base context, return null unless the flag read on attach is set.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    // Usually a no-op, because onAttach has already built the wrapper.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Views inflated through this inflater see a context tied to this fragment, not just the
    // activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check keeps repeat calls cheap. The locked recheck stops two racing threads
    // from each creating a manager.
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
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is raised before inject runs, so any nested call made while injecting returns at
      // once.
      injected = true;
      ((MyAvailabilityRequestsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MyAvailabilityRequestsFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails fast if the fragment is reattached to an activity other than the one its wrapper was
    // built from.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }
}
