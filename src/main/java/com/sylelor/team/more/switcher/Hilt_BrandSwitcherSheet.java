/*
 * Abstract base for a bottom sheet dialog fragment that injects its fields through Hilt. On attach
 * it wraps the host context in a component-aware ContextWrapper, builds the fragment component
 * manager on first use, and injects the fragment once through
 * BrandSwitcherSheet_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so code in the sheet resolves dependencies from the fragment's component. The default
 * view model factory is put behind Hilt's fragment factory.
 */
package com.sylelor.team.more.switcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrandSwitcherSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, created on the first attach; nothing here clears it, so later calls
     * reuse the same wrapper.
     */
    private ContextWrapper componentContext;
    
    /**
     * Read from the host context when the wrapper is made; when true, getContext keeps returning
     * the wrapper even after the fragment's own context is null.
     */
    private boolean disableGetContextFix;
    
    private volatile FragmentComponentManager componentManager;
    
    private final Object componentManagerLock = new Object();
    
    private boolean injected = false;

    Hilt_BrandSwitcherSheet() {
        super();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // Both values are taken from the current host context, so this must run only after the
            // fragment is attached.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createFragmentComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the FragmentComponentManager instance. This method will only be called once.
     */
    protected FragmentComponentManager createFragmentComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            BrandSwitcherSheet_GeneratedInjector generatedInjector = (BrandSwitcherSheet_GeneratedInjector) generatedComponent();
            BrandSwitcherSheet sheet = UnsafeCasts.unsafeCast(this);
            
            generatedInjector.injectBrandSwitcherSheet(sheet);
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment whose own context is null returns null like a
        // plain fragment, instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection happens after the wrapper exists, so injected code that asks for the context
        // gets the component-aware one.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper so views inflated for the sheet see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper buggyContext = componentContext;
        // Checks that a repeat attach with an existing wrapper comes from the same activity; a
        // fragment retained across activities would otherwise keep a wrapper bound to the old one.
        Preconditions.checkState(buggyContext == null || FragmentComponentManager.findActivity(buggyContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
