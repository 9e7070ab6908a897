/*
 * Connects the edit-reply activity to Hilt's activity component before its own setup runs. The
 * constructor registers a listener that calls inject() once the activity's context becomes
 * available. inject() gets the component through componentManager(), which builds the manager at
 * most once, and asks the component to fill the activity's fields. The default ViewModel factory
 * is also wrapped so that view models bound in Hilt can be created through the usual providers.
 */
package com.sylelor.team.logbook.mytasks.details.comments.replies;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.logbook.comment.reply.AbstractEditReplyActivity;
import com.sylelor.team.logbook.comment.reply.AbstractEditReplyViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyTaskEditReplyActivity<VM extends AbstractEditReplyViewModel> extends AbstractEditReplyActivity<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in componentManager() sees a fully built
     * manager published by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injection call, so a second context callback does nothing.
     */
    private boolean injected = false;

    Hilt_MyTaskEditReplyActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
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
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called only under the lock and only while the field is still null, so overriding it changes
     * the manager used for the activity's whole life.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MyTaskEditReplyActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
