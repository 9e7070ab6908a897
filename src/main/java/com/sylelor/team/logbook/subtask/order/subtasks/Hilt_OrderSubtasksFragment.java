/*
 * Base fragment class that connects a subclass fragment to a dependency-injection component: it
 * wraps the host context, creates the component manager on first use and performs injection once
 * when the fragment attaches. Each onAttach overload builds the wrapper first and then calls
 * injectFragment, which fetches the component through generatedComponent(). getContext and
 * onGetLayoutInflater return contexts bound to this fragment. The default view-model factory is
 * passed as the fallback to the fragment factory. The wrapper, the flag read with it, the manager
 * and the injected flag are the state that persists between calls.
 */
package com.sylelor.team.logbook.subtask.order.subtasks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderSubtasksFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily from the base context and reused for every later call; null until the first
     * initContextWrapper.
     */
    private ContextWrapper contextWrapper;

    /**
     * Stores isFragmentGetContextFixDisabled for the base context, evaluated only when the wrapper
     * is first created, so it is false beforehand.
     */
    private boolean contextFixApplied;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_OrderSubtasksFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * With no base context and the flag still false, null is returned; if the flag is true, a
     * wrapper is built or reused even though the fragment has no base context.
     */
    @Override
    public Context getContext() {
        // Without an attached base context, only wrap when the flag allows it.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper for this fragment so inflated views resolve that
        // context rather than the bare host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The volatile field lets callers skip the lock on the fast path; the second null check under
     * the lock ensures only one manager is ever stored.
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

    protected void injectFragment() {
        if (!injected) {
            // Marked before injecting, so repeated onAttach calls or a failed injection do not
            // inject a second time.
            injected = true;
            ((OrderSubtasksFragment_GeneratedInjector) generatedComponent()).injectOrderSubtasksFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A wrapper left from an earlier attach must point at the same activity; reattaching this
        // instance to another activity fails the check.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
