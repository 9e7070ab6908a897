/*
 * Hooks ShiftTradeFilterActivity into Hilt: it injects the activity's fields once the activity has
 * a context, and it sends default ViewModel creation through Hilt. The constructor registers a
 * context-available listener, and that listener calls inject(). AppCompatActivity fires the
 * listener before onCreate, so fields are ready by then. inject() gets the activity component
 * through componentManager(), which creates one ActivityComponentManager under a lock and reuses
 * it afterwards.
 */
package com.sylelor.team.requests.shifttrade.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShiftTradeFilterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by the double-checked locking in componentManager(). Volatile makes the
     * assigned manager visible to threads that read it without the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that a repeated context-available callback does not inject the fields a
     * second time.
     */
    private boolean injected = false;

    Hilt_ShiftTradeFilterActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ShiftTradeFilterActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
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
        if (!this.injected) {
            // The flag is set before the injector runs, so any call to inject() made during
            // injection returns early.
            this.injected = true;
            ((ShiftTradeFilterActivity_GeneratedInjector)this.generatedComponent()).inject((ShiftTradeFilterActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt builds the ViewModels it has bound, and every other
        // ViewModel still goes to the wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
