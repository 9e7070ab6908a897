/*
 * Base class for the attachment actions bottom sheet that gives the fragment Hilt injection. On
 * attach it wraps the host context in a Hilt context wrapper, then injects the fragment's fields
 * once through the fragment component, which is built lazily behind a lock. getContext and the
 * layout inflater both hand out wrapped contexts, and default view model creation goes through
 * Hilt's fragment factory.
 */
package com.sylelor.team.logbook.checklists.details.attachments.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.attachment.sheet.AbstractLogbookAttachmentActionsBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AttachmentActionsBottomSheet extends AbstractLogbookAttachmentActionsBottomSheet implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach, or on a getContext call, and then kept, so later calls return the
   * same wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from Hilt's flag when the wrapper is first built; getContext uses it to choose, once the
   * host context is gone, between returning null (false) and returning the kept wrapper (true).
   */
  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment, since both onAttach overloads call it during one attach.
   */
  private boolean injected = false;

  /**
   * Only the first call does any work; later calls keep the existing wrapper and flag even if the
   * host context has changed.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation: the volatile read skips the lock once the manager exists, and
    // the locked recheck stops two threads from building two managers.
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
   * Only the first call injects; the cast assumes this object is an AttachmentActionsBottomSheet.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((AttachmentActionsBottomSheet_GeneratedInjector) generatedComponent()).injectAttachmentActionsBottomSheet(UnsafeCasts.<AttachmentActionsBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; if contextFixApplied is false this
    // returns null, and if it is true the wrapper kept from the earlier attach is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered with Hilt are built from the fragment's component; any other view
    // model falls back to the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // When the host is an activity, super.onAttach(context) runs the Activity overload below
    // first, so the wrapper and injection are already done there and these two calls change
    // nothing.
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a clone bound to a Hilt wrapper lets views built by this inflater reach
    // the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Re-attaching to the same activity passes; if a wrapper already exists for a different
    // activity, checkState throws with the message shown, because the kept wrapper would still
    // point at the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
