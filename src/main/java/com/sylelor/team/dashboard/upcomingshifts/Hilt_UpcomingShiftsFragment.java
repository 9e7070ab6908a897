/*
 * Base class for the upcoming-shifts fragment that ties it to a per-fragment dependency component.
 * The first attach wraps the host context and then injects the fragment once. getContext and the
 * layout inflater hand out wrappers, so anything built from them reaches the same component, which
 * componentManager creates lazily and shares.
 */
package com.sylelor.team.dashboard.upcomingshifts;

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

public abstract class Hilt_UpcomingShiftsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  /**
   * Volatile so the double-checked creation in componentManager gives other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UpcomingShiftsFragment() {}

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper; when true, getContext keeps returning the wrapper
      // even while the framework reports no context.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this returns null; after a detach it
    // returns null only if the flag was read as false.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The AndroidX base call also invokes onAttach(Activity) when the fragment is hosted by an
    // activity, so wrapping and injection have usually already happened there and the next two
    // calls do nothing.
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override	
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into a wrapper lets views inflated by this fragment reach its component through
    // their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  protected FragmentComponentManager createComponentManager(){
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Both onAttach overloads reach this method; the flag keeps injection to one run per instance.
    if (!injected) {
      injected = true;
      ((UpcomingShiftsFragment_GeneratedInjector)generatedComponent()).injectUpcomingShiftsFragment((UpcomingShiftsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override	
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The wrapper is kept for the instance's lifetime, so a second attach to a different activity
    // fails this check with the message shown.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
