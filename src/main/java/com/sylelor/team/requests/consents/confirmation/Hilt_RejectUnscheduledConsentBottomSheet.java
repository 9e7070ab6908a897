/*
 * Gives the reject-unscheduled-consent bottom sheet its Hilt wiring, layered between
 * RoundedBottomSheetDialogFragment and the concrete sheet. On attach, it wraps the host context
 * and lazily builds a FragmentComponentManager. It then injects the sheet once through
 * RejectUnscheduledConsentBottomSheet_GeneratedInjector. getContext, layout inflation and the
 * default ViewModel factory are all routed through that wrapper and component, so views and
 * ViewModels created later see the injected graph.
 */
package com.sylelor.team.requests.consents.confirmation;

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

public abstract class Hilt_RejectUnscheduledConsentBottomSheet extends RoundedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first ensureContextWrapper call, and reused after that; it stays null
     * until the fragment has been attached or getContext has been called.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper, from
     * FragmentGetContextFix.isFragmentGetContextFixDisabled; getContext reads it to decide whether
     * to return null.
     */
    private boolean contextFixEnabled;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Guards injectFragment so that members are injected at most once per instance.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * inside the lock stops two racing threads from each building a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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
            // Set before inject runs, so a second onAttach overload in the same attach finds the
            // flag set and skips injection.
            injected = true;
            ((RejectUnscheduledConsentBottomSheet_GeneratedInjector)generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null; when the flag is also false, the method
        // returns null instead of building a wrapper around a null context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as the fallback for ViewModels that are not
        // in Hilt's map.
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
        // The cloned inflater carries the component-aware wrapper, so views inflated for this
        // sheet resolve their context through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the wrapper was already built for one activity, attaching to a different activity
        // fails here with the given message rather than reusing a stale component.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
