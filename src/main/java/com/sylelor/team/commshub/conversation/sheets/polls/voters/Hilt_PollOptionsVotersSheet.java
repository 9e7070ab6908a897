/*
 * Base bottom sheet fragment through which Hilt injects PollOptionsVotersSheet. On attach it wraps
 * the host context with FragmentComponentManager and then injects. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so code and views using them can reach the
 * fragment's component. The component manager is created lazily and shared, and both onAttach
 * overloads run the same wrap-then-inject steps, guarded so the work happens once.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voters;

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

public abstract class Hilt_PollOptionsVotersSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept afterwards. getContext returns it in place of the plain
   * context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is built. When true, getContext returns the stored wrapper even if
   * super.getContext() is null.
   */
  private boolean hasFragmentContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PollOptionsVotersSheet() {
  }

  private void initContextWrapper() {
    // The wrapper is created only once. A later attach keeps the first wrapper, and
    // onAttach(Activity) checks that it belongs to the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Double-checked locking on componentManagerLock makes sure only one manager is ever
          // stored, even if threads race.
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
      // Set first, so the second onAttach overload, or any nested call, skips injection.
      injected = true;
      ((PollOptionsVotersSheet_GeneratedInjector) generatedComponent()).injectPollOptionsVotersSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. With the flag false, this returns null, as a
    // plain fragment would.
    if (super.getContext() == null && !hasFragmentContextFix) {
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
    // The superclass call comes first so that super.getContext() is set when the wrapper is
    // created.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context makes views inflated for the sheet see the
    // fragment-level context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeated attach, the wrapper already made must trace back to the same activity.
    // Otherwise checkState fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The null check in initContextWrapper and the injected flag keep this from repeating what
    // onAttach(Context) already did.
    inject();
  }
}
