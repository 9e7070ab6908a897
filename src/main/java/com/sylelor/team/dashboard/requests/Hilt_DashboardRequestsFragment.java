/*
 * Base class for DashboardRequestsFragment that attaches it to Hilt. On attach it wraps the host
 * context, then injects the fragment once through the fragment component. The component manager is
 * created lazily under a lock. The wrapped context is handed out by getContext and used for the
 * layout inflater, and view models are built through Hilt's default factory.
 */
package com.sylelor.team.dashboard.requests;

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

/** A fragment that has a generated {@link FragmentComponentManager}. */
public abstract class Hilt_DashboardRequestsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContextWrapper;

  /**
   * Holds the library flag read when the wrapper is built. When true, getContext keeps returning
   * the cached wrapper even after the fragment's own context is gone.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DashboardRequestsFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is still false, so a fragment with no context yields null instead
    // of building a wrapper around null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a component wrapper so that views inflated by this fragment can
    // reach the fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  /**
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting so that, when both onAttach overloads run, the fragment is injected
      // only once.
      injected = true;
      ((DashboardRequestsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DashboardRequestsFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // A second attach must reach the same activity as the cached wrapper; otherwise the state
    // check throws, since the wrapper is never rebuilt.
    Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper)
            == activity, "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
