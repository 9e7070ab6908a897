/*
 * Base class for the reactors bottom sheet that ties Hilt injection to the fragment lifecycle. On
 * attach, ensureContext wraps the host context once, and inject then asks the lazily built
 * FragmentComponentManager for its component and injects this sheet at most once. getContext and
 * onGetLayoutInflater hand out contexts bound to this fragment. The default ViewModel factory is
 * routed through Hilt.
 */
package com.sylelor.team.commshub.conversation.sheets.reactors;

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

public abstract class Hilt_CommshubReactorsBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set by the first ensureContext call and never reset, so later attaches and getContext calls
   * reuse the same wrapper.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  /**
   * Volatile so a manager published under the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component's members are written into this sheet only once, even though
   * both onAttach overloads call it.
   */
  private boolean injected = false;

  Hilt_CommshubReactorsBottomSheet() {
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The unlocked check skips the lock once the manager exists, and the
   * second check under the lock stops two threads from each creating a manager.
   */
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
      // The flag is set before injecting, so a later attach or a re-entrant call sees true and
      // does nothing.
      injected = true;
      ((CommshubReactorsBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CommshubReactorsBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and null is returned unless contextFixEnabled was
    // set to true by an earlier ensureContext.
    if (super.getContext() == null && !contextFixEnabled) {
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
    // Clones the inflater with a fragment-bound wrapper, so views inflated for this sheet can
    // reach the fragment component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if an existing wrapper belongs to a different activity, because the wrapper and
    // component stay tied to the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
