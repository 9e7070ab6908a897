/*
 * Hooks LocationSwitcherActivity into Hilt injection. A listener added in the constructor calls
 * injectMembers once the activity's context exists. That call builds the component manager on
 * first use, takes its component as a LocationSwitcherActivity_GeneratedInjector and injects this
 * instance. The default view-model factory is wrapped so that Hilt view models get their
 * dependencies.
 */
package com.sylelor.team.home.locationswitch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationSwitcherActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set on the first injectMembers call so that later calls do nothing.
     */
    private boolean injected = false;

    Hilt_LocationSwitcherActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock because another thread may have assigned the
                // manager between the first check and acquiring the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can supply a different manager; componentManager calls it at most
     * once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectMembers() {
        if (!injected) {
            injected = true;
            ((LocationSwitcherActivity_GeneratedInjector) generatedComponent()).injectLocationSwitcherActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory handles view models that Hilt does not know about.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
