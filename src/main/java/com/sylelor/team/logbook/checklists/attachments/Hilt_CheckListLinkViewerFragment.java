/*
 * Connects CheckListLinkViewerFragment to Hilt. Each onAttach overload creates the context wrapper
 * once and then injects through a component taken from a lazily created FragmentComponentManager.
 * The injected flag limits this to one injection per instance. getContext and onGetLayoutInflater
 * return contexts wrapped around this fragment, and the default view model factory is swapped for
 * Hilt's fragment factory.
 */
package com.sylelor.team.logbook.checklists.attachments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksFragment;
import com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckListLinkViewerFragment<VM extends AbstractAttachmentsLinksViewModel> extends AbstractAttachmentsLinksFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * False until the first initContextWrapper call; getContext uses it to choose between null and
   * the stored wrapper.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile and paired with the lock below, so the double-checked creation in componentManager
   * makes a single manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // Does its work only once; later attaches reuse the first wrapper, which onAttach(Activity)
    // checks against the new activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured alongside the wrapper, so the flag does not change after the first attach.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so whichever onAttach overload runs second skips injection.
      injected = true;
      ((CheckListLinkViewerFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is false and the superclass context is null, giving null. After
    // detach the result depends on the flag: false yields null, true yields the wrapper kept from
    // the last attach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory serves view models from Hilt's map and hands anything else to the
    // superclass factory given here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The wrapper is created before inject runs, and the second onAttach overload repeats both
    // steps without injecting again.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made for each inflater from its own context, so views inflated here get a
    // context linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on first attach because the wrapper is still null; throws if a later attach comes
    // from a different activity than the wrapper's.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
