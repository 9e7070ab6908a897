/*
 * Hilt base for the attachment actions bottom sheet: it injects the sheet on attach and routes its
 * context and inflater through a wrapper bound to the fragment's component. Each onAttach overload
 * builds the cached context wrapper and then calls inject(), which takes the component from the
 * lazily built FragmentComponentManager and injects this instance once. getContext() returns that
 * wrapper instead of the host context, and the default view model factory is wrapped so Hilt view
 * models resolve through this fragment.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest.attachment;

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
   * Volatile so the double-checked creation in componentManager() publishes a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before injecting, so a repeated onAttach does not inject a second time.
   */
  private boolean injected = false;

  /**
   * The wrapped context, created once and then cached.
   */
  private ContextWrapper contextWrapper;

  /**
   * Whether FragmentGetContextFix is disabled for the base context.
   */
  private boolean contextFixed;

  /**
   * The wrapper and the flag are read from the base context only on the first call, normally
   * during onAttach, and are never reset here.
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

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check stops two threads that both passed the first one from each building
      // a manager.
      synchronized (lock) {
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
      AttachmentActionsBottomSheet_GeneratedInjector injector = (AttachmentActionsBottomSheet_GeneratedInjector) generatedComponent();
      AttachmentActionsBottomSheet attachmentActionsBottomSheet = UnsafeCasts.unsafeCast(this);
      injector.injectAttachmentActionsBottomSheet(attachmentActionsBottomSheet);
    }
  }

  @Override
  public Context getContext() {
    // With no base context, for example before attach, null is returned unless the fix flag is on;
    // contextFixed can only be true once the wrapper exists, so that case returns the cached
    // wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first because initContextWrapper reads the base context that it sets.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; reattaching to a
    // different activity fails the state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
