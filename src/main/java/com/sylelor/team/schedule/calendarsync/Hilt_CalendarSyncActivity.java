/*
 * Base activity that injects CalendarSyncActivity. The constructor registers a listener that
 * injects once a context is available. The component manager is created lazily under a lock, and
 * the default ViewModel factory is routed through Hilt's activity factory.
 */
package com.sylelor.team.schedule.calendarsync;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalendarSyncActivity extends AppCompatActivity implements GeneratedComponentManagerHolder
{

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CalendarSyncActivity()
  {
    // Registered in the constructor so injection happens when the context becomes available,
    // before subclass code that depends on injected fields.
    registerContextListener();
  }

  private void registerContextListener()
  {
    addOnContextAvailableListener(new OnContextAvailableListener()
    {
      @Override
      public void onContextAvailable(Context context)
      {
        injectActivity();
      }
    });
  }

  @Override public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager()
  {
    // Double-checked creation: the volatile field avoids locking once set, and the lock ensures
    // only one manager is ever built.
    if (componentManager == null)
    {
      synchronized (componentManagerLock)
      {
        if (componentManager == null)
        {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  protected ActivityComponentManager createComponentManager()
  {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity()
  {
    if (!injected)
    {
      // Set before inject runs, so later context-available callbacks for the same instance do not
      // inject again.
      injected = true;
      ((CalendarSyncActivity_GeneratedInjector) generatedComponent()).inject(((CalendarSyncActivity) (
          UnsafeCasts.unsafeCast(this))));
    }
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Wraps the activity's normal factory, so Hilt's factory can build ViewModels registered with
    // it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
