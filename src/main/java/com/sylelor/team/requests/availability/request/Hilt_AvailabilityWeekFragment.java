/*
 * Base Fragment that gives AvailabilityWeekFragment Hilt field injection. Either onAttach overload
 * wraps the host context once, then injects through the fragment component supplied by a lazily
 * created FragmentComponentManager. getContext() and onGetLayoutInflater() expose wrapped contexts
 * so lookups see the fragment component, and Hilt's view-model factory is installed in place of
 * the default one.
 */
package com.sylelor.team.requests.availability.request;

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

/**
 * A generated base class to be extended by the {@link AvailabilityWeekFragment}.
 */
public abstract class Hilt_AvailabilityWeekFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), because both onAttach overloads call it and injection must run only once.
   */
  private boolean injected = false;

  Hilt_AvailabilityWeekFragment() {
  }

  /**
   * Stores the wrapped {@link android.content.Context} for later use.
   */
  private void initializeContext() {
    // Builds the wrapper only on the first call and keeps it afterwards, including across a later
    // detach.
    if (baseContext == null) {
        baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        // Stores the FragmentGetContextFix flag from the host context, for getContext() to
        // consult.
        usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a context from the superclass it returns null, unless usesContextFix is true. Then
    // it returns the wrapper stored by the earlier attach.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wraps the context before injection so the wrapper is already in place when inject() runs.
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater bound to a wrapper around it, so inflated views resolve
    // against the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check prevents a second creation.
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
      // The flag is set first, so a nested inject() during injection returns without injecting
      // twice.
      injected = true;
      ((AvailabilityWeekFragment_GeneratedInjector) generatedComponent()).injectAvailabilityWeekFragment(UnsafeCasts.<AvailabilityWeekFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // The stored wrapper must belong to this same activity. Since initializeContext() never
    // replaces it, reattaching to a different activity would keep a stale context, so this fails
    // early instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * Null until the first attach, then fixed by initializeContext() for the fragment's lifetime.
   */
  private ContextWrapper baseContext;

  private boolean usesContextFix;
}
