/*
 * Adds dependency injection to a poll-voting bottom sheet built on AbstractPollVotingBottomSheet.
 * Both onAttach overloads first wrap the host context and then inject once through
 * EngagePollVotingBottomSheet_GeneratedInjector, which they obtain from a lazily built
 * FragmentComponentManager. injectIfNeeded casts this to EngagePollVotingBottomSheet, so only that
 * subclass can be injected. getContext returns the wrapped context, the layout inflater is cloned
 * onto a wrapper, and getDefaultViewModelProviderFactory routes view-model creation through Hilt's
 * fragment factory.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.engage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.commshub.conversation.sheets.polls.voting.AbstractPollVotingBottomSheet;
import com.sylelor.team.commshub.conversation.sheets.polls.voting.AbstractPollVotingViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EngagePollVotingBottomSheet<VM extends AbstractPollVotingViewModel> extends AbstractPollVotingBottomSheet<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once, from the base fragment context, by initContextWrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled reported when the wrapper was
   * built; when it is true, getContext keeps returning the wrapper even after the base context is
   * null.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so that the unlocked read in componentManager sees a fully constructed manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, and this flag limits injection to once per
   * fragment.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls, including ones from
    // a second attach, keep the original values.
    if(contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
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
   * componentManager calls this at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a null base context gives null here
    // instead of a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the call, so a re-entrant call during injection does nothing.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EngagePollVotingBottomSheet_GeneratedInjector) generatedComponent()).injectBottomSheet((EngagePollVotingBottomSheet) UnsafeCasts.unsafeCast(this));
    }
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
    // Clones the inflater onto a wrapped context so that views inflated for this sheet can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeated attach, the existing wrapper must belong to the same activity; attaching to a
    // different one fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
}
