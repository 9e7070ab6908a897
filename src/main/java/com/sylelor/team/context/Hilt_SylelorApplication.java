/*
 * Hilt base for the application class. On first request, the component manager builds the
 * singleton Dagger component from an ApplicationContextModule that wraps this application.
 * onCreate injects SylelorApplication's fields through SylelorApplication_GeneratedInjector before
 * the superclass onCreate runs. The injected flag makes repeat inject() calls do nothing.
 */
package com.sylelor.team.context;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SylelorApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSylelorApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SylelorApplication.this))
          .build();
    }
  });

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SylelorApplication_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SylelorApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so injected fields are already set when superclass startup code runs.
    inject();
    super.onCreate();
  }
}
