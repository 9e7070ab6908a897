/*
 * Adds Hilt injection to the open sickness requests fragment. On attach the fragment wraps its
 * context with FragmentComponentManager and then calls inject(). inject() lazily builds one
 * component manager and injects the fragment once through
 * OpenSicknessRequestsFragment_GeneratedInjector. getContext() and onGetLayoutInflater() hand out
 * wrapped contexts, so views inflated here can reach the fragment's component, and the default
 * ViewModel factory is wrapped for Hilt view models. The check in onAttach(Activity) rejects
 * reattaching to a different activity.
 */
package com.sylelor.team.requests.sickness.open;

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

public abstract class Hilt_OpenSicknessRequestsFragment<VM extends AbstractSicknessRequestsViewModel> extends AbstractSicknessRequestsFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and then reused; it stays null until then.
   */
  private ContextWrapper baseContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When true, getContext() keeps returning
   * the wrapper after the fragment's own context goes null; when false, getContext() returns null
   * then.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Only the first call builds the wrapper, so it stays tied to the first context it saw.
   */
  private void initContextWrapper() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on the volatile field, so a single manager is created even if several
   * threads call this at once.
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
   * Both onAttach overloads call this, and the flag reduces their calls to a single injection.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OpenSicknessRequestsFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<OpenSicknessRequestsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; by default this returns null too, rather than the
    // old wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated through it can be injected from
    // this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * AndroidX's onAttach(Context) also invokes this overload when the host is an activity, so
   * initContextWrapper() and inject() may run twice per attach; both are no-ops the second time.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // A non-null wrapper means the fragment was attached before. checkState throws
    // IllegalStateException if the wrapper's activity is not the one now being attached.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
