/*
 * Base class that ties CalendarLocationsSelectorFragment to Hilt. On attach it wraps the host
 * context once, then injects the fragment once through the fragment component, which is built
 * lazily behind a double-checked lock. getContext and the layout inflater both hand out Hilt
 * context wrappers rather than the raw host context. A check in onAttach(Activity) makes the
 * fragment fail if it is later attached to a different activity.
 */
package com.sylelor.team.schedule.calendarsync.locations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorFragment;
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalendarLocationsSelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorFragment<VM, T> implements GeneratedComponentManagerHolder {
  /**
   * Built once per fragment instance by initContextWrapper and kept for its lifetime;
   * onAttach(Activity) relies on it to find the first host activity.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Only the first call does work: it wraps the host context and reads the flag from that same
   * context; later calls keep both values.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  /**
   * The injected flag matters because both onAttach overloads call this method during a single
   * attach.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      CalendarLocationsSelectorFragment_GeneratedInjector injector = ((CalendarLocationsSelectorFragment_GeneratedInjector) generatedComponent());
      CalendarLocationsSelectorFragment calendarLocationsSelectorFragment = UnsafeCasts.unsafeCast(this);
      injector.inject(calendarLocationsSelectorFragment);
    }
  }

  @Override
  public Context getContext() {
    // Before the fragment has a host context, this returns null unless contextFixEnabled is set;
    // otherwise it returns the wrapper, building it on first use.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so
   * the overload below usually runs first and the two calls after super find nothing left to do.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context tied to this fragment, so views inflated through it
    // reach the fragment rather than only the bare activity.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Example: the fragment is attached to activity A, which creates the wrapper, and later to
    // activity B; the activity found from the wrapper is A, not B, so checkState throws with this
    // message. On a first attach the wrapper is still null, so the check passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
