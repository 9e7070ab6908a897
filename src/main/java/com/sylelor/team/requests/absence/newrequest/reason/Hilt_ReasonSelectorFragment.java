/*
 * Injects ReasonSelectorFragment through Hilt and gives its code a Hilt-aware context. Either
 * onAttach overload builds a ContextWrapper around the host context once, then injects through a
 * lazily built FragmentComponentManager. getContext() and onGetLayoutInflater expose wrapped
 * contexts, so lookups and inflated views go through the fragment's component. The type parameters
 * are passed unchanged to AbstractSelectorFragment.
 */
package com.sylelor.team.requests.absence.newrequest.reason;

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

public abstract class Hilt_ReasonSelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorFragment<VM, T> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and reused afterwards; getContext() returns it instead of
   * the raw host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Assigned only alongside contextWrapper, so it stays false until the first ensureContextWrapper
   * call.
   */
  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Only the first call does any work; later calls keep the first wrapper, which the
   * onAttach(Activity) check relies on.
   */
  private void ensureContextWrapper() {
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
   * Returns the cached component manager, or creates one by calling {@link #createComponentManager()}.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
          if (componentManager == null) {
            // Rechecked under the lock so concurrent callers end up sharing one manager.
            componentManager = createComponentManager();
          }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager}. Subclasses can override
   * this method to provide a custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment if it hasn't been injected yet (checked via {@link #injected}).
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so injection runs at most once even though both onAttach overloads
      // call inject().
      injected = true;
      ((ReasonSelectorFragment_GeneratedInjector) generatedComponent()).inject((ReasonSelectorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the wrapper exists, contextFixEnabled is false, so a fragment with no host context
    // returns null here.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so the host context is set before ensureContextWrapper reads
    // super.getContext().
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper around itself, so views inflated for this fragment
    // resolve through the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Example: a fragment first wrapped for activity A and then attached to activity B finds A
    // through the wrapper, not B, so checkState throws; a first attach, with the wrapper still
    // null, always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
