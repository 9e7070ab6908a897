/*
 * Injects dependencies into the request-reason selector fragment and gives it a context backed by
 * its Hilt component. Both onAttach overloads do the same two steps in order. First
 * initializeContextWrapper() builds a wrapper around the host context, once. Then
 * injectIfNecessary() casts the lazily created FragmentComponentManager's component to the
 * fragment injector and injects, guarded by a one-shot flag. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so lookups and inflated views reach the
 * fragment's component. View model creation goes through Hilt's fragment factory.
 */
package com.sylelor.team.requests.sickness;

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

public abstract class Hilt_RequestReasonSelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorFragment<VM, T> implements GeneratedComponentManagerHolder {
  /**
   * Null until initializeContextWrapper() first runs, and never replaced after that.
   */
  private ContextWrapper contextWrapper;

  private boolean hiltContextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContextWrapper() {
    // Only the first call builds the wrapper. Later attaches keep it, and the activity check in
    // onAttach(Activity) relies on that.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This is the second check of the double-checked lock. Without it, two threads could each
        // build a manager.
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

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload that runs in the same
      // attach does not inject again.
      injected = true;
      ((RequestReasonSelectorFragment_GeneratedInjector) generatedComponent()).injectRequestReasonSelectorFragment(UnsafeCasts.<RequestReasonSelectorFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, null is returned instead of building a wrapper
    // around a missing base.
    if (super.getContext() == null && !hiltContextFixEnabled) {
      return null;
    }
    initializeContextWrapper();
    // Callers get the wrapper rather than the raw host context, so component lookups resolve
    // through this fragment.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself, so views this fragment inflates carry the
    // fragment's component in their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper kept from an earlier attach must point at this same activity. Attaching a kept
    // instance to a different activity fails here before any injection.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectIfNecessary();
  }
}
