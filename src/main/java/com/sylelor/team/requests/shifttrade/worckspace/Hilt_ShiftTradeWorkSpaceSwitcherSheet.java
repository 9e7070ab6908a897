/*
 * Adds Hilt field injection to a bottom sheet for switching shift-trade workspaces. The first
 * onAttach wraps the fragment's context and injects fields once through
 * ShiftTradeWorkSpaceSwitcherSheet_GeneratedInjector, using a component manager that is created on
 * first use under a lock. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * route lookups, inflation and ViewModel creation through that same fragment component.
 */
package com.sylelor.team.requests.shifttrade.worckspace;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShiftTradeWorkSpaceSwitcherSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  /**
   * Volatile pairs with the double-checked locking in componentManager, so the unlocked read never
   * sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ShiftTradeWorkSpaceSwitcherSheet() {
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured alongside the wrapper; getContext consults it once the fragment has
      // detached.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  /**
   * Creates the component manager. This method can be overridden to provide a custom component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs so that later calls skip it; the explicit cast throws
      // ClassCastException if this object is not a ShiftTradeWorkSpaceSwitcherSheet.
      injected = true;
      ((ShiftTradeWorkSpaceSwitcherSheet_GeneratedInjector) generatedComponent()).injectSheet((ShiftTradeWorkSpaceSwitcherSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context (the sheet is detached) and the flag false, this behaves like a plain
    // fragment and returns null rather than the stale wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt are built from the graph,
    // while any other class falls through to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    ContextWrapper manager = FragmentComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(manager);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws if a wrapper from a previous attach points at a different activity, since that
    // wrapper and the injected fields belong to the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
