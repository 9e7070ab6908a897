/*
 * Generic base fragment that wires dependency injection into attachment of the locations selector
 * fragment. Both onAttach overloads build a context wrapper around the host context, then inject
 * once through the fragment component manager and the injector interface. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so views and lookups made from this fragment
 * resolve through its component. The default view model factory is wrapped for Hilt view models.
 */
package com.sylelor.team.requests.consents.workspace.locations;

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

public abstract class Hilt_AbstractConsentsWorkspaceLocationsSelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorFragment<VM, T> implements GeneratedComponentManagerHolder {
  /**
   * Null until first attach, then kept and reused for the life of this fragment object.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with componentContext. When true, getContext() keeps
   * returning the wrapper even after the host context is gone.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag limits injection to the first call.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so the context captured at first attach is the one
    // kept.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily created with double-checked locking.
  public final FragmentComponentManager componentManager(
 ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply another manager; componentManager() calls it once per
   * instance.
   */
  protected FragmentComponentManager createComponentManager(
 ) {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so the second onAttach overload and any reentrant call return early.
      injected = true;
      ((AbstractConsentsWorkspaceLocationsSelectorFragment_GeneratedInjector) generatedComponent()).injectAbstractConsentsWorkspaceLocationsSelectorFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, as a plain fragment would, unless
    // disableGetContextFix is true, in which case the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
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
    // Cloning the inflater with a wrapped context lets views inflated here find this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if an earlier wrapper belongs to a different activity. The
    // check runs before initialisation, so on first attach the wrapper is still null and it
    // passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
