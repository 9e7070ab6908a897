/*
 * Hilt base class for TeamMembersActivity. Its constructor adds a listener so that, when the
 * activity's context becomes available, injectIfNeeded() performs a single injection via the
 * activity component cast to TeamMembersActivity_GeneratedInjector. The component is reached
 * through a component manager built on first request, and view model creation is routed through
 * Hilt's activity factory.
 */
package com.sylelor.team.team;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeamMembersActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; written only inside the synchronized block.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TeamMembersActivity() {
    super();
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    // Final, so subclasses cannot redirect where the component comes from except via
    // createComponentManager().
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

  private void registerContextListener() {
    // Register a context listener to inject when the activity's context is available if needed
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        injectIfNeeded();
      }
    });
  }


  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed along to serve view models Hilt was not told about.
    return DefaultViewModelFactories.getActivityFactory(
        this, /* delegate =  */ super.getDefaultViewModelProviderFactory());
  }


  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((TeamMembersActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
