/*
 * Base class for the details package's bottom sheet. It extends
 * AbstractAttachmentActionsBottomSheet and adds Hilt injection. Each onAttach wraps the host
 * context and then injects once through the fragment component. componentManager builds that
 * component lazily under a lock. getContext, the cloned layout inflater and the default view model
 * factory all hand out Hilt-aware objects. A second attach to a different activity fails a state
 * check.
 */
package com.sylelor.team.requests.absence.details;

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
  /**
   * Remembered from the first attach. getContext uses it to decide whether a detached sheet
   * returns null or its old wrapper.
   */
  private boolean getContextFixDisabled;

  private ContextWrapper contextWrapper;

  /**
   * volatile, because componentManager reads it without the lock before falling back to the
   * synchronized check.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to once per instance, even though either onAttach overload can call
   * injectIfNeeded.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken together with the wrapper on first use and never refreshed afterwards.
      this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AttachmentActionsBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AttachmentActionsBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before any attach, the flag is false and the framework context is null, so null is
    // returned and no wrapper is created.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory resolves view models by class name from the key set and uses the framework
    // default passed in for all other types.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapped inflater lets views inflated by the sheet reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Allows a first attach, with no wrapper yet, or a re-attach to the same activity. Any other
    // activity throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    injectIfNeeded();
  }
}
