/*
 * Injects TaskStatusSelectorFragment through Hilt's fragment component on top of
 * AbstractSelectorFragment. On attach, the fragment wraps its host context with
 * initializeComponentContext() and then calls inject(). inject() fetches the component from a
 * lazily built FragmentComponentManager and passes in the concrete fragment. getContext() and
 * onGetLayoutInflater() hand out context wrappers tied to this fragment, so views and lookups made
 * through them see the fragment component. The default ViewModel factory is wrapped the same way.
 */
package com.sylelor.team.logbook.mytasks.filter.taskStatus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorFragment;
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaskStatusSelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorFragment<VM, T> implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach that reaches initializeComponentContext(). It is returned by
   * getContext() from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with componentContext. It decides whether getContext()
   * returns null while detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The null check makes this idempotent. The two onAttach overrides can both run during one
   * attach, and only the first call builds the wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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
      ((TaskStatusSelectorFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<TaskStatusSelectorFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no host context and the fix is enabled, this returns null as a
    // detached fragment normally would, instead of a wrapper around a stale context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper on first access if it is missing, so callers always receive the same
    // componentContext instance.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The Fragment superclass's onAttach(Context) also calls onAttach(Activity) when the host is
    // an activity. The overload below therefore already initializes and injects, and the next two
    // calls find that work done.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper bound to this fragment, so views inflated in its layout
    // can reach the fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a fragment that already has a component context is attached to a different
    // activity. A retained fragment would otherwise keep the old activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
