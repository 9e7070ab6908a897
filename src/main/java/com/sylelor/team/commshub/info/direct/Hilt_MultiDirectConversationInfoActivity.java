/*
 * Injects MultiDirectConversationInfoActivity's dependencies through Hilt and makes its default
 * ViewModel factory Hilt-aware. The constructor registers a listener, so injection runs when the
 * activity's context becomes available. injectIfNeeded then asks the lazily built component
 * manager for the activity component and calls its inject method once.
 */
package com.sylelor.team.commshub.info.direct;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultiDirectConversationInfoActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before inject runs, so a repeated callback returns without injecting again.
     */
    private boolean injected = false;

    Hilt_MultiDirectConversationInfoActivity() {
        // Registered in the constructor so the listener exists before onCreate dispatches the
        // context-available callback.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MultiDirectConversationInfoActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * The volatile read skips the lock once a manager exists, and the second null check under the
     * lock stops two threads from each building one.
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
            // The flag is set first; then the activity component is cast to this activity's
            // injector interface and given this instance as MultiDirectConversationInfoActivity.
            this.injected = true;
            ((MultiDirectConversationInfoActivity_GeneratedInjector) this.generatedComponent()).inject((MultiDirectConversationInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels registered with Hilt come from the ViewModel
        // component, while other ViewModels still use the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
