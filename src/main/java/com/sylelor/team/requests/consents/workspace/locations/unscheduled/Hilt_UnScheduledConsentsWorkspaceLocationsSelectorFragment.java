/*
 * Gives the unscheduled consents location selector fragment Hilt injection and contexts that can
 * reach its fragment component. On attach, initializeComponentContext wraps the host context once
 * in a component-aware ContextWrapper. inject() then fills the subclass's fields through the
 * fragment injector interface, and injected3 limits this to one run. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views the fragment inflates see the same
 * component. The Activity overload of onAttach rejects a second attach to a different activity.
 */
package com.sylelor.team.requests.consents.workspace.locations.unscheduled;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.sylelor.team.requests.consents.workspace.locations.AbstractConsentsWorkspaceLocationsSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnScheduledConsentsWorkspaceLocationsSelectorFragment extends AbstractConsentsWorkspaceLocationsSelectorFragment {
    /**
     * Built on first attach and kept afterwards, so it stays tied to the first host activity.
     */
    private ContextWrapper contextWrapper;
    private boolean contextFixApplied;
    private boolean injected3 = false;

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Holds the result of isFragmentGetContextFixDisabled: when true, getContext keeps
            // returning the old wrapper after the host context is gone; when false, it returns
            // null.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Uses its own guard, injected3, so the fragment injector runs once even though both onAttach
     * overloads call this.
     */
    @Override
    protected void inject() {
        if (!this.injected3) {
            this.injected3 = true;
            ((UnScheduledConsentsWorkspaceLocationsSelectorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((UnScheduledConsentsWorkspaceLocationsSelectorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after detach, super.getContext() is null; if the flag read in
        // initializeComponentContext was false, this returns null rather than a wrapper around a
        // stale context.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        // Builds the wrapper here if getContext is called while a host context exists but no
        // attach has wrapped it yet.
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads run this same pair of steps; the null check in
        // initializeComponentContext and the guard in inject make a second run do nothing.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component wrapper so inflated views get a context bound to
        // this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach because no wrapper exists yet; throws if an existing wrapper
        // belongs to another activity, e.g. a retained fragment re-attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
