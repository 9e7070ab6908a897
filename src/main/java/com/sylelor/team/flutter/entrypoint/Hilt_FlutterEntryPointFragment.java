/*
 * Adds dependency injection to the Flutter fragment base. On either onAttach overload it wraps the
 * host context once and then injects the fragment's fields exactly once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so anything they create can reach the fragment's
 * component. The component manager is built lazily under a lock.
 */
package com.sylelor.team.flutter.entrypoint;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import io.flutter.embedding.android.FlutterFragment;

public abstract class Hilt_FlutterEntryPointFragment extends FlutterFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first use and then reused, even after the fragment detaches.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled from the first time the wrapper was built;
   * getContext consults it when the fragment has no host context.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Runs its body only while contextWrapper is null, so later calls keep the first wrapper and the
   * first flag value.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached, this returns null unless the flag recorded at the first wrap was true. In
    // that case the earlier wrapper is returned instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Re-attaching to a different activity fails with IllegalStateException, because the wrapper
    // is bound to the first activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());}

  ;

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context is a wrapper tied to this fragment, so inflated views can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));}

  ;

  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as in the activity base: the lock is taken only while the
    // manager is still null.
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
   * Sets injected before injecting, so a second attach skips field injection.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FlutterEntryPointFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
