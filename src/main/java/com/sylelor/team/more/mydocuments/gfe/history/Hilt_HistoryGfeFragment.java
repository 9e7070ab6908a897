/*
 * Hooks a fragment into Hilt: on attach it wraps the host context, lazily builds a
 * FragmentComponentManager, and injects the fragment once by casting the component to
 * HistoryGfeFragment_GeneratedInjector. getContext and the layout inflater both hand out wrappers
 * tied to this fragment, so views and lookups reach the fragment-level component. Either onAttach
 * overload runs ensureComponentContext and then inject. The wrapper is kept for the life of the
 * instance, so reattaching to another activity is refused.
 */
package com.sylelor.team.more.mydocuments.gfe.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.more.mydocuments.gfe.AbstractGfeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HistoryGfeFragment extends AbstractGfeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Copied from the Hilt flag when the wrapper is first built; while it is false, getContext
   * returns null whenever the fragment has no host context.
   */
  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and contextFixed is still false, so null
    // is returned instead of wrapping a null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field means createComponentManager runs at most once
    // per instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so the later of the two onAttach paths in one attach does nothing.
      injected = true;
      ((HistoryGfeFragment_GeneratedInjector) generatedComponent()).injectHistoryGfeFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureComponentContext, so a wrapper left by an earlier attach to an
    // activity that has since been replaced makes the check fail.
    ContextWrapper componentContext = this.componentContext;
    // the wrapped context must belong to the activity this fragment is attached to
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
