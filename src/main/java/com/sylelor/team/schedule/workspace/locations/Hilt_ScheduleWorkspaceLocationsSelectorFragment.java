/*
 * Connects a generic selector fragment to Hilt's fragment-scoped component, wrapping the host
 * context and injecting fields on attach. ensureContext() builds the context wrapper and reads the
 * get-context-fix flag the first time it runs. getContext() and onGetLayoutInflater() then hand
 * wrapped contexts to callers and to inflated views. inject() lazily creates the component
 * manager, casts its component to the fragment's injector interface, and injects this instance
 * once. Both onAttach overloads run the same steps, and the Activity overload first checks that a
 * re-attach targets the same activity.
 */
package com.sylelor.team.schedule.workspace.locations;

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

public abstract class Hilt_ScheduleWorkspaceLocationsSelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorFragment<VM, T> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created on first attach and never cleared here, so later calls keep reusing that first
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Starts false, so before the first attach getContext() returns null whenever the underlying
   * context is null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the component manager is created only once.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ScheduleWorkspaceLocationsSelectorFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so null is
    // returned rather than a wrapper around no context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is non-null when ensureContext() builds
    // the wrapper.
    super.onAttach(context);
    ensureContext();
    // Both onAttach overloads reach this line, and the injected flag makes the second call skip
    // injection.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context, so views inflated for this fragment
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.contextWrapper;
    // A fragment re-attached to a different activity would still hold a wrapper around the old
    // one, so this check fails in that case. On a first attach the wrapper is still null and the
    // check always passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
