/*
 * Injects ConversationDocumentFilesFragment's dependencies through Hilt when it attaches, and
 * hands out wrapped contexts tied to the fragment component. Both onAttach overloads build the
 * context wrapper once and then inject once. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater around a new wrapper, so views inflated by this fragment
 * can reach Hilt. The component manager is built lazily and backs both generatedComponent and
 * injection.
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

public abstract class Hilt_ConversationDocumentFilesFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * Made at most once, by initContextIfNeeded, from the host context; this class never clears
     * it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host. It
     * stays false until the wrapper has been built.
     */
    private boolean contextFixApplied;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_ConversationDocumentFilesFragment() {
    }

    /**
     * Does nothing once a wrapper exists, so later calls keep the first wrapper and the first flag
     * reading.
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
        // Before the first attach, the flag is still false, so a fragment with no host returns
        // null. After an attach has set the flag to true, a detached fragment gets the old wrapper
        // back, because initContextIfNeeded is then a no-op.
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
        // super runs first so super.getContext() holds the new host before the wrapper is built
        // from it.
        super.onAttach(context);
        this.initContextIfNeeded();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see a context wrapper linked to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The same double-checked locking as the activities: a volatile fast path and a re-check under
     * the lock.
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
            // The flag goes up before inject, so the second onAttach overload does not inject
            // again; then the fragment component is cast to the injector interface.
            this.injected = true;
            ((ConversationDocumentFilesFragment_GeneratedInjector) this.generatedComponent()).inject((ConversationDocumentFilesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a later attach to a different activity, since the stored wrapper still wraps the
        // first host. On the first attach the wrapper is null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectIfNeeded();
    }
}
