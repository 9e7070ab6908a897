/*
 * Base class that the attachment actions bottom sheet extends so Hilt can inject it. On attach it
 * wraps the host context once, builds a FragmentComponentManager on first use, and passes the
 * sheet to the component's injectBottomSheet. getContext and onGetLayoutInflater return wrappers
 * tied to that component. The default ViewModel factory goes through Hilt. The injected flag keeps
 * repeated attaches from injecting more than once.
 */
package com.sylelor.team.requests.timeoffpolicy.details;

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
   * Created once in initContext. onAttach(Activity) also reads it to reject reattachment to
   * another activity.
   */
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  /**
   * Volatile so the double-checked lock in componentManager shows other threads a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a second onAttach does not inject again.
   */
  private boolean injected = false;

  private void initContext() {
    // Only the first call builds the wrapper. After that it is kept even if super.getContext()
    // changes.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The outer check avoids locking once the manager exists. The inner check, under the lock, stops
   * two threads from each creating one.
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
   * Casts the component to the entry point above and passes this sheet, cast to its concrete
   * subclass. Both onAttach overloads call this.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AttachmentActionsBottomSheet_GeneratedInjector) generatedComponent()).injectBottomSheet((AttachmentActionsBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null, and unless contextFixEnabled is set this returns
    // null rather than the kept wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation through Hilt, which falls back to the framework's default factory
    // for ViewModels it does not know.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Taken before initContext runs. If a wrapper already exists, it must wrap this same activity,
    // or checkState throws.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same ending as the Activity overload: set up the wrapper, then inject once.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated by the sheet see the
    // same component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
