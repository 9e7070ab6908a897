/*
 * Base class for the message thread activity that injects its members through Hilt. The
 * constructor registers a context-available listener, so inject runs once the activity's context
 * exists. inject gets the component from the lazily built ActivityComponentManager and runs at
 * most once. The default ViewModel factory is replaced by Hilt's activity factory, which wraps the
 * superclass factory.
 */
package com.sylelor.team.commshub.conversation.thread;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.sylelor.team.commshub.conversation.base.BaseConversationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageThreadActivity extends BaseConversationActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MessageThreadActivity() {
    super();
    // Registered in the constructor, so the listener is in place before the activity is created
    // and cannot miss the context-available callback.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking on the volatile field. Only the first caller, or two racing callers
   * serialized by the lock, creates the manager, and every later caller returns it without
   * locking.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Setting the flag first makes repeat context callbacks no-ops, so fields are injected at most
    // once per activity instance.
    if (!injected) {
      injected = true;
      ((MessageThreadActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MessageThreadActivity>unsafeCast(this));
    }
  }
}
