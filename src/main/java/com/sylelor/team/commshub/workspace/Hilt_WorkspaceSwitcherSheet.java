/*
 * Base for WorkspaceSwitcherSheet, a bottom-sheet dialog fragment, that connects it to Hilt's
 * fragment component. Each onAttach overload builds a context wrapper around the host context once
 * and calls inject(). inject() casts the lazily created component to
 * WorkspaceSwitcherSheet_GeneratedInjector and fills the sheet's fields at most once. Wrapped
 * contexts from getContext() and onGetLayoutInflater() let code and inflated views reach that
 * component.
 */
package com.sylelor.team.commshub.workspace;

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

public abstract class Hilt_WorkspaceSwitcherSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Taken from the host context together with the wrapper; when true, getContext() still returns
   * the wrapper once the sheet is detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WorkspaceSwitcherSheet() {
    super();
  }

  @Override
  public Context getContext() {
    // Detached fragment: no context unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // disableGetContextFix only becomes true inside initializeComponentContext(), which also sets
    // the wrapper, so this call never builds a wrapper from a null context.
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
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
    // Double-checked locking: at most one manager is created per sheet, and later calls read the
    // volatile field without locking.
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
      // Marked before injecting because onAttach(Context) in androidx also invokes
      // onAttach(Activity), so inject() runs twice on one attach and the second call must be a
      // no-op.
      injected = true;
      ((WorkspaceSwitcherSheet_GeneratedInjector) generatedComponent()).injectWorkspaceSwitcherSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if an earlier wrapper points at a different activity, which is what reattaching a
    // retained sheet to a new activity would cause.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater wraps the original inflater's context, so views inflated in the sheet
    // see its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
