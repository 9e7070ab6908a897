/*
 * Gives an attachments activity Hilt field injection and Hilt ViewModel creation. A
 * context-available listener registered in the constructor calls inject. inject lazily obtains the
 * component from an ActivityComponentManager and injects this object as
 * GroupConversationInfoActivity, at most once per instance. ViewModel requests go through Hilt
 * first and fall back to the superclass factory.
 */
package com.sylelor.team.commshub.info.group;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.uiutils.attachments.AttachmentsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GroupConversationInfoActivity extends AttachmentsActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that a manager assigned inside the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The listener fires when the activity's context is first available during onCreate, so injected
   * fields are ready after a subclass calls super.onCreate.
   */
  Hilt_GroupConversationInfoActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_GroupConversationInfoActivity.this.inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt handles ViewModels registered in its map, and the superclass factory covers all others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock after initialisation. The inner check ensures that only one
    // thread creates the manager.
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
   * Called only from componentManager under the lock. Subclasses may override it to return another
   * manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marking the instance as injected before the call means that a repeated context callback
      // cannot inject again.
      injected = true;
      ((GroupConversationInfoActivity_GeneratedInjector) generatedComponent()).injectGroupConversationInfoActivity(UnsafeCasts.<GroupConversationInfoActivity>unsafeCast(this));
    }
  }
}
