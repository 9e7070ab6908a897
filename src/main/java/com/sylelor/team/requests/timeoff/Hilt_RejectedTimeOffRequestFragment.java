/*
 * Adds Hilt injection to RejectedTimeOffRequestFragment over TimeOffRequestFragment. Each onAttach
 * overload wraps the host context, creates a FragmentComponentManager on demand and injects the
 * fragment a single time through RejectedTimeOffRequestFragment_GeneratedInjector. Afterwards
 * getContext and the layout inflater supply component-aware wrappers, and ViewModel construction
 * is routed through Hilt's fragment factory.
 */
package com.sylelor.team.requests.timeoff;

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

public abstract class Hilt_RejectedTimeOffRequestFragment extends TimeOffRequestFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Keeps the value isFragmentGetContextFixDisabled gave when the wrapper was created; when it is
   * true, getContext returns the wrapper even after the base context turns null.
   */
  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if(this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read enough once set, and the
    // check repeated under the lock prevents two threads from each building a manager.
    if(this.componentManager == null) {
      synchronized(this.componentManagerLock) {
          if(this.componentManager == null) {
            this.componentManager = createComponentManager();
          }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Marked injected before the call so the other onAttach overload, which runs in the same
    // attach, does not inject again.
    if(!injected) {
      injected = true;
      ((RejectedTimeOffRequestFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<RejectedTimeOffRequestFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views this fragment inflates can reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails if a wrapper was already built for a different activity, refusing a fragment instance
    // attached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }
}
