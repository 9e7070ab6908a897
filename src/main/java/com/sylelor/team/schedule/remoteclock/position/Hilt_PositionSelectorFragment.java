/*
 * Gives PositionSelectorFragment Hilt injection, passing its VM and T type parameters on to the
 * selector fragment base. On attach, the fragment wraps its host context once, then calls inject,
 * which obtains the fragment component from a lazily created manager. getContext returns that
 * wrapper instead of the raw context. onGetLayoutInflater returns an inflater cloned into a
 * wrapper, so inflated views receive a context tied to this fragment. On attach the deprecated
 * activity overload also verifies that a fragment is not reattached to a different activity.
 */
package com.sylelor.team.schedule.remoteclock.position;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorFragment;
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PositionSelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorFragment<VM, T> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept afterwards, so later attaches reuse the wrapper of the
   * first host.
   */
  private ContextWrapper componentContext;

  /**
   * Read only by getContext: when true, getContext still returns the wrapper after the host
   * context is gone instead of returning null.
   */
  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // The guard means the wrapper and the flag are fixed at the first call; later hosts never
    // replace them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      ((PositionSelectorFragment_GeneratedInjector) generatedComponent()).injectPositionSelectorFragment((PositionSelectorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach super.getContext is null, and the method returns null unless
    // the flag is set.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so super.getContext is non-null when the wrapper is built from it.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see the fragment's wrapper context rather than the bare
    // activity.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper already exists from an earlier attach, it must wrap this same activity,
    // otherwise the check fails with the given message.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    // Fragment's onAttach(Context) calls this overload when the host is an activity, so both run
    // on one attach; the second initContextWrapper and inject calls are no-ops.
    inject();
  }
}
