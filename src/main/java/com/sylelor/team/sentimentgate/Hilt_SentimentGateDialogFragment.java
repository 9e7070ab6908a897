/*
 * Connects a bottom-sheet dialog fragment to Hilt's fragment-scoped component, wrapping its host
 * context and injecting fields on attach. The first call of ensureContext() creates the context
 * wrapper and records whether the get-context fix is disabled. getContext() returns that wrapper,
 * and onGetLayoutInflater() wraps the inflater's context for views. inject() lazily builds the
 * component manager, casts its component to the dialog's injector interface, and injects this
 * instance once. Both onAttach overloads share these steps, and the Activity overload also rejects
 * a re-attach to a different activity.
 */
package com.sylelor.team.sentimentgate;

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

public abstract class Hilt_SentimentGateDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built on the first ensureContext() and kept for the life of the fragment, since nothing here
   * resets it.
   */
  private ContextWrapper contextWrapper;

  /**
   * While still false, a null underlying context makes getContext() return null instead of a
   * wrapper.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Unlike the activity bases, nothing is registered here, because injection is driven by
   * onAttach.
   */
  Hilt_SentimentGateDialogFragment() {
  }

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
      ((SentimentGateDialogFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: a dialog not yet attached has a null super context and the flag false, so callers
    // get null.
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
    // The base attach must run before ensureContext(), which reads super.getContext() to build the
    // wrapper.
    super.onAttach(context);
    ensureContext();
    // The injected flag keeps injection to one pass when both onAttach overloads fire.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated dialog views receive a context wrapper that leads back to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.contextWrapper;
    // Once a wrapper exists, its activity must be the one being attached, and a mismatch fails
    // here. On the first attach the wrapper is null and the check always passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
