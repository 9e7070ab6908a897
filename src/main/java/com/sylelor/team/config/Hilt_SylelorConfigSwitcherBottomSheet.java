/*
 * Base bottom-sheet dialog fragment that injects SylelorConfigSwitcherBottomSheet on attach and
 * exposes a context wrapper bound to the fragment component. Both onAttach overloads build the
 * wrapper through initContext() before calling inject(), and the injected flag keeps them from
 * injecting twice. getContext() returns the wrapper in place of the host context.
 * onGetLayoutInflater clones the inflater over a similar wrapper, so views inflated here can reach
 * the fragment's bindings. The component manager is created once under double-checked locking.
 */
package com.sylelor.team.config;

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

public abstract class Hilt_SylelorConfigSwitcherBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Built once by initContext() and kept afterwards; onAttach(Activity) compares the activity it
   * wraps against each new host.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext() builds and
   * returns the wrapper even while super.getContext() is null.
   */
  private boolean contextFixApplied;

  Hilt_SylelorConfigSwitcherBottomSheet() {
  }

  private void initContext() {
    // Only the first call builds the wrapper, so a later attach keeps the wrapper made from the
    // first host context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Same double-checked pattern as the activity base class: the lock is taken only while no
    // manager exists, and the inner check prevents a second creation.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SylelorConfigSwitcherBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, returns null just as a plain fragment would,
    // instead of wrapping a null base context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // initContext() runs before inject(), so the wrapper already exists if injected code calls
    // getContext().
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the original inflater's settings but swaps in the fragment-aware context
    // wrapper.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If an earlier attach left a wrapper, the new activity must be the one that wrapper belongs
    // to; attaching to a different activity fails this state check with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
