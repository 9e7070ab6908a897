/*
 * Base AppCompatActivity that injects CheckListsActivity through a Hilt activity component. Its
 * constructor registers a listener that calls inject once a context is available. The component
 * manager is created lazily under a lock and backs generatedComponent, which inject casts to
 * CheckListsActivity_GeneratedInjector. View model lookups go through Hilt's factory wrapping the
 * activity's default one.
 */
package com.sylelor.team.logbook.checklists;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckListsActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Flipped to true before the injector runs, so later inject calls do nothing.
     */
    private boolean injected = false;

    Hilt_CheckListsActivity() {
        // Registered in the constructor so injection runs when AndroidX signals that a context is
        // available, which happens during onCreate.
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check prevents two creations.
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
     * Creates the component manager for this Activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CheckListsActivity_GeneratedInjector) generatedComponent()).injectCheckListsActivity((CheckListsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models bound in the Hilt map can be created for this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
