/*
 * Base activity that injects ShiftTradeHistoryActivity as soon as it has a context, and supplies
 * Hilt's view model factory. The constructor registers a context listener. When the listener
 * fires, inject() takes the activity component from the lazily built ActivityComponentManager,
 * casts it to ShiftTradeHistoryActivity_GeneratedInjector and passes this activity to it. The
 * injected flag limits this to one pass.
 */
package com.sylelor.team.requests.shifttrade.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShiftTradeHistoryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock;
    private boolean injected;

    Hilt_ShiftTradeHistoryActivity() {
        componentManagerLock = new Object();
        injected = false;
        // The listener is registered in the constructor, so it is already in place when the
        // context becomes available and the injection call cannot be missed.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ShiftTradeHistoryActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: once the volatile field is set, the lock is skipped. The second null
     * check under componentManagerLock stops two threads from each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;

            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // Repeat calls do nothing once the flag is set, so the component injects this activity at
        // most once.
        if (!this.injected) {
            this.injected = true;
            ((com.sylelor.team.requests.shifttrade.history.ShiftTradeHistoryActivity_GeneratedInjector) this.generatedComponent()).injectShiftTradeHistoryActivity((com.sylelor.team.requests.shifttrade.history.ShiftTradeHistoryActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
