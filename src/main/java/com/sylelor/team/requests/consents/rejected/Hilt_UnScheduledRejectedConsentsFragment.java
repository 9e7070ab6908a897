/*
 * Gives a consents list fragment field injection and a component-aware context. Either onAttach
 * overload builds the wrapped context and then injects the fragment through the component from
 * generatedComponent, backed by a FragmentComponentManager created lazily under a lock.
 * getContext, the layout inflater and the default ViewModel factory all return objects bound to
 * that component. Guards on componentContext and on the injected flag keep repeated attach calls
 * from redoing setup.
 */
package com.sylelor.team.requests.consents.rejected;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.consents.ConsentsListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnScheduledRejectedConsentsFragment extends ConsentsListFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first initializeComponentContext call and not cleared in this class, so it stays
   * after the host context is lost.
   */
  private ContextWrapper componentContext;

  /**
   * Stores what FragmentGetContextFix.isFragmentGetContextFixDisabled returned when the wrapper
   * was built; used by getContext only when the host context is null.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile so a thread reading it outside the lock sees a completely constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized ((componentManagerLock)) {
        // Rechecked inside the lock so concurrent first callers end up sharing a single manager.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before inject runs, so reentrant calls skip injection and an exception from inject
      // is not retried.
      injected = true;
      ((UnScheduledRejectedConsentsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context, a false flag yields null; a true flag yields the wrapper kept from the
    // earlier attach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Called after super.onAttach so the host context can be wrapped; the flag keeps injection to
    // one pass if both overloads run.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflate views with the component-aware context
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Reattaching to an activity other than the one behind the existing wrapper fails this check
    // with the given message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }
}
