/*
 * Base for DisciplinaryHRActionsFragment that hooks it into Hilt's fragment component. At attach
 * it wraps the host context and injects the fragment once, casting the component of a lazily built
 * FragmentComponentManager to DisciplinaryHRActionsFragment_GeneratedInjector. getContext and the
 * cloned layout inflater hand out that wrapped context, and the default view model factory is
 * routed through Hilt.
 */
package com.sylelor.team.more.hractions.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.more.hractions.viewmodels.AbstractHRActionsViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DisciplinaryHRActionsFragment<VM extends AbstractHRActionsViewModel> extends HRActionsFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built at the first initContext and never reset, so later calls reuse the first host's wrapper.
   */
  private ContextWrapper componentContext;

  private boolean getContextFixDisabled;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * threads that read it without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so the second of the two onAttach overloads run during one
   * attach injects nothing.
   */
  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component managing the injector for this fragment.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DisciplinaryHRActionsFragment_GeneratedInjector) generatedComponent())
          .inject(UnsafeCasts.<DisciplinaryHRActionsFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a missing host context yields null; once
    // the fix reads as disabled, a detached fragment keeps returning its old wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built through the view model component; other classes fall back to the
    // wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper lets views inflated for this fragment find its component from their
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Called when the Fragment is attached to its parent Activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // a fragment must not be attached again to a different activity
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // On a repeat attach to the same activity, initContext keeps the existing wrapper and inject
    // does nothing.
    initContext();
    inject();
  }
}
