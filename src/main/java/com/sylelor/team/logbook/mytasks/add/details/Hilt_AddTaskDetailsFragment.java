/*
 * Base class for AddTaskDetailsFragment that connects it to Hilt. On attach, it wraps the host
 * context in a wrapper tied to this fragment, then injects the fragment once through its entry
 * point. The fragment component behind that entry point is built lazily by the component manager.
 * getContext and the layout inflater both hand out wrapped contexts, so callers and inflated views
 * reach the fragment's component. The default view model factory is replaced so that view models
 * registered with Hilt can be created.
 */
package com.sylelor.team.logbook.mytasks.add.details;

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

public abstract class Hilt_AddTaskDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first need and then kept for this instance. onAttach(Activity) also reads it to spot
   * an attach to a different activity.
   */
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AddTaskDetailsFragment() {
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the unwrapped context once, together with the wrapper. getContext relies on it
      // when the fragment has no host context.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and contextFixEnabled false, this returns null as Fragment does.
    // Otherwise it returns the cached wrapper, creating it on first use.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper bound to this fragment, so views it inflates can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Double-checked with the volatile field and the lock, so concurrent first calls create
          // only one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Flag set before the call, so the second inject in the attach sequence does nothing.
      injected = true;
      ((AddTaskDetailsFragment_GeneratedInjector) generatedComponent()).injectAddTaskDetailsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when this instance was already wrapped for a different activity, for example a
    // fragment kept and reattached elsewhere. On first attach wrappedContext is null, so the check
    // passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // Fragment's onAttach(Context) calls this method when a host activity exists. Injection
    // therefore happens here first, and the later inject in onAttach(Context) returns at once.
    inject();
  }
}
