/*
 * Base fragment that connects CheckInsFragment to Hilt. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager, and injects the fragment once through
 * CheckInsFragment_GeneratedInjector. getContext and the layout inflater both hand out context
 * wrappers tied to this fragment, so lookups made through them reach the fragment's component. The
 * default view-model factory is routed through Hilt so Hilt view models get their dependencies.
 */
package com.sylelor.team.pms.checkins;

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

public abstract class Hilt_CheckInsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built once in initContext and then reused by getContext for
   * the life of this instance.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the flag read from the host context in initContext. When true, getContext keeps
   * returning the wrapper even after the fragment's own context has gone null.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so a manager published by one thread inside the lock is fully visible to threads that
   * read it without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CheckInsFragment(int layoutId) {
    super(layoutId);
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper, so a later attach to a different activity would
      // keep the old one; onAttach(Activity) guards against that.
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
    // After detach, super.getContext() is null; unless the flag is set, return null as a plain
    // fragment would, instead of the stale wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt are built by it, while other
    // view models fall back to the default.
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
    // Inflated views get a context that resolves to this fragment, so views can find the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the unsynchronised first check avoids the lock once the manager
   * exists, and the second check stops two threads from each creating one.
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
      // Set before injecting, so the second onAttach overload, which also calls this, does not
      // inject the same fields twice.
      injected = true;
      ((CheckInsFragment_GeneratedInjector) generatedComponent()).injectCheckInsFragment((CheckInsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment reattached to a new activity would keep a wrapper over the old one, so a
    // mismatch fails with IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
