/*
 * Adds Hilt injection to a fragment subclass of AbstractConsentsWorkSpacesSwitcherSheet. Both
 * onAttach overloads build a context wrapper around the host context, then inject once through the
 * fragment component. That component's manager is created lazily under double-checked locking.
 * getContext and the layout inflater hand out contexts wrapped for this fragment, so views
 * inflated from them are tied to the fragment rather than only the activity.
 */
package com.sylelor.team.requests.consents.scheduled.workspaceswitcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.consents.workspace.switcher.AbstractConsentsWorkSpacesSwitcherSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduledConsentsWorkSpacesSwitcherSheet extends AbstractConsentsWorkSpacesSwitcherSheet implements GeneratedComponentManagerHolder {
  /**
   * Built from the first host context seen and reused afterwards. Nothing here resets it, so it
   * stays set after detach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext returns the
   * wrapper even after the host context is gone.
   */
  private boolean fragmentGetContextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set in the same block as the wrapper, so both values are fixed together at first use.
      fragmentGetContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ScheduledConsentsWorkSpacesSwitcherSheet_GeneratedInjector) generatedComponent()).injectScheduledConsentsWorkSpacesSwitcherSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null, as an unattached fragment would.
    // Otherwise it returns the wrapper, creating it here if onAttach has not yet run.
    if (super.getContext() == null && !fragmentGetContextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // When both onAttach overloads run for one attach, the injected flag turns the second inject
    // call into a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper means views inflated by this sheet receive a context
    // linked to the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to this same activity. Attaching to a different activity
    // fails here, because the wrapper and component would still point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
