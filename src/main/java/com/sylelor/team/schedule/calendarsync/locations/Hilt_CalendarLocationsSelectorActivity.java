/*
 * Base class that ties CalendarLocationsSelectorActivity to Hilt. The constructor registers a
 * listener that injects the activity once when its context becomes available, early in onCreate,
 * so subclass code after that point sees injected fields. The component manager is built lazily
 * and only once, behind a double-checked lock, and the default view model factory is wrapped so
 * that Hilt view models can be created.
 */
package com.sylelor.team.schedule.calendarsync.locations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.utils.selectors.AbstractSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalendarLocationsSelectorActivity extends AbstractSelectorActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lock in componentManager passes a fully built manager to other
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so that a second context-available callback does not inject twice.
   */
  private boolean injected = false;

  Hilt_CalendarLocationsSelectorActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The unlocked null test skips the lock once the manager exists; the second test inside the
    // lock stops two threads that both saw null from each building a manager.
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
   * Protected so a subclass can supply a different manager; it runs at most once per activity,
   * because componentManager stores the result.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // The cast holds because the activity component implements the injector interface installed
      // in ActivityComponent.
      CalendarLocationsSelectorActivity_GeneratedInjector injector = ((CalendarLocationsSelectorActivity_GeneratedInjector) generatedComponent());
      CalendarLocationsSelectorActivity calendarLocationsSelectorActivity = UnsafeCasts.unsafeCast(this);
      injector.inject(calendarLocationsSelectorActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models registered in its key set and passes any other request to
    // the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
