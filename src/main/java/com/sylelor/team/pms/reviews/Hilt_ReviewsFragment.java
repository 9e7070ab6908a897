/*
 * Base fragment that connects ReviewsFragment to Hilt. On attach it wraps the host context, lazily
 * builds a FragmentComponentManager, and injects the fragment once through
 * ReviewsFragment_GeneratedInjector. getContext and the layout inflater hand out context wrappers
 * tied to this fragment, so lookups made through them reach its component. The default view-model
 * factory is routed through Hilt so Hilt view models get their dependencies.
 */
package com.sylelor.team.pms.reviews;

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

public abstract class Hilt_ReviewsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once in initContext and reused by getContext for the life of this instance.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the flag read in initContext. When true, getContext keeps returning the wrapper after
   * the fragment's own context has become null.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so a manager created under the lock is visible to threads that check it without the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ReviewsFragment(int layoutId) {
    super(layoutId);
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper; a later attach to another activity would keep the
      // old one, which onAttach(Activity) checks for.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null; unless the flag is set, return null like a plain
    // fragment instead of the stale wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered with Hilt are built by the wrapping factory; others fall back to the
    // default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that resolves to this fragment, so they can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: no lock once the manager exists, and the second check prevents two
   * threads from each creating one.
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

  protected void injectFragment() {
    if (!injected) {
      // Set before injecting because both onAttach overloads call this method, and the fields must
      // be injected only once.
      injected = true;
      ((ReviewsFragment_GeneratedInjector) generatedComponent()).injectReviewsFragment((ReviewsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment reattached to a new activity would keep a wrapper over the old activity,
    // so a mismatch throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
