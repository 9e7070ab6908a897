/*
 * Connects CheckListAttachmentsViewerFragment to Hilt. Each onAttach overload builds a context
 * wrapper around the host context once and then injects the fragment through a component. That
 * component comes from a lazily built FragmentComponentManager, and inject runs at most once per
 * instance. getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, and
 * Hilt's fragment factory replaces the default view model factory.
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

public abstract class Hilt_CheckListAttachmentsViewerFragment<VM extends AbstractAttachmentsLinksViewModel> extends AbstractAttachmentsLinksFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Stays false until initContextWrapper first runs; getContext reads it to decide whether to
   * return null.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile, with the lock below, so double-checked creation yields one manager even under
   * concurrent calls.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // Runs its body only on the first call; a later attach keeps the first wrapper, which the
    // check in onAttach(Activity) compares against.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read at the same moment as the wrapper is built, so the flag is also fixed after the first
      // attach.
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
      // Set first, so the second onAttach overload or a nested call does not inject twice.
      injected = true;
      ((CheckListAttachmentsViewerFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false and the superclass context is null, so this
    // returns null. After detach the superclass context is null again: with the flag false the
    // result is null, and with it true the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models in Hilt's map come from the Hilt factory; other requests go to the superclass
    // factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads perform these two steps; the injected flag makes the later one a
    // no-op for injection.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflater gets a fresh wrapper around its own context, so views inflated for this
    // fragment see a context tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // On first attach the wrapper is null and the check passes; a reattach to a different activity
    // than the one the wrapper was built for throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
