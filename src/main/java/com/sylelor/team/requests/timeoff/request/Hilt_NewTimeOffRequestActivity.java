/*
 * Performs field injection for NewTimeOffRequestActivity. That activity must extend this class and
 * sit in this package, because the constructor is package-private. The constructor registers a
 * listener. When the activity's context becomes available, the listener calls injectActivity,
 * which gets the activity component from componentManager, casts it to the injector interface and
 * injects this instance. One component manager serves every caller.
 */
package com.sylelor.team.requests.timeoff.request;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewTimeOffRequestActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before inject runs, so any later call to injectActivity does nothing.
     */
    private boolean injected = false;

    Hilt_NewTimeOffRequestActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: two threads arriving together still build only one manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((NewTimeOffRequestActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<NewTimeOffRequestActivity>unsafeCast(this));
        }
    }

    /**
     * Hilt's activity factory wraps the default one, so view models it knows come from the
     * component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
