/*
 * Adds Hilt injection to an employee-selector fragment. Both onAttach overloads build a
 * ContextWrapper from the base context and then call inject, which lazily creates a
 * FragmentComponentManager and injects this object as AddOwnerShipFragment. getContext and
 * onGetLayoutInflater hand out Hilt context wrappers in place of the raw host context. The
 * injected flag and the null check in initContextWrapper make repeated attach calls harmless.
 */
package com.sylelor.team.commshub.info.group;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.commshub.create.AbstractEmployeeSelectorFragment;
import com.sylelor.team.commshub.create.AbstractEmployeesSelectorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddOwnerShipFragment<VM extends AbstractEmployeesSelectorViewModel> extends AbstractEmployeeSelectorFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * This wrapper is created once from the first non-wrapped context and is what getContext returns
   * from then on.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context. When true,
   * getContext keeps returning the wrapper after the base context has gone null.
   */
  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds anything. Later calls keep the original wrapper and flag, even if
    // the base context has changed.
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
    // Double-checked lazy creation: the unlocked check avoids locking after setup, and the locked
    // check stops a second manager from being created.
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
    // Setting the flag first means that the second onAttach path, and any later call, skips
    // injection.
    if (!injected) {
      injected = true;
      ((AddOwnerShipFragment_GeneratedInjector) generatedComponent()).injectAddOwnerShipFragment(UnsafeCasts.<AddOwnerShipFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null. With contextFixed false the method returns null,
    // while with contextFixed true it falls through and returns the wrapper built earlier.
    if (super.getContext() == null && !contextFixed) {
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
    // The wrapper is built before inject, so getContext already returns it while injection is
    // running.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a Hilt wrapper, so views inflated for this fragment get a
    // context linked to the fragment's component rather than the plain host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    // AndroidX's onAttach(Context) calls this deprecated overload when the host is an activity, so
    // both overloads run on one attach. The null check and the injected flag absorb the repeat.
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, it must belong to this same activity. For example, a fragment
    // first attached to activity A and then to activity B makes findActivity return A, which
    // differs from B, and checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
