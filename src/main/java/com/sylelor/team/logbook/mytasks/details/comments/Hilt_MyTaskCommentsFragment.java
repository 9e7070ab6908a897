/*
 * Connects the task comments fragment to Hilt dependency injection. On attach, it wraps the host
 * context and casts the fragment component to the injector interface. That injector fills the
 * fragment's fields once. The component manager is built on first use and shared by
 * generatedComponent and inject. getContext and onGetLayoutInflater both hand out contexts wrapped
 * around this fragment, so views and lookups reach the same component. View models come from a
 * Hilt factory layered over the default one.
 */
package com.sylelor.team.logbook.mytasks.details.comments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.comment.AbstractCommentsFragment;
import com.sylelor.team.logbook.comment.AbstractCommentsViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyTaskCommentsFragment<VM extends AbstractCommentsViewModel>
    extends AbstractCommentsFragment<VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Null until initContext runs with a base context present, then kept for every later getContext
   * call.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
   * getContext keeps returning the cached wrapper even after super.getContext() has become null.
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so the injector runs only once per instance.
   */
  private boolean injected = false;

  private void initContext() {
    if(componentContext == null) {
      // Reads super.getContext() rather than getContext(), because the override below would call
      // back into initContext.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Created lazily with double-checked locking.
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
      injected = true;
      ((MyTaskCommentsFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the flag is false, this returns null as a plain
    // fragment would, instead of a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models keyed in the HiltModules classes be built from the component, with the
    // default factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so the base context exists before initContext reads it; injection follows
    // so fields are set before later lifecycle callbacks.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment rather than the bare activity context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper built for an earlier activity must not be reused with a new one, so attaching to a
    // different activity fails this check.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
    );
    initContext();
    inject();
  }
}
