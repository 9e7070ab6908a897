/*
 * Base class for DirectConversationInfoActivity that connects Hilt injection to the activity
 * lifecycle. A listener registered during construction calls inject once a context is available.
 * inject resolves the activity component through a lazily built ActivityComponentManager and hands
 * this activity to the entry point's injectActivity. A flag limits injection to one run per
 * instance. Default view-model creation is routed through Hilt so injected view models can be
 * built.
 */
package com.sylelor.team.commshub.info.conversation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectConversationInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the double-checked locking in componentManager correct: the unlocked read sees
   * either null or a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true before injectActivity, so repeated calls, from the callback or a subclass, inject
   * at most once.
   */
  private boolean injected = false;

  Hilt_DirectConversationInfoActivity() {
    super();
    registerContextListener();
  }

  // Injection runs once the activity's context becomes available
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
   * Double-checked creation: the unlocked check is the fast path, and the locked recheck keeps a
   * single manager when threads race.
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

  /**
   * The unchecked cast assumes this object is a DirectConversationInfoActivity, which holds when
   * that activity is this class's subclass.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DirectConversationInfoActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<DirectConversationInfoActivity>unsafeCast(this));
    }
  }

  /**
   * Puts Hilt's factory in front of the framework default, which still builds view models Hilt
   * does not bind.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
