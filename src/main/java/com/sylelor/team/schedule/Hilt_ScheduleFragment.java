/*
 * Base fragment that gives ScheduleFragment its dependency injection. On attach it wraps the host
 * context, lazily creates a single FragmentComponentManager, and injects the fragment through that
 * manager's component at most once. initContextWrapper always runs before injectFragment in both
 * onAttach overloads. getContext and onGetLayoutInflater expose fragment-wrapped contexts, and
 * ViewModel creation defaults to Hilt's fragment factory.
 */
package com.sylelor.team.schedule;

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

public abstract class Hilt_ScheduleFragment extends Fragment implements GeneratedComponentManagerHolder
{

  /**
   * Null until the first initContextWrapper call, then fixed for the fragment's lifetime.
   * onAttach(Activity) uses it to detect reattachment to a different activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from isFragmentGetContextFixDisabled. When true, getContext returns the wrapper even after
   * the base context is detached.
   */
  private boolean contextFixApplied;

  /**
   * Volatile, paired with componentManagerLock, for the double-checked creation in
   * componentManager().
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ScheduleFragment()
  {
  }

  private void initContextWrapper()
  {
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  @Override public Context getContext()
  {
    // An unattached fragment with the flag false returns null here, so no wrapper is ever created
    // around a null base context.
    if (super.getContext() == null && !contextFixApplied)
    {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override public void onAttach(Context context)
  {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning gives inflated views this fragment's wrapped context while keeping the parent
    // inflater's settings.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final FragmentComponentManager componentManager()
  {
    // The outer check skips locking once the manager exists. The inner check stops two racing
    // threads from each creating one.
    if (componentManager == null)
    {
      synchronized (componentManagerLock)
      {
        if (componentManager == null)
        {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  protected FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment()
  {
    if (!injected)
    {
      // Marked before injecting, so repeated onAttach calls are no-ops even if the first injection
      // failed part-way.
      injected = true;
      ((ScheduleFragment_GeneratedInjector) generatedComponent()).inject(((ScheduleFragment) (
          UnsafeCasts.unsafeCast(this))));
    }
  }

  @Override public void onAttach(Activity activity)
  {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when an existing wrapper belongs to another activity, as
    // happens when a fragment instance is reattached elsewhere.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
