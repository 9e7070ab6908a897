/*
 * Base class for the message thread fragment that hooks Hilt injection into attachment. Both
 * onAttach overloads build a context wrapper once through ensureContext, then call inject, which
 * casts the component from the lazily created FragmentComponentManager to
 * MessageThreadFragment_GeneratedInjector. getContext and onGetLayoutInflater expose
 * fragment-bound contexts. ViewModels default to Hilt's fragment factory.
 */
package com.sylelor.team.commshub.conversation.thread;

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

public abstract class Hilt_MessageThreadFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until ensureContext first runs, then is kept for the fragment's lifetime.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  /**
   * Volatile so the lock-free read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MessageThreadFragment() {
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // The wrapper binds the base context to this fragment. It is built only once, so a later
      // call does not replace it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached and contextFixEnabled is false. Otherwise the
    // wrapper is built if needed and returned.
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
    // Cloning the inflater into a fragment-bound wrapper lets views inflated here reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The lazily created manager is shared by generatedComponent and inject. The second null check
   * under the lock prevents a duplicate manager when two threads race.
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
    // The flag is flipped before injection, so the second onAttach overload, which also calls
    // inject, does nothing.
    if (!injected) {
      injected = true;
      ((MessageThreadFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MessageThreadFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a re-attach to a different activity once a wrapper exists, since that wrapper and
    // the component stay bound to the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
