/*
 * Base class for ChecklistRepliesFragment that hooks injection into fragment attachment. Both
 * onAttach overloads first build a context wrapper once, then call inject. inject fetches the
 * fragment component through a lazily created FragmentComponentManager and casts it to
 * ChecklistRepliesFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out contexts
 * wrapped around this fragment, and view model creation goes through Hilt's factory.
 */
package com.sylelor.team.logbook.checklists.details.comment.reply;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.comment.reply.AbstractRepliesFragment;
import com.sylelor.team.logbook.comment.reply.AbstractRepliesViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChecklistRepliesFragment<VM extends AbstractRepliesViewModel> extends AbstractRepliesFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once, on first use, from the superclass context; getContext returns this wrapper instead
   * of the raw context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; getContext reads it to decide whether to
   * return null when the superclass has no context.
   */
  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Idempotent: only the first call builds the wrapper and reads the flag, so the several call
   * sites can call it freely.
   */
  private void initializeContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
      // The flag is set before the component is used, so a second onAttach overload in the same
      // attach does not inject twice.
      injected = true;
      ((ChecklistRepliesFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ChecklistRepliesFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached (superclass context is null) and the flag read into
    // contextFixEnabled is false, null is returned as an unwrapped fragment would.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    // Otherwise the wrapper is created on demand, so callers get the same wrapper before and after
    // onAttach.
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated with a context wrapped around this fragment, so inflation uses this
    // wrapping context rather than the plain activity one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes on the first attach, when the wrapper is still null, or when the wrapper's
    // activity is this same activity. It throws if the fragment is attached again to a different
    // activity with the old wrapper kept.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Repeats the steps of the Context overload; the injected flag and the null check in
    // initializeContext make the repeat a no-op if that overload already ran.
    initializeContext();
    inject();
  }
}
