/*
 * Sits between LocationsSelectorActivity and AbstractSelectorActivity, injects the activity's
 * fields once the activity has a context, and sends default ViewModel creation through Hilt. The
 * context-available listener registered in the constructor is what triggers inject(). Every call
 * to generatedComponent() goes through one ActivityComponentManager, which is created lazily.
 */
package com.sylelor.team.requests.shifttrade.filter.locations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationsSelectorActivity extends AbstractSelectorActivity implements GeneratedComponentManagerHolder {
    /**
     * Double-checked locking: the read without the lock is the fast path, and the second read
     * inside the lock stops two threads from each creating a manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject() run its body at most once per activity instance.
     */
    private boolean injected = false;

    Hilt_LocationsSelectorActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LocationsSelectorActivity.this.inject();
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
        // Protected so a subclass can supply a different manager; the locking in
        // componentManager() still calls this at most once.
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LocationsSelectorActivity_GeneratedInjector)this.generatedComponent()).inject((LocationsSelectorActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
