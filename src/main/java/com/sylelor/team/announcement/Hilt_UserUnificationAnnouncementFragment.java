/*
 * Hilt base fragment: on attach it wraps the host context in a wrapper tied to this fragment, then
 * injects the subclass's fields once through the component from componentManager(). getContext and
 * onGetLayoutInflater hand out that wrapped context, so lookups and inflated views go through the
 * fragment component. getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's
 * factory. The component manager is built lazily under a lock, and the injected flag means the two
 * onAttach overloads together inject only once.
 */
package com.sylelor.team.announcement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserUnificationAnnouncementFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_UserUnificationAnnouncementFragment() {
  }

  private void initContext() {
    if (componentContext == null) {
      // The wrapper is built only on the first call and never reset. contextFixed records whether
      // the get-context fix flag is disabled for this host.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While the fragment has no host context and the fix is not disabled, null is returned rather
    // than the wrapper kept from an earlier attach.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectMembers();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the fragment is attached to a different activity than the one the existing wrapper
    // was built on, because componentContext is never rebuilt and injection is not repeated.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater so that inflated views resolve their context
    // through this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets the unlocked first read see a fully built
      // manager, and the lock stops two threads from each creating one.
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

  protected void injectMembers() {
    if (!injected) {
      // The flag is set before inject, so a repeat call from the other onAttach overload skips
      // injection.
      injected = true;
      ((UserUnificationAnnouncementFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
