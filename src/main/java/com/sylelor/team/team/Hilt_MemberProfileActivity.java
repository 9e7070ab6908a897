/*
 * Makes MemberProfileActivity injectable by Hilt: injection runs once, from a context-available
 * listener added in the constructor, by casting the activity component to
 * MemberProfileActivity_GeneratedInjector. The component comes from a component manager created on
 * first use under a lock. The overridden view model factory sends Hilt-registered view models
 * through Hilt and others to the inherited factory.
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

public abstract class Hilt_MemberProfileActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock used only while creating the manager; reads after creation skip it via the volatile
   * field.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MemberProfileActivity() {
    super();
    registerContextListener();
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

  private void registerContextListener() {
    // Register a context listener to inject when the activity's context is available if needed
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        // Runs during activity creation; the injected member fields stay null before this point.
        injectIfNeeded();
      }
    });
  }


  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The delegate keeps non-Hilt view models working with the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, /* delegate =  */ super.getDefaultViewModelProviderFactory());
  }


  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MemberProfileActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
