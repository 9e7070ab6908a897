/*
 * Connects ScheduledApprovedConsentsFragment to Hilt on top of ConsentsListFragment. When the
 * fragment attaches, it wraps the host context in a component-aware ContextWrapper. It then
 * injects itself once through the fragment component from a lazily created
 * FragmentComponentManager. getContext() and the layout inflater hand out wrapped contexts so
 * lookups reach that component. The default ViewModel factory is swapped for Hilt's, so view
 * models registered in the HiltViewModelMap can be built.
 */
package com.sylelor.team.requests.consents.approved;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.consents.ConsentsListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduledApprovedConsentsFragment extends ConsentsListFragment implements GeneratedComponentManagerHolder {
  /**
   * Set by the first initializeContext call that runs with a host context and then reused. It is
   * never cleared, so it stays tied to the first activity.
   */
  private ContextWrapper componentContext;
  /**
   * Read from FragmentGetContextFix in initializeContext. When false, getContext() returns null
   * while the fragment has no host context.
   */
  private boolean contextFixEnabled;
  /**
   * Declared volatile so the double-checked creation in componentManager() hands other threads a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads call injectFragment, and this flag limits injection to once per
   * fragment instance.
   */
  private boolean injected = false;

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The unsynchronized check skips the lock once the manager is set, and the second check
      // inside the lock stops two threads from both creating one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook reached only from componentManager(), so it runs at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before inject() so a nested call made during injection returns without
      // injecting again.
      injected = true;
      ((ScheduledApprovedConsentsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attachment this returns null unless contextFixEnabled is true. Otherwise it returns
    // the wrapped context rather than the raw host, creating it first if needed.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's normal factory is passed in as the delegate that Hilt's factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before injecting, so componentContext is already set when injection
    // and later getContext() calls run.
    initializeContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that reaches Hilt's fragment component,
    // because the inflater is cloned around a component-aware wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when a fragment whose wrapper was built for one activity is attached to a different
    // one. A first attach, with componentContext still null, always passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }
}
