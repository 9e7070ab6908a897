/*
 * Base class for DeletedSicknessRequestsFragment, generic over its
 * AbstractSicknessRequestsViewModel subtype, that connects it to Hilt's fragment component. When
 * attached it creates a wrapped Context once and injects fields via
 * DeletedSicknessRequestsFragment_GeneratedInjector. getContext and the layout inflater hand out
 * that wrapper. The component manager is built lazily under a lock, and neither it nor the wrapper
 * is ever cleared.
 */
package com.sylelor.team.requests.sickness.deleted;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.sickness.AbstractSicknessRequestsFragment;
import com.sylelor.team.requests.sickness.AbstractSicknessRequestsViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeletedSicknessRequestsFragment<VM extends AbstractSicknessRequestsViewModel> extends AbstractSicknessRequestsFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled. It is written only
   * in initContextWrapper, so it can be true only after the wrapper exists.
   */
  private boolean contextFixed;

  /**
   * Volatile so that the double-checked lazy creation in componentManager publishes a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Creates the wrapper only on the first attach. Later attaches reuse it, which is why
   * onAttach(Activity) compares activities.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking ensures one manager per fragment. The outer check avoids locking once
   * it is set, and the inner check prevents a duplicate under contention.
   */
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

  /**
   * Both onAttach overloads reach here. The flag is set before injecting, so the second call is
   * skipped and fields are injected once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeletedSicknessRequestsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DeletedSicknessRequestsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, and always before the first attach because contextFixed is
    // still false. Only with the fix flag true does a detached fragment keep returning the old
    // wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt are created from the
    // component, and hands super's factory along for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper context, so views inflated here can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If an earlier attach left a wrapper for a different activity, checkState throws
    // IllegalStateException instead of letting a stale wrapper be used.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
