/*
 * Gives the scheduled pending-consents fragment its Hilt wiring, layered between
 * PendingConsentsFragment and the concrete fragment. Attaching builds a context wrapper and
 * injects members once through ScheduledPendingConsentsFragment_GeneratedInjector, using a lazily
 * created FragmentComponentManager. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory each hand out component-aware objects, so the injected graph
 * reaches views and ViewModels.
 */
package com.sylelor.team.requests.consents.pending;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduledPendingConsentsFragment extends PendingConsentsFragment implements GeneratedComponentManagerHolder {
    /**
     * Lazily built by ensureContextWrapper and kept for the fragment's lifetime;
     * onAttach(Activity) compares its activity against the new host.
     */
    private ContextWrapper contextWrapper;
    /**
     * Filled from FragmentGetContextFix.isFragmentGetContextFixDisabled at the same time as the
     * wrapper.
     */
    private boolean contextFixEnabled;
    /**
     * Volatile for the double-checked locking in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Keeps injection to a single pass per instance.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked first test is cheap once the field is set; the second test under lock stops
        // two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injected) {
            // Flag is raised before injecting, so the second onAttach overload called during the
            // same attach does not inject again.
            injected = true;
            ((ScheduledPendingConsentsFragment_GeneratedInjector)generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host yet and the flag false, null is returned rather than wrapping a null
        // context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the fallback for ViewModels without a Hilt key.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-backed wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper tied to another activity means the fragment is being attached to a second
        // host, which fails here with the given message.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
