/*
 * Base activity that connects CreateSubTaskActivity to dependency injection. A context-available
 * listener is registered in the constructor and calls inject once the activity has a context.
 * inject gets the component from a lazily built ActivityComponentManager, casts it to
 * CreateSubTaskActivity_GeneratedInjector and passes the activity in to fill its fields. The
 * default view model factory is wrapped so that Hilt-registered view models come from the
 * component.
 */
package com.sylelor.team.logbook.subtask;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateSubTaskActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Set on first use by componentManager. Being volatile, it lets the unlocked null check see a
     * fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject from filling the fields more than once per instance.
     */
    private boolean injected = false;

    Hilt_CreateSubTaskActivity() {
        // Registering here means the listener is already attached when the activity's context
        // becomes available.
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

    /**
     * Double-checked locking. After the first call the lock is skipped, and the second check
     * inside the lock prevents two threads from each creating a manager.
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
     * Overridable hook for creating the manager; componentManager calls it at most once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The flag is set before the injector runs, so a nested call during injection does nothing.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CreateSubTaskActivity_GeneratedInjector) generatedComponent()).injectCreateSubTaskActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
