/*
 * Injects RequestsFragment when it attaches. First the host context is wrapped, then the
 * subclass's fields are filled once from a lazily built fragment component. getContext() and the
 * layout inflater both hand out wrappers tied to this fragment, so lookups and inflated views
 * resolve against its component. Both onAttach overloads run the same wrap-then-inject sequence.
 * The Activity overload also checks that a second attach uses the same activity as the first.
 */
package com.sylelor.team.requests;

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

public abstract class Hilt_RequestsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once in initContext() from the first base context and reused for the fragment's
   * lifetime.
   */
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext() goes past the null-base check and keeps returning the wrapper.
   */
  private boolean usesContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_RequestsFragment() {
    super();
  }

  private void initContext() {
    // Only the first call builds the wrapper. Later calls keep the wrapper tied to the first
    // context, which the check in onAttach(Activity) compares against.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, this returns null the way a detached fragment does,
    // not a stale wrapper.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wraps the context first, then injects. On a repeat attach the injected flag makes inject() a
    // no-op.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a fragment-bound wrapper gives views inflated here a context that
    // reaches this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // The same double-checked creation as in the activity: the lock is taken only until the
        // first manager exists.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates an instance of {@link FragmentComponentManager} for this fragment. Override to provide
   * custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set before injecting, so re-entry during injection does not inject twice.
    if (!injected) {
      injected = true;
      ((RequestsFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A null wrapper means this is the first attach. Otherwise the activity behind the existing
    // wrapper must be the one passed in, or checkState fails with the given message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
