/*
 * Connects the withdraw-offer bottom sheet to a Hilt FragmentComponent. Attaching drives the flow:
 * ensureContext wraps the host context once, then inject fetches the component and injects the
 * fragment. getContext, the layout inflater and the default ViewModel factory all hand out objects
 * built on that same manager and wrapper, so component lookups resolve from any of them.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.binding.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WithdrawOfferBottomSheet extends RoundedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager(); volatile so a thread that skips the lock still sees
   * a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector runs so both onAttach overloads, and any later attach, inject only
   * once.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: if two threads both see null, only the first to take the lock
    // creates the manager and the second finds it already set.
    if (componentManager == null) {
      synchronized (lock) {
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
      ((WithdrawOfferBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once the wrapper exists and the flag is true, a detached fragment gets the cached wrapper
    // rather than null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper so views inflated here can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity, so
    // one fragment instance cannot move to a new host.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
