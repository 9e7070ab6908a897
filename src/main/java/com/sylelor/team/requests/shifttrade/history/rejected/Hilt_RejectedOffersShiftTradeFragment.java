/*
 * Base fragment that adds Hilt injection and Hilt's view model factory to
 * AbstractShiftTradeFragment. Attaching builds a ContextWrapper around the host context, tied to
 * this fragment. Then inject() fetches the component from a lazily created
 * FragmentComponentManager, casts it to RejectedOffersShiftTradeFragment_GeneratedInjector and
 * injects this fragment a single time. getContext() and onGetLayoutInflater() return wrapped
 * contexts, so code using them can reach the fragment's component.
 */
package com.sylelor.team.requests.shifttrade.history.rejected;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.shifttrade.fragments.AbstractShiftTradeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RejectedOffersShiftTradeFragment extends AbstractShiftTradeFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need and never reset in this class, so later attaches reuse the same
     * wrapper.
     */
    private ContextWrapper componentContext;
    private boolean contextFixEnabled;
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock;
    private boolean injected;

    /**
     * Guarded by the null check, so the wrapper and contextFixEnabled are fixed by the first
     * context the superclass returns.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a second call does nothing even if the
            // first injection threw.
            this.injected = true;
            ((com.sylelor.team.requests.shifttrade.history.rejected.RejectedOffersShiftTradeFragment_GeneratedInjector) this.generatedComponent()).injectRejectedOffersShiftTradeFragment((com.sylelor.team.requests.shifttrade.history.rejected.RejectedOffersShiftTradeFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass has no context and contextFixEnabled is false.
        // Otherwise it returns the cached wrapper, which stays set after detach.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then injection. A nested call from super.onAttach into onAttach(Activity)
        // also injects, but the injected flag stops a second pass.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentManagerLock: one manager is created even if two
        // threads call this at once.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;

            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Rejects a reattach to a different activity while an old wrapper exists. On the first
        // attach componentContext is null, so this check passes.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    Hilt_RejectedOffersShiftTradeFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }
}
