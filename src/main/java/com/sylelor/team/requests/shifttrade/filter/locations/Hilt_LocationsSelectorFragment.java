/*
 * Sits above AbstractSelectorFragment for LocationsSelectorFragment. It injects the fragment on
 * attach and hands out a wrapped context so lookups through the fragment reach its Hilt component.
 * ensureContext() builds the ContextWrapper once, and getContext() and onGetLayoutInflater()
 * return wrapped versions. Both onAttach overloads wrap the context and then call inject(), and
 * the injected flag keeps injection to one run.
 */
package com.sylelor.team.requests.shifttrade.filter.locations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorFragment;
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationsSelectorFragment<VM extends AbstractSelectorViewModel<T>, T> extends AbstractSelectorFragment<VM, T> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Holds whether the get-context fix is disabled. When true, getContext() keeps returning the
     * old wrapper even after super.getContext() becomes null.
     */
    private boolean contextFixed;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        // Only the first call builds the wrapper and later attaches reuse it, which is why
        // onAttach(Activity) checks that the wrapper belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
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

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LocationsSelectorFragment_GeneratedInjector)this.generatedComponent()).inject((LocationsSelectorFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment has a null super context, and this returns null as a plain fragment
        // would, unless the fix flag is disabled.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so that views this fragment inflates can
        // reach its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper points to a different activity, as
        // happens when a retained fragment attaches to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }
}
