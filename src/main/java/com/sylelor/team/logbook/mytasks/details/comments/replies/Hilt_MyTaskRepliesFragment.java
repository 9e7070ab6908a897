/*
 * Connects the replies fragment to Hilt's fragment component and hands out a wrapped context. On
 * attach, ensureContextWrapper() builds the wrapper from the host context once. inject() then
 * fills the fragment's fields through the lazily built component. getContext() and the layout
 * inflater both return contexts wrapped around this fragment, and the default ViewModel factory is
 * wrapped so that Hilt-bound view models resolve.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.comment.reply.AbstractRepliesFragment;
import com.sylelor.team.logbook.comment.reply.AbstractRepliesViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyTaskRepliesFragment<VM extends AbstractRepliesViewModel> extends AbstractRepliesFragment<VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean contextFixed;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Holds the result of isFragmentGetContextFixDisabled, read once together with the
            // wrapper; getContext() uses it to decide whether to return null when the fragment has
            // no host context.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
            ((MyTaskRepliesFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and this flag false, returns null as a detached fragment would;
        // otherwise returns the wrapper, building it first if needed.
        if (super.getContext() == null && !contextFixed) {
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
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper so that views inflated for this fragment get a
        // context tied to it rather than to the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeat attach is allowed only to the same activity that the existing wrapper leads to;
        // a different activity fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // When the framework calls both onAttach overloads during one attach, the injected flag
        // makes the second inject() a no-op.
        inject();
    }
}
