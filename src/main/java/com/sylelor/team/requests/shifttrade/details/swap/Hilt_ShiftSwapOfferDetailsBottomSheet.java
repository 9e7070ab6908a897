/*
 * Gives the shift swap offer details bottom sheet its Hilt wiring: a lazily built component
 * manager, a wrapped context and one-time field injection. Either onAttach overload first builds
 * the context wrapper and then injects, so injection sees a context tied to the host activity.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt.
 */
package com.sylelor.team.requests.shifttrade.details.swap;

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

public abstract class Hilt_ShiftSwapOfferDetailsBottomSheet extends RoundedBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first read in componentManager sees a fully built manager once
     * another thread has set it.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();
    /**
     * Set before inject runs, so injection happens at most once per instance, even when both
     * onAttach overloads run. An inject call that throws is not retried.
     */
    private boolean injected = false;

    /**
     * Context wrapper created on demand the first time it is needed.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled and is set only together with the
     * wrapper. While it is false, getContext returns null once the base context is gone.
     */
    private boolean contextFixed;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * @return The component expected to inject this.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily creates the {@link FragmentComponentManager}, guarded by a lock.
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
            injected = true;
            ((ShiftSwapOfferDetailsBottomSheet_GeneratedInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns null when there is no base context, unless the get-context fix flag is set;
    // otherwise returns the wrapped context.
    @Override
    public Context getContext() {
        // Before attach the base context is null and contextFixed is still false, so null comes
        // back. Once contextFixed is true, the existing wrapper is returned even after detach.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels whose names are in Hilt's key set are built by Hilt, and all others fall back
        // to the default factory.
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
        // A fresh wrapper on every call, separate from contextWrapper, so views inflated through
        // this inflater get a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;

        // This runs before initContextWrapper. On a first attach the wrapper is null and the check
        // passes; a later attach to a different activity fails with this message.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        injectFragment();
    }
}
