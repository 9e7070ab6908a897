/*
 * Base fragment that injects CreateGroupInfoFragment on attach and routes its context, layout
 * inflater and view model factory through Hilt. Attaching first builds a context wrapper once and
 * then calls injectIfNecessary. That method gets the fragment component from a lazily built
 * FragmentComponentManager and injects this object, after which getContext returns the wrapper.
 */
package com.sylelor.team.commshub.create;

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

public abstract class Hilt_CreateGroupInfoFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * False until the first attach reads it from the context; while false, getContext returns null
   * whenever the fragment has no context.
   */
  private boolean getContextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so a reattached instance keeps its first injection and is never
   * injected again.
   */
  private boolean injected = false;

  Hilt_CreateGroupInfoFragment() {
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
    // super.getContext() is null before attach and after detach. Unless the fix is disabled, null
    // is returned then instead of the wrapper built over the earlier context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes in Hilt's view model key set are created from the view model component; all others
    // go to the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second, under the lock, keeps
    // racing threads from building two managers, and volatile makes the result visible to every
    // thread.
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
    // If a wrapper from a previous attach exists, it must resolve to this same activity; otherwise
    // IllegalStateException is thrown with this message.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    // With an activity host, androidx's Fragment.onAttach(Context) calls onAttach(Activity), so
    // the checks and injection there run first and these two calls do nothing new.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((CreateGroupInfoFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapper around this fragment, so the fragment can be
    // reached through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
