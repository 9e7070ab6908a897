/*
 * Base Fragment for SavedMessagesFragment that injects the fragment's dependencies when it
 * attaches. Both onAttach overloads build a context wrapper tied to this fragment and then call
 * inject(), which takes the component from the lazily created FragmentComponentManager and injects
 * this fragment once. getContext() and the layout inflater hand out wrapped contexts, so views
 * inflated here can reach the fragment's component. The default ViewModel factory is wrapped for
 * Hilt view models.
 */
package com.sylelor.team.commshub.savedMessages;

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

public abstract class Hilt_SavedMessagesFragment extends Fragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  Hilt_SavedMessagesFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and null is returned, unless contextFixApplied is
    // true; that flag is only set after a wrapper exists, so the cached wrapper is returned
    // instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private void ensureContext() {
    // The wrapper and the flag are computed once, from the first attached context, and kept for
    // the life of the fragment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SavedMessagesFragment_GeneratedInjector) generatedComponent()).injectSavedMessagesFragment((SavedMessagesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The check passes on the first attach, when no wrapper exists yet, or on re-attach to the
    // activity the wrapper was built from; a different activity fails it, because the cached
    // wrapper still points at the old one.
    boolean componentCreated = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(
        componentCreated,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-aware wrapper lets views inflated for this fragment
    // find its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
