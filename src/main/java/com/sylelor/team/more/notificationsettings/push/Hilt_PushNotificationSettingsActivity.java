/*
 * Abstract base for the push notification settings activity that wires it into Hilt dependency
 * injection. The constructor registers a context-available listener. When the activity gets its
 * context, that listener calls injectActivity. injectActivity lazily builds the
 * ActivityComponentManager through componentManager, asks it for the generated component and hands
 * the activity to that component's injector. The default view model factory is also wrapped so
 * Hilt view models can be created for this activity.
 */
package com.sylelor.team.more.notificationsettings.push;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.more.notificationsettings.base.AbstractNotificationSettingsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushNotificationSettingsActivity extends AbstractNotificationSettingsActivity implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager; volatile so the unlocked first null check sees a
     * fully published manager.
     */
    private volatile ActivityComponentManager componentManager;
    
    private final Object componentManagerLock = new Object();
    
    /**
     * Guards injectActivity so the fields are injected at most once.
     */
    private boolean injected = false;

    Hilt_PushNotificationSettingsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred until the activity's context is available rather than done in the
        // constructor itself.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PushNotificationSettingsActivity.this.injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createActivityComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ActivityComponentManager instance. This method will only be called once.
     */
    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // The generated component is cast to the entry point interface so the activity can be
            // passed to its injection method.
            PushNotificationSettingsActivity_GeneratedInjector generatedInjector = (PushNotificationSettingsActivity_GeneratedInjector) generatedComponent();
            PushNotificationSettingsActivity activity = UnsafeCasts.unsafeCast(this);
            
            generatedInjector.injectPushNotificationSettingsActivity(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is put in front of the default one so view models bound through Hilt are
        // found for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
