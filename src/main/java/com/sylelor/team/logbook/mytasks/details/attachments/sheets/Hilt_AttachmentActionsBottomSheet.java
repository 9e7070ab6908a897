/*
 * Injects the attachment actions bottom sheet through Hilt when it attaches and routes its context
 * through a Hilt context wrapper. On attach, ensureContextWrapper() wraps the host context once.
 * inject() then lazily builds a FragmentComponentManager, casts its component to
 * AttachmentActionsBottomSheet_GeneratedInjector and fills the subclass's fields. getContext() and
 * onGetLayoutInflater() return the wrapped context and inflater, so inflated views and lookups
 * reach the fragment component. The default ViewModel factory is wrapped to serve Hilt view
 * models.
 */
package com.sylelor.team.logbook.mytasks.details.attachments.sheets;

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
   * Built from the host context the first time it is needed and then reused. Nothing in this class
   * sets it back to null.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read at the same moment the wrapper is
   * built. getContext() consults it when the fragment has no context.
   */
  private boolean contextFixApplied;

  /**
   * Lazily created once under componentManagerLock. It is volatile so the unlocked null check sees
   * a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag keeps the second call from injecting
   * again.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AttachmentActionsBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AttachmentActionsBottomSheet>unsafeCast(this));
    }
  }

  // Returns null while detached unless the get-context fix flag says otherwise.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so later getContext() calls return the same wrapped
    // context.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so that views this sheet inflates resolve dependencies
    // through the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes while no wrapper exists yet. After that, the activity found through the stored
    // wrapper must be the same object as the one passed in, or an IllegalStateException with this
    // message is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
