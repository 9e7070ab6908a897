/*
 * Injects ConversationMembersActivity's dependencies through Hilt and routes its default ViewModel
 * factory through Hilt. A listener registered in the constructor calls injectIfNeeded once the
 * activity's context is available. That method fetches the activity component from a lazily
 * created component manager and injects exactly once per instance.
 */
package com.sylelor.team.commshub.info.direct.members;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConversationMembersActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before inject runs, so a second callback skips injection.
     */
    private boolean injected = false;

    Hilt_ConversationMembersActivity() {
        // The listener must be added in the constructor to be present when onCreate fires the
        // context-available callback.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ConversationMembersActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets later calls return without locking, and the
     * re-check inside the lock prevents two managers from being built concurrently.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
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

    protected void injectIfNeeded() {
        if (!this.injected) {
            // After setting the flag, the activity component is cast to this activity's injector
            // interface and given this object as ConversationMembersActivity.
            this.injected = true;
            ((ConversationMembersActivity_GeneratedInjector) this.generatedComponent()).inject((ConversationMembersActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-registered ViewModels come from the ViewModel component; all others fall back to
        // the superclass factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
