/*
 * Base class for ShiftPoolFragment that connects it to Hilt. Attaching builds a context wrapper
 * from the host context and then injects the fragment one time through its fragment component.
 * componentManager creates that component's manager lazily with double-checked locking. getContext
 * returns the wrapper, the layout inflater is cloned onto a wrapper, and the default view model
 * factory is replaced by Hilt's.
 */
package com.sylelor.team.dashboard.shiftpool;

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

/** A fragment that has a generated {@link FragmentComponentManager}. */
public abstract class Hilt_ShiftPoolFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContextWrapper;

  /**
   * Taken from the library flag when the wrapper is first built. While false, getContext returns
   * null once the fragment has no context of its own.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNeeded so that repeated attach callbacks inject only once.
   */
  private boolean injected = false;

  Hilt_ShiftPoolFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      // The wrapper is built only once, so later attaches reuse the context from the first attach.
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so view models registered through Hilt's view
    // model map can be created with injected dependencies while the default factory is kept for
    // others.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked: the lock is taken only while no manager exists, and the recheck inside it
    // stops two threads from each creating one.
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
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ShiftPoolFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ShiftPoolFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Throws if a later attach brings a different activity than the one the cached wrapper was
    // built on.
    Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper)
            == activity, "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
