/*
 * Wraps the fragment's host context so that fragment-scoped bindings can be resolved, and injects
 * the fragment's members once when it attaches. The component manager is created lazily under a
 * lock and supplies the component that injectFragment casts to the injector interface, passing
 * this object as the concrete PendingAbsenceRequestsFragment. getContext and onGetLayoutInflater
 * both hand out wrappers tied to this fragment, and the default ViewModel factory is routed
 * through Hilt. Attachment must come before injection, and onAttach(Activity) rejects reattaching
 * to a different activity.
 */
package com.sylelor.team.requests.absence.pending;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.absence.AbstractAbsenceRequestViewModel;
import com.sylelor.team.requests.absence.AbstractAbsenceRequestsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PendingAbsenceRequestsFragment<VM extends AbstractAbsenceRequestViewModel> extends AbstractAbsenceRequestsFragment<VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the host context on first attach or getContext call, then reused;
     * onAttach(Activity) also reads it to detect a change of activity.
     */
    private ContextWrapper baseContext;

    /**
     * Read from the host context together with baseContext; when true, getContext keeps returning
     * the wrapper after super.getContext() has become null.
     */
    private boolean contextFixDisabled;

    /**
     * volatile so the unlocked null check in componentManager sees a fully constructed manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call injectFragment, so this flag keeps injection to a single run
     * per fragment.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.baseContext == null) {
            // Uses super.getContext() because this class's own getContext would call back into
            // ensureContextWrapper.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two racing threads from both creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            // Set before injecting, so the second attach callback in the same attach finds it true
            // and returns at once.
            this.injected = true;
            ((PendingAbsenceRequestsFragment_GeneratedInjector) generatedComponent()).injectPendingRequests(
                    (PendingAbsenceRequestsFragment) UnsafeCasts.<PendingAbsenceRequestsFragment> unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null: with the flag false this returns null, and with
        // it true it returns the wrapper cached earlier.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered in Hilt's map are built from the
        // view model component, with the given factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when ensureContextWrapper builds
        // the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this cloned inflater see a context wrapper tied to this fragment,
        // so they can reach its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // If a wrapper exists from an earlier attach, its activity must be the one attaching now;
        // otherwise checkState throws with the message below.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
