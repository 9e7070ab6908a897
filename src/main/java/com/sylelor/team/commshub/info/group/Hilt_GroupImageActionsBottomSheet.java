/*
 * Adds Hilt injection to an attachment-actions bottom sheet. Each onAttach overload sets up a
 * ContextWrapper once and then calls inject, which lazily creates a FragmentComponentManager and
 * injects this object as GroupImageActionsBottomSheet, at most once. getContext returns that
 * wrapper, and onGetLayoutInflater clones the inflater onto a fresh wrapper, so layouts see a
 * Hilt-aware context. ViewModel requests go through Hilt before the superclass factory.
 */
package com.sylelor.team.commshub.info.group;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.uiutils.attachments.AbstractAttachmentActionsBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GroupImageActionsBottomSheet extends AbstractAttachmentActionsBottomSheet implements GeneratedComponentManagerHolder {
  /**
   * Built from the first base context seen and then reused. getContext returns this wrapper
   * instead of the raw host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext still
   * returns the wrapper after detach, and when false it returns null.
   */
  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // Guarded so that the wrapper and flag are fixed by the first attach and are not rebuilt on
    // the second onAttach call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the manager is created once, and reads after that take no lock.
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
    // The flag is raised before injecting, so the second attach overload and any later calls do
    // nothing.
    if (!injected) {
      injected = true;
      ((GroupImageActionsBottomSheet_GeneratedInjector) generatedComponent()).injectGroupImageActionsBottomSheet(UnsafeCasts.<GroupImageActionsBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example after detach, where super.getContext() returns null: if contextFixed is false the
    // result is null, and if it is true the previously built wrapper comes back.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    // Setting up the wrapper before inject means that getContext returns the wrapper during
    // injection.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries a Hilt context wrapper, so views inflated here resolve through
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    // When hosted by an activity, AndroidX's onAttach(Context) also calls this deprecated
    // overload. Both paths therefore run, and the guards in initContextWrapper and inject prevent
    // double work.
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left over from an earlier attach must point at this same activity. If the fragment
    // is reattached to a different activity, checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
