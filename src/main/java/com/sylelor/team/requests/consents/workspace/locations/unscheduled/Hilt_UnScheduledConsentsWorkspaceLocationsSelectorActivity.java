/*
 * Gives the unscheduled consents location selector activity Hilt field injection and a Hilt-aware
 * ViewModel factory. The constructor registers a context-available listener, so inject() runs once
 * the activity has a context. inject() gets the activity component from generatedComponent(),
 * whose manager componentManager() builds on first use. It casts that component to the activity
 * injector interface to fill the subclass's fields, and the injected flag keeps later calls from
 * injecting again.
 */
package com.sylelor.team.requests.consents.workspace.locations.unscheduled;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.requests.consents.workspace.locations.AbstractConsentsWorkspaceLocationsSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnScheduledConsentsWorkspaceLocationsSelectorActivity<VB extends ViewDataBinding> extends AbstractConsentsWorkspaceLocationsSelectorActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager that another
     * thread has fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; registering the listener
     * here sets up injection before the activity gets its context.
     */
    Hilt_UnScheduledConsentsWorkspaceLocationsSelectorActivity() {
        _initHilt();
    }

    private void _initHilt() {
        // Inject as soon as the activity has a context
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_UnScheduledConsentsWorkspaceLocationsSelectorActivity.this.inject();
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
                // Second check under the lock stops two threads that both saw null from each
                // building a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so a subclass can return another manager; componentManager() calls it at most once
     * per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a repeated context-available callback or a direct call from
            // a subclass does nothing.
            this.injected = true;
            ((UnScheduledConsentsWorkspaceLocationsSelectorActivity_GeneratedInjector) generatedComponent()).injectActivity((UnScheduledConsentsWorkspaceLocationsSelectorActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so ViewModels requested from this activity can be built from
        // Hilt's ViewModel bindings.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
