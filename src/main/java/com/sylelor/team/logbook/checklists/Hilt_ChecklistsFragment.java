/*
 * Base Fragment that connects ChecklistsFragment to a Hilt fragment component. Attaching builds a
 * context wrapper and then injects the fragment through the component once. getContext and
 * onGetLayoutInflater both expose component-aware contexts. A lazily created component manager
 * backs generatedComponent, which inject casts to ChecklistsFragment_GeneratedInjector. The
 * Activity onAttach overload refuses a re-attach to a different activity.
 */
package com.sylelor.team.logbook.checklists;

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

public abstract class Hilt_ChecklistsFragment extends Fragment implements
        GeneratedComponentManagerHolder {
    /**
     * Built once from the host context on first need; stays null before attach, and afterwards
     * getContext returns it instead of the raw host context.
     */
    private ContextWrapper contextWrapper;

    /**
     * volatile so a thread taking the unlocked path in componentManager sees a fully constructed
     * instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Set before the injector call, so repeated onAttach calls inject only once.
     */
    private boolean injected = false;

    Hilt_ChecklistsFragment() {
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the fix flag is disabled this is true, and getContext keeps returning the
            // wrapper after the host context becomes null.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: once detached, the host context is null; with contextFixed false the result is
        // null, with contextFixed true the cached wrapper is returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection so injected members needing a context receive the
        // component-aware one.
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater over a fresh wrapper, so views inflated for this fragment
        // see its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private boolean contextFixed;

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is null, and the second
        // check stops a duplicate creation.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this Fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ChecklistsFragment_GeneratedInjector) generatedComponent()).injectChecklistsFragment((ChecklistsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity; a
        // different activity fails the state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
