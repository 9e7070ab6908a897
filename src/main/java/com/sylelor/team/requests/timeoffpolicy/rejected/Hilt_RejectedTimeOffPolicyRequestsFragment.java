/*
 * Injects dependencies into the rejected time-off policy requests fragment as it attaches. Both
 * onAttach overloads first wrap the host context with the fragment's component through
 * initContext() and then call inject(). inject() runs once, casts the component to the fragment's
 * injector interface and injects the concrete subclass. Overrides of getContext(),
 * onGetLayoutInflater() and the default ViewModel factory all expose that same component to views
 * and view models.
 */
package com.sylelor.team.requests.timeoffpolicy.rejected;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.timeoffpolicy.AbstractTimeOffPolicyRequestsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RejectedTimeOffPolicyRequestsFragment extends AbstractTimeOffPolicyRequestsFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Set by the first initContext() call and kept afterwards; onAttach(Activity) uses it to compare
   * the activity of an earlier attach.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  /**
   * Built on first request under componentManagerLock; volatile so readers outside the lock see it
   * fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so that the second onAttach overload returns without injecting
   * again.
   */
  private boolean injected = false;

  private void initContext() {
    // The wrapper and the flag are captured only on the first attach.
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
    // The first null check skips the lock on later calls; the second, inside the lock, keeps
    // racing threads from each creating a manager.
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
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      RejectedTimeOffPolicyRequestsFragment_GeneratedInjector injector =
          (RejectedTimeOffPolicyRequestsFragment_GeneratedInjector) generatedComponent();
      RejectedTimeOffPolicyRequestsFragment fragment = UnsafeCasts.unsafeCast(this);
      // Works only if the fragment component implements
      // RejectedTimeOffPolicyRequestsFragment_GeneratedInjector, as the cast above requires.
      injector.injectFragment(fragment);
    }
  }

  @Override
  public Context getContext() {
    // When the host context is null, the cached flag decides the result: false returns null, and
    // true falls through and returns the wrapper kept from the last attach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * {@inheritDoc}
   * <p>Dagger hooks
   */
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  /**
   * {@inheritDoc}
   * <p>Dagger hooks
   */
  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapper holding this fragment's component, so views it
    // inflates can be injected from it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // For onAttach(Activity), if contextWrapper != null, then we know that inject() has been called from onAttach(Context).
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no earlier attach happened, or when the earlier wrapper leads back to this same
    // activity; otherwise it throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
