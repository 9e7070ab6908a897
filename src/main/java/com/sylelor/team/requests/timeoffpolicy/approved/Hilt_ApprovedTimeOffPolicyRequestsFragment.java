/*
 * Base class that an approved time-off requests fragment extends so Hilt can inject it. On attach
 * it wraps the host context once, builds a FragmentComponentManager on first use, and passes the
 * fragment to the component's injectFragment. getContext and onGetLayoutInflater hand out wrappers
 * tied to that component. The default ViewModel factory is routed through Hilt. The injected flag
 * limits injection to one call, however many times the fragment is attached.
 */
package com.sylelor.team.requests.timeoffpolicy.approved;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.timeoffpolicy.AbstractTimeOffPolicyRequestsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApprovedTimeOffPolicyRequestsFragment extends AbstractTimeOffPolicyRequestsFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once in initContext. onAttach(Activity) also reads it to check that a later attach
   * targets the same activity.
   */
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated onAttach skips injection.
   */
  private boolean injected = false;

  private void initContext() {
    // Only the first call builds the wrapper. Later calls keep it even if super.getContext() has
    // changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
   * second check inside the lock stops two threads from each creating one.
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

  /**
   * Casts the component to the entry point above and passes in this fragment, cast to its concrete
   * subclass. Both onAttach overloads call this.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApprovedTimeOffPolicyRequestsFragment_GeneratedInjector) generatedComponent()).injectFragment((ApprovedTimeOffPolicyRequestsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null, and unless contextFixEnabled is set this returns
    // null rather than the kept wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework factory so Hilt can build the ViewModels it knows from the component and
    // leave others to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Read before initContext. On a repeat attach the wrapper must belong to this same activity,
    // otherwise checkState throws.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads end with initContext followed by inject, so the fragment is injected
    // whichever one the framework calls.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views this fragment inflates see
    // the same component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
