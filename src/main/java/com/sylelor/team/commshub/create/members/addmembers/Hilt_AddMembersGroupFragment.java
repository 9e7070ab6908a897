/*
 * Base for AddMembersGroupFragment that connects it to Hilt's fragment component. On attach it
 * builds a context wrapper around the host context once and then calls inject(). inject() casts
 * the lazily created component to AddMembersGroupFragment_GeneratedInjector and fills injected
 * fields at most once. getContext() and onGetLayoutInflater() hand out wrapped contexts so callers
 * and inflated views reach the fragment's component.
 */
package com.sylelor.team.commshub.create.members.addmembers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.commshub.create.AbstractEmployeeSelectorFragment;
import com.sylelor.team.commshub.create.AbstractEmployeesSelectorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddMembersGroupFragment<VM extends AbstractEmployeesSelectorViewModel> extends AbstractEmployeeSelectorFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext() keeps
   * returning that wrapper after the fragment detaches.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Detached fragment: no context unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Both fields are set together in initializeComponentContext(), so when disableGetContextFix
    // is true the wrapper already exists and is not rebuilt from a null context.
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
    // Double-checked locking on the volatile field gives one manager per fragment and skips the
    // lock once it exists.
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
      // Setting the flag first matters because androidx's onAttach(Context) calls
      // onAttach(Activity), so both overrides below reach inject() during one attach.
      injected = true;
      ((AddMembersGroupFragment_GeneratedInjector) generatedComponent()).injectAddMembersGroupFragment(UnsafeCasts.unsafeCast(this));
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
    // A wrapper left from an earlier attach must belong to this same activity; reattaching to a
    // different activity, as a retained fragment would, throws here.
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
    // Cloning the inflater with a wrapper around its context lets views inflated for this fragment
    // resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
