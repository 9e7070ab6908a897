/*
 * Base Fragment that connects LogbookFragment to a Hilt fragment component. On attach it builds a
 * context wrapper, then injects the fragment once through the component. getContext and layout
 * inflation both hand out component-aware contexts. The component manager is created lazily under
 * a lock and backs generatedComponent, which inject casts to LogbookFragment_GeneratedInjector.
 * The injected flag makes repeated onAttach calls harmless, and the Activity overload rejects a
 * re-attach to a different activity.
 */
package com.sylelor.team.logbook;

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

public abstract class Hilt_LogbookFragment extends Fragment implements
        GeneratedComponentManagerHolder {
    /**
     * Wrapper over the host context, built once on first need; null until then, and returned by
     * getContext in place of the raw host context.
     */
    private ContextWrapper contextWrapper;

    /**
     * volatile so the unlocked null check in componentManager sees a fully built instance
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Flipped to true before the injector runs, so every later inject call is a no-op.
     */
    private boolean injected = false;

    Hilt_LogbookFragment() {
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded with the wrapper: when the fix flag is disabled this is true, and
            // getContext keeps returning the wrapper even after the host context goes null.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach the host context is null. With contextFixed false this returns null; with
        // contextFixed true it falls through and returns the cached wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory with Hilt's, so view models bound through the
        // Hilt map can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so injected members that need a context get the
        // component-aware one.
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper so views inflated for this fragment see a context
        // tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private boolean contextFixed;

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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
            ((LogbookFragment_GeneratedInjector) generatedComponent()).injectLogbookFragment((LogbookFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A re-attach passes only if no wrapper exists yet or the wrapper resolves to this same
        // activity; a different activity fails the state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
