/*
 * Base class that injects the employee selector fragment through Hilt. Whichever onAttach runs
 * first builds a context wrapper tied to this fragment and calls injectOnce. injectOnce lazily
 * builds the fragment component manager and injects this instance as an EmployeeSelectorFragment.
 * getContext and the layout inflater hand out wrapped contexts, so views created by the fragment
 * can reach the fragment's component.
 */
package com.sylelor.team.team.selectors.employees;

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

public abstract class Hilt_EmployeeSelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorFragment<VM, T> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextIfNeeded() {
    // Only the first call builds the wrapper and sets contextFixEnabled; later calls reuse both,
    // so they reflect the context seen at the first attach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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

   protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((EmployeeSelectorFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<EmployeeSelectorFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context, this returns null unless contextFixEnabled was set true at an earlier
    // attach; in that case the wrapper from that attach is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads set up the context and inject, and injectOnce's flag stops the
    // second one from injecting again.
    initContextIfNeeded();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper, so views inflated for this fragment get a context
    // linked to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different activity throws IllegalStateException with this message.
    Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    injectOnce();
  }
}
