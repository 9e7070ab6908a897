/*
 * Base activity that injects WageStreamWebViewActivity through Hilt once a context is available,
 * not in the constructor. The constructor registers a listener. When the context arrives during
 * onCreate, the listener calls injectIfNecessary. That method gets the generated component from an
 * ActivityComponentManager created once, casts it to the injector interface, and passes the
 * activity in. The default view model factory is also wrapped so Hilt can create view models for
 * this activity.
 */
package com.sylelor.team.wagestream;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WageStreamWebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    Hilt_WageStreamWebViewActivity(){
         // The component needs a context and application, so injection is deferred until the
         // listener fires rather than run here.
         registerContextListener();
    }

    private void registerContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context){
                injectIfNecessary();
            }
        });
    }

    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the volatile field is read without the lock first, then read
        // again under the lock. Two threads racing here therefore still produce a single manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNecessary(){
        if(!injected){
            // The flag is set first, so a later context-available dispatch, or a call made during
            // injection, skips injecting again.
            injected = true;
            WageStreamWebViewActivity_GeneratedInjector injector = ((WageStreamWebViewActivity_GeneratedInjector)generatedComponent());
            WageStreamWebViewActivity activity = UnsafeCasts.unsafeCast(this);
            injector.injectWageStreamWebViewActivity(activity);
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used for view models that Hilt knows about. Other view models fall
        // back to the superclass default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
