/*
 * Adds Hilt injection to ApprovedTimeOffRequestFragment on top of TimeOffRequestFragment. Either
 * onAttach overload wraps the host context, lazily builds a FragmentComponentManager and injects
 * the fragment once through ApprovedTimeOffRequestFragment_GeneratedInjector. After that,
 * getContext and the layout inflater hand out component-aware wrappers, and ViewModel creation
 * goes through Hilt's fragment factory.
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

public abstract class Hilt_ApprovedTimeOffRequestFragment extends TimeOffRequestFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Stores what isFragmentGetContextFixDisabled returned when the wrapper was built; when true,
   * getContext keeps returning the wrapper even once the base context is null.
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
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once it is
    // set, and the second check under the lock stops two threads from each creating a manager.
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
    // The flag is set before injecting, so the other onAttach overload, which also runs during
    // attach, does not inject a second time.
    if(!injected) {
      injected = true;
      ((ApprovedTimeOffRequestFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ApprovedTimeOffRequestFragment>unsafeCast(this));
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
    // Cloning the inflater with a component wrapper lets views inflated by this fragment reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails when a wrapper already exists for a different activity, which rejects a fragment
    // instance reattached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }
}
