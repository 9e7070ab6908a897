/*
 * Performs field injection for TimeOffPolicyRequestsActivity, which must extend this class from
 * this package because the constructor is package-private. A listener registered in the
 * constructor runs injectActivity once the activity's context is available. That call reaches the
 * activity component through componentManager and injects this instance. View model lookups go
 * through Hilt's activity factory.
 */
package com.sylelor.team.requests.timeoffpolicy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeOffPolicyRequestsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    /**
     * A dedicated lock, so building the manager does not synchronize on the activity itself.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Guards injectActivity so the fields are injected at most once per instance.
     */
    private boolean injected = false;

    Hilt_TimeOffPolicyRequestsActivity() {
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
     * Double-checked locking: the volatile field skips the lock once a manager exists.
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

    /**
     * Protected so a subclass can supply another manager; it is called from inside the lock on
     * first use.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The cast of this to TimeOffPolicyRequestsActivity succeeds only when the runtime object is
     * that subclass.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((TimeOffPolicyRequestsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<TimeOffPolicyRequestsActivity>unsafeCast(this));
        }
    }

    /**
     * Hilt's factory creates view models whose keys are in the key set and hands the rest to the
     * default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
