/*
 * Base class for the workspace switcher sheet that plugs it into Hilt's fragment component. On
 * attach, it wraps the host context in a component-aware ContextWrapper, then injects the sheet
 * once via WorkSpaceSwitcherSheet_GeneratedInjector.injectSheet. The component manager is created
 * on first use under a lock. getContext and onGetLayoutInflater return the wrapped context, and
 * view models get their default factory from Hilt.
 */
package com.sylelor.team.workspace;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WorkSpaceSwitcherSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds whether FragmentGetContextFix is disabled. When true, getContext returns the wrapper
   * even while the base context is null.
   */
  private boolean contextFixed;

  /**
   * Volatile so that the lock-free first read in componentManager() can safely skip synchronizing
   * once the manager is published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Never cleared, so at most one injection happens per instance, however many times it attaches.
   */
  private boolean injected = false;

  Hilt_WorkSpaceSwitcherSheet() {
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // The first attach fixes the wrapper for the life of the instance. onAttach(Activity) relies
      // on this to detect a different host activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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

  protected void injectOnce() {
    if (!injected) {
      // Setting the flag first means a throwing injection is not attempted again on the next
      // attach.
      injected = true;
      ((WorkSpaceSwitcherSheet_GeneratedInjector) generatedComponent()).injectSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached sheet gets null here unless the fix is disabled, in which case the saved wrapper
    // is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
    final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflating through the cloned inflater lets views in this sheet resolve the fragment
    // component from their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // The check holds on first attach, or when the existing wrapper belongs to the same activity.
    // A different activity means the instance outlived its host, and this throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }
}
