/*
 * Base bottom-sheet dialog fragment that gives AddAvailabilityIntervalsBottomSheet Hilt field
 * injection. On attach it wraps the host context once with FragmentComponentManager, then injects
 * through the fragment component from the lazily created componentManager(). getContext() and
 * onGetLayoutInflater() return wrapped contexts, so lookups made through them see the fragment
 * component. The view-model factory is replaced by Hilt's.
 */
package com.sylelor.team.requests.availability.request;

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

/**
 * A generated base class to be extended by the {@link AddAvailabilityIntervalsBottomSheet}.
 */
public abstract class Hilt_AddAvailabilityIntervalsBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked locking in componentManager(), which builds the manager at
   * most once.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() do its work only once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  Hilt_AddAvailabilityIntervalsBottomSheet() {
  }

  /**
   * Stores the wrapped {@link android.content.Context} for later use.
   */
  private void initializeContext() {
    // Only the first call builds the wrapper and later calls keep it. That is why
    // onAttach(Activity) checks that a repeat attach uses the same activity.
    if (baseContext == null) {
        baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        // Records the FragmentGetContextFix flag read from the host context, which getContext()
        // uses when the fragment has no context.
        usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      // Set before injecting, so a nested inject() call during injection does nothing.
      injected = true;
      ((AddAvailabilityIntervalsBottomSheet_GeneratedInjector) generatedComponent()).injectAddAvailabilityIntervalsBottomSheet(UnsafeCasts.<AddAvailabilityIntervalsBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no context from the superclass, it returns null unless usesContextFix is true. In that
    // case it falls through and returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wraps the context before inject() so the wrapper exists once injected code or getContext()
    // needs it.
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapper built around it, so views inflated for this sheet
    // resolve against the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // Fails if a wrapper from an earlier attach points at a different activity. Because
    // initializeContext() keeps the first wrapper, reattaching to a new activity would otherwise
    // leave getContext() returning a context tied to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * Null until the first attach. After that it is set once by initializeContext() and returned by
   * getContext().
   */
  private ContextWrapper baseContext;

  /**
   * Set together with baseContext, and read by getContext() to decide what to return when the
   * fragment is detached.
   */
  private boolean usesContextFix;
}
