/*
 * Adds injection for the scheduled locations selector fragment on top of
 * AbstractConsentsWorkspaceLocationsSelectorFragment. It keeps its own context wrapper, context
 * flag and injected flag, each suffixed 2, and overrides inject() so that the attach overloads
 * call the scheduled injector. It has no component manager of its own. It reaches the component by
 * casting itself to GeneratedComponentManagerHolder, so an ancestor must implement that interface
 * or the cast throws ClassCastException.
 */
package com.sylelor.team.requests.consents.workspace.locations.scheduled;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.sylelor.team.requests.consents.workspace.locations.AbstractConsentsWorkspaceLocationsSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduledConsentsWorkspaceLocationsSelectorFragment extends AbstractConsentsWorkspaceLocationsSelectorFragment {
  /**
   * Separate from any wrapper an ancestor keeps in its private fields; built once at first attach.
   */
  private ContextWrapper componentContext2;

  private boolean disableGetContextFix2;

  /**
   * Both onAttach overloads reach inject(), and this flag limits injection to the first call.
   */
  private boolean injected2 = false;

  private void initializeComponentContext() {
    if (componentContext2 == null) {
      componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected2) {
      // Set before injecting, so a later or reentrant call returns early.
      injected2 = true;
      ((ScheduledConsentsWorkspaceLocationsSelectorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScheduledConsentsWorkspaceLocationsSelectorFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless disableGetContextFix2 is true, in which case
    // the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix2) {
      return null;
    }
    initializeComponentContext();
    return componentContext2;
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
    // Cloning the inflater with a wrapped context lets views inflated here find this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext2;
    // Throws IllegalStateException if an earlier wrapper belongs to another activity. Running
    // before initialisation lets the first attach pass with a null wrapper.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
