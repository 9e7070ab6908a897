package com.sylelor.team.logbook.mytasks.attachments;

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

/**
 * Hilt base for the link viewer fragment: builds the fragment component, wraps the context and
 * injects members once on attach.
 */
public abstract class Hilt_TaskLinkViewerFragment<VM extends AbstractAttachmentsLinksViewModel> extends AbstractAttachmentsLinksFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Hilt wrapper around the fragment's base context, created on first need.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Result of {@link FragmentGetContextFix#isFragmentGetContextFixDisabled(Context)} for the base context.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * Both fields are set together and only on the first call, so the fix flag reflects the base
   * context seen then.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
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

  /**
   * Creates the FragmentComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members, only once.
   */
  protected void injectMembers() {
    // Flag is set before the inject call, so a reentrant call while injecting does nothing.
    if (!injected) {
      injected = true;
      ((TaskLinkViewerFragment_GeneratedInjector) generatedComponent()).injectTaskLinkViewerFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, return null unless the context fix flag is set
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models resolve through this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Sets up the component context and injects the fragment members, if not done already.
   * @param context the context used in onAttach.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Context must be wrapped before injection, since injected members may read getContext().
    ensureComponentContext();
    injectMembers();
  }

  /**
   * Returns the inflater cloned into the Hilt fragment context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component, not just the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Sets up the component context and injects the fragment members, if not done already.
   * <p>
   * @param activity the activity used in onAttach.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // An existing context must belong to the same activity
    ContextWrapper wrappedContext = componentContext;
    // Throws when a second attach comes from another activity, since the cached wrapper still
    // points at the first.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentContext();
    injectMembers();
  }
}
