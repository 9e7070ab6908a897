/*
 * Base fragment that gives MoreFragment a Hilt component. On attach it wraps the host context and
 * then injects the fragment's members once, through the MoreFragment_GeneratedInjector entry
 * point. generatedComponent and inject share one component manager, which is created lazily under
 * a lock and must exist before injection runs. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views resolve through the fragment's component. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package com.sylelor.team.more;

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

public abstract class Hilt_MoreFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Built once by initContextWrapper and kept for the life of the instance. The Activity overload
   * of onAttach compares this wrapper's activity against each new attach.
   */
  private ContextWrapper componentContext;
  /**
   * Read by getContext: while false, a fragment whose base context is null reports null instead of
   * the cached wrapper.
   */
  private boolean contextFixed;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads can run on one attach, and each calls inject, so this flag keeps
   * injection to a single pass.
   */
  private boolean injected = false;

  Hilt_MoreFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Acts only while componentContext is null, so later attaches keep the wrapper made on the first
   * one.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the base context is gone and contextFixed is false, null is returned; with contextFixed
    // true, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixed) {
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
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater around a component-aware wrapper, so views inflated for this fragment
    // see the fragment component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the retrieved {@code ComponentManager}, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked lazy init: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock keeps two threads from each creating a manager.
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
      // The flag is set before the entry point is called, so a reentrant inject during injection
      // returns without injecting again.
      injected = true;
      ((MoreFragment_GeneratedInjector) generatedComponent()).injectMoreFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if a wrapper from an earlier attach belongs to a different activity than this one,
    // because the wrapper and the injected members are kept from that first attach.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
