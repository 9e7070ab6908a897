/*
 * Base fragment class that wires a subclass fragment into a dependency-injection component by
 * wrapping its host context, building a component manager lazily and injecting the fragment once
 * on attach. Both onAttach overloads run initContextWrapper before injectFragment, so the wrapper
 * exists by the time generatedComponent() is used for injection. getContext and
 * onGetLayoutInflater hand out contexts tied to this fragment. The default view-model factory is
 * wrapped with the fragment's own factory. State kept across calls is the wrapper, a flag read
 * when the wrapper is built, the lazily created manager and the injected flag.
 */
package com.sylelor.team.logbook.subtask.order.lists;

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

public abstract class Hilt_OrderListsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the host context the first time it is needed and reused after that; null until
     * then.
     */
    private ContextWrapper contextWrapper;

    /**
     * Holds the result of isFragmentGetContextFixDisabled, read only when the wrapper is first
     * built, so it stays false before that.
     */
    private boolean contextFixApplied;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_OrderListsFragment() {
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
     * Before any wrapper exists the flag is false, so an unattached fragment gets null; once a
     * wrapper exists and the flag is true, that wrapper is returned even with no base context.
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
        // Views inflated through the returned inflater see a context wrapped for this fragment
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the volatile read skips the lock once a manager exists, and the
     * recheck inside the lock keeps racing threads from building two managers.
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
            // Set before the injection call, so a second onAttach, or an injection that threw,
            // never injects again.
            injected = true;
            ((OrderListsFragment_GeneratedInjector) generatedComponent()).injectOrderListsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // When a wrapper already exists it must belong to the activity now being attached;
        // attaching this instance to a different activity fails here.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
