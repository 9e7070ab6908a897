/*
 * Base fragment that injects ConversationListFragment on attach and routes its context, layout
 * inflater and view model factory through Hilt. Attaching builds a context wrapper once and then
 * calls injectIfNecessary, which takes the fragment component from a lazily created
 * FragmentComponentManager and injects this object. After that, getContext returns the wrapper.
 */
package com.sylelor.team.commshub.conversations;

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

public abstract class Hilt_ConversationListFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the context at the first attach and false until then. While it is false, getContext
   * returns null whenever the fragment has no context.
   */
  private boolean getContextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so later attaches of the same instance never inject again.
   */
  private boolean injected = false;

  Hilt_ConversationListFragment() {
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach and after detach, super.getContext() is null. Unless the flag disables the
    // fix, this then returns null rather than the wrapper built over an old context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory: view model classes listed in Hilt's key set are built from the
    // view model component, and others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists. The second check under the lock
    // lets only one of several racing threads create it, and volatile publishes the finished
    // manager.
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper from an earlier attach must lead back to this same activity; otherwise checkState
    // throws IllegalStateException with this message.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    // When the host is an activity, androidx's Fragment.onAttach(Context) calls
    // onAttach(Activity), so the check and injection there run first and the two calls below find
    // their work done.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ConversationListFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper around this fragment, so the fragment can be found
    // through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
