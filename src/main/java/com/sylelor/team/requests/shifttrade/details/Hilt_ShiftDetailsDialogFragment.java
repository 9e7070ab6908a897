/*
 * Base class for ShiftDetailsDialogFragment that connects it to Hilt. On attach it wraps the host
 * context once and then injects members a single time through a fragment component that is created
 * on first use. getContext and the layout inflater both hand out the wrapped context, so views and
 * lookups reach that component. The default ViewModel factory is routed through Hilt. Until
 * onAttach runs, getContext returns null and no injection has happened.
 */
package com.sylelor.team.requests.shifttrade.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.binding.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShiftDetailsDialogFragment extends RoundedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper baseContext;

  private boolean contextFixNeeded;

  /**
   * Builds the wrapper only once and keeps it on any later attach, which is why onAttach(Activity)
   * rejects a different activity.
   */
  private void initContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The volatile field lets the unlocked null check see a fully built
   * manager, and the lock means only one manager is created even when threads race.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager==null) {
      synchronized(componentManagerLock){
        if(componentManager==null){
          componentManager=createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // A repeated attach is allowed only to the same activity the existing wrapper points to;
    // otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext is null. The cached wrapper is still returned only if
    // contextFixNeeded was set in initContext; otherwise this returns null as a plain fragment
    // would.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initContext();
    return baseContext;
  }

  /**
   * The flag makes injection run once, even though both onAttach overloads call this method.
   */
  protected void inject() {
    if (!injected) {
      injected=true;
      ((ShiftDetailsDialogFragment_GeneratedInjector)generatedComponent()).injectShiftDetailsDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views get a context tied to this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models are built from the component, and other
    // classes fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
