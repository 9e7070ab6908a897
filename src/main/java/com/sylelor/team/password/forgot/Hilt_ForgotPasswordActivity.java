/*
 * Base activity that injects Hilt dependencies into itself as a ForgotPasswordActivity. A listener
 * registered in the constructor waits for the context. Then injectActivityMembers() obtains the
 * component from the lazily built ActivityComponentManager, casts it to
 * ForgotPasswordActivity_GeneratedInjector and injects the activity at most once. The default
 * view-model factory is wrapped so Hilt view models can be created here.
 */
package com.sylelor.team.password.forgot;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotPasswordActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile because componentManager() reads it outside the lock; without it another
   * thread could see a partly constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later context callbacks or subclass calls skip injection and fields
   * are not overwritten.
   */
  private boolean injected = false;

  Hilt_ForgotPasswordActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    // Members are injected once the activity's context becomes available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivityMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock, because another thread may have created the manager between
        // the first check and acquiring the lock.
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * Creates the {@link dagger.hilt.android.internal.managers.ActivityComponentManager}. Subclasses
   * can override to provide custom implementations.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivityMembers() {
    if (!injected) {
      injected = true;
      ForgotPasswordActivity_GeneratedInjector injector = (ForgotPasswordActivity_GeneratedInjector) generatedComponent();
      ForgotPasswordActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectForgotPasswordActivity(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, superFactory);
  }
}
