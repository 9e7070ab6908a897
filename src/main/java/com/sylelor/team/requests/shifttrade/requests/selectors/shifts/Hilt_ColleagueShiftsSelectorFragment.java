/*
 * Base class that connects ColleagueShiftsSelectorFragment, a dialog fragment, to Hilt. Either
 * onAttach overload first builds a context wrapper over the attached context. It then injects the
 * fragment once through its lazily built fragment component, cast to
 * ColleagueShiftsSelectorFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out
 * wrapped contexts so that code reached through them sees the fragment component, and the view
 * model factory is wrapped so that Hilt-bound view models can be created.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorDialogFragment;
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ColleagueShiftsSelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorDialogFragment<VM, T> implements
    GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is built. When it is true, getContext keeps returning the wrapper
   * even after the fragment's own context has gone away.
   */
  private boolean hasFragmentContext;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only once, from the first attached context, and never cleared afterwards.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      ((ColleagueShiftsSelectorFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless the flag says otherwise, this returns null
    // like a plain fragment rather than the stale wrapper.
    if (super.getContext() == null && !hasFragmentContext) {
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
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads may run for one attach; ensureContextWrapper and the injected flag turn the
    // second pass into a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper so that views inflated for this fragment get a context
    // tied to the fragment component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this activity. A fragment first
    // attached to activity A and later re-attached to activity B finds A through the wrapper;
    // since A != B, the check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
