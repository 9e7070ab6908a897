/*
 * Base class that hooks an AttachmentActionsBottomSheet into Hilt's fragment component. On attach
 * it builds a wrapped Context and then injects fields through
 * AttachmentActionsBottomSheet_GeneratedInjector. getContext and the layout inflater hand out that
 * wrapper, so code using them reaches this fragment's component. The wrapper and the component
 * manager are created lazily, once per instance, and are never reset.
 */
package com.sylelor.team.requests.sickness.attachments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.uiutils.attachments.AbstractAttachmentActionsBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AttachmentActionsBottomSheet extends AbstractAttachmentActionsBottomSheet implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. It is assigned only
   * inside initContextWrapper, so it can be true only once the wrapper exists.
   */
  private boolean contextFixed;

  /**
   * Volatile so that the double-checked lazy creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs only the first time. A later attach keeps the first wrapper, which is why
   * onAttach(Activity) compares activities.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking under componentManagerLock ensures that at most one manager is created
   * per fragment, even if threads race.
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

  /**
   * Both onAttach overloads call this method. The flag is set before injecting, so the second call
   * does nothing and fields are injected once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AttachmentActionsBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AttachmentActionsBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, including before the first attach, since contextFixed is still
    // false then. Only when the fix flag reported true does a detached fragment keep returning its
    // old wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-bound view models come from the component, and passes
    // super's factory along for other view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper context, so views inflated for this fragment can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If a wrapper exists from an earlier attach, its activity must be this one. Otherwise
    // checkState throws IllegalStateException, because the kept wrapper would point at the old
    // activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
