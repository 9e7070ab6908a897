/*
 * Base dialog fragment that injects MediaCropFragmentDialog's fields through Hilt when it
 * attaches. Each onAttach overload builds a context wrapper around the host and then calls inject.
 * inject fetches the fragment component from a lazily created manager and casts it to the
 * entry-point interface. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * inflated by the fragment can reach its component. The injected flag stops the fields from being
 * filled twice when both overloads run for one attach.
 */
package com.sylelor.team.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MediaCropFragmentDialog extends DialogFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Starts false and is set only in ensureContextWrapper, from the same context the wrapper is
   * built from.
   */
  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * While detached, this returns null unless an earlier ensureContextWrapper call set
   * contextFixEnabled to true. In every other case it returns the wrapper and creates it first if
   * needed.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Builds the wrapper only once, so later calls keep the first wrapper; onAttach(Activity) checks
   * that a later attach uses the same activity.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Same double-checked pattern as in the activity: after creation the volatile read skips the
   * lock, and the second check under componentLock keeps the manager single.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  /**
   * Must run after the fragment is attached, because that is where both onAttach overloads call
   * it. The flag makes repeat calls do nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MediaCropFragmentDialog_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<MediaCropFragmentDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Calling super first attaches the fragment to its host before the wrapper is built from
    // super.getContext().
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater on a wrapped context so views inflated here, including Hilt views, can
    // look up this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Fails when a wrapper already exists for a different activity, because the wrapper and the
    // injected fields belong to the first host. The check passes on first attach, when the wrapper
    // is still null.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, ("onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained."));
    ensureContextWrapper();
    inject();
  }
}
