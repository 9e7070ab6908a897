/*
 * Injects ConversationMediaFilesFragment's dependencies through Hilt on attach and supplies
 * wrapped contexts bound to the fragment component. Each onAttach overload lazily creates the
 * context wrapper and then injects, and the injected flag limits injection to one run. getContext
 * returns the stored wrapper, and onGetLayoutInflater wraps a cloned inflater, so inflated views
 * reach Hilt. generatedComponent and injection share one lazily built component manager.
 */
package com.sylelor.team.commshub.info.files;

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

public abstract class Hilt_ConversationMediaFilesFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created only once, by initContextIfNeeded, from the host context, and never reset in this
     * class.
     */
    private ContextWrapper contextWrapper;
    /**
     * Caches FragmentGetContextFix.isFragmentGetContextFixDisabled for the host. It is false until
     * the wrapper has been made.
     */
    private boolean contextFixApplied;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_ConversationMediaFilesFragment() {
    }

    /**
     * A no-op after the first wrapper exists, so the first host context and flag reading are kept.
     */
    private void initContextIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host and no earlier attach, the flag is false and null is returned. Once an
        // attach has set the flag to true, a detached fragment returns the earlier wrapper, since
        // the init call below then changes nothing.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        this.initContextIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext() is set before the wrapper is built from it.
        super.onAttach(context);
        this.initContextIfNeeded();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper linked to this fragment's component for any views
        // it inflates.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Lazily creates the manager with double-checked locking on the volatile field.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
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

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before inject so the other onAttach overload skips injection; the
            // fragment component is then cast to the injector interface.
            this.injected = true;
            ((ConversationMediaFilesFragment_GeneratedInjector) this.generatedComponent()).inject((ConversationMediaFilesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the fragment attaches to a different activity than the one its stored wrapper
        // holds; on a first attach the wrapper is null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectIfNeeded();
    }
}
