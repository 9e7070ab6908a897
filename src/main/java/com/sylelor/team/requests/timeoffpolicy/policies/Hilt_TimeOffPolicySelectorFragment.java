/*
 * Injects dependencies into the time-off policy selector fragment when it attaches. Each onAttach
 * overload builds a context wrapper tied to the fragment's component and then calls inject().
 * inject() runs once and hands the concrete fragment to its injector interface. getContext() and
 * onGetLayoutInflater() give out contexts wrapped around the same component, and the default
 * ViewModel factory also uses it. The VM and T type parameters pass through unchanged to
 * AbstractSelectorFragment.
 */
package com.sylelor.team.requests.timeoffpolicy.policies;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorFragment;
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeOffPolicySelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorFragment<VM, T>
    implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initContext() call and never cleared, so it outlives detach; the check in
   * onAttach(Activity) relies on this.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read by getContext() to choose between returning null and the cached wrapper when the host
   * context is gone.
   */
  private boolean contextFixEnabled;

  /**
   * Created lazily under componentManagerLock; volatile so the unlocked read in componentManager()
   * sees a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so that when both onAttach overloads run for one attach, the fragment is
   * injected only once.
   */
  private boolean injected = false;

  private void initContext() {
    // Only the first call builds the wrapper and reads the flag; later attaches keep those values.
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
    // Same double-checked locking as the activity: the unlocked read is the fast path, and the
    // locked recheck prevents a second manager.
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
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      TimeOffPolicySelectorFragment_GeneratedInjector injector =
          (TimeOffPolicySelectorFragment_GeneratedInjector) generatedComponent();
      TimeOffPolicySelectorFragment fragment = UnsafeCasts.unsafeCast(this);
      // Fails at the cast above unless the fragment component implements
      // TimeOffPolicySelectorFragment_GeneratedInjector.
      injector.injectFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null, so with contextFixEnabled false this
    // returns null; with it true the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * {@inheritDoc}
   * <p>Dagger hooks
   */
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  /**
   * {@inheritDoc}
   * <p>Dagger hooks
   */
  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper that carries the fragment component, so views inflated
    // for this fragment can reach it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // For onAttach(Activity), if contextWrapper != null, then we know that inject() has been called from onAttach(Context).
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if the cached wrapper belongs to a different activity, which happens when one
    // fragment instance is attached to a second activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
