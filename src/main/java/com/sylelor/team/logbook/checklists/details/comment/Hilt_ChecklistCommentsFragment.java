/*
 * Base class the checklist comments fragment extends so Hilt can inject it. Each onAttach overload
 * wraps the host context once and then calls inject, which casts the lazily built fragment
 * component to ChecklistCommentsFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * hand out Hilt context wrappers instead of the raw host context. Default view model creation goes
 * through Hilt's fragment factory, and VM keeps the view model type of AbstractCommentsFragment.
 */
package com.sylelor.team.logbook.checklists.details.comment;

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

public abstract class Hilt_ChecklistCommentsFragment<VM extends AbstractCommentsViewModel> extends AbstractCommentsFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and reused afterwards; on later attaches, the activity it wraps is
   * compared with the new one.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix reports the fix disabled; read once, when the wrapper is first
   * built.
   */
  private boolean componentInjected;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: the lock is taken only while the manager is
    // null, and the second check stops two managers being created.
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
   * Injects the component. This only happens one time.
   */
  protected void inject() {
    // Both onAttach overloads call this, so the flag keeps the second call from injecting again;
    // unsafeCast assumes this object is a ChecklistCommentsFragment.
    if (!injected) {
      injected = true;
      ((ChecklistCommentsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ChecklistCommentsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and componentInjected is still false, so this
    // returns null instead of wrapping a null context. When the flag is true, execution falls
    // through and returns the cached wrapper even after detach, when the host context is already
    // null.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  /**
   * Wraps the host context once and reads whether the getContext() fix is disabled.
   */
  private void initializeContext() {
    // Only the first call builds the wrapper, so later attaches reuse it; this is why
    // onAttach(Activity) checks the activity first.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Callback before onCreate(Bundle) is called. Injection happens here.
   */
  @Override
  public void onAttach(Context context) {
    // Injection runs after super.onAttach so the fragment is attached when bindings are resolved,
    // and before onCreate so fields are ready there.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context tied to the fragment, so they can reach its
    // component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models named in Hilt's key set come from the component; any others use the fragment's
    // default factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Rejects re-attachment to a different activity, then injects.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If the fragment is attached to a different activity than the one its cached wrapper holds,
    // this throws; reusing the wrapper would otherwise tie the fragment to the old activity.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
