/*
 * Gives the shift trade activity Hilt field injection and a Hilt-aware ViewModel factory. The
 * constructor registers a context-available listener that calls inject(). inject() gets the
 * activity component through generatedComponent(), whose manager is built on first use under a
 * lock. It casts the component to the shift trade injector interface, and the injected flag limits
 * this to one run.
 */
package com.sylelor.team.requests.shifttrade;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShiftTradeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager() sees a manager that another
     * thread has fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private constructor; adding the listener here sets up injection before the activity
     * receives its context.
     */
    Hilt_ShiftTradeActivity() {
        _initHilt();
    }

    private void _initHilt() {
        // Inject as soon as the activity has a context
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_ShiftTradeActivity.this.inject();
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so two threads that both saw null build only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Flag is set before the injector call, so any repeat of the callback skips injection.
            this.injected = true;
            ((ShiftTradeActivity_GeneratedInjector) generatedComponent()).injectActivity((ShiftTradeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets ViewModels requested from this activity be built from Hilt's ViewModel bindings,
        // with the inherited factory as the base.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
