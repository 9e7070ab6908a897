/*
 * Base image view that injects MultiSourceImageView's members directly from its constructor. It
 * fetches the view component through a ViewComponentManager that is created lazily on the first
 * componentManager() call. Unlike the activity base class, the manager field is not volatile and
 * is created without a lock.
 */
package com.sylelor.team.commshub.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultiSourceImageView extends AppCompatImageView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Defaults to false, so the constructor's inject() call is the one that runs the injector; later
   * calls do nothing.
   */
  private boolean injected;

  Hilt_MultiSourceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection happens inside the superclass constructor chain, so the subclass constructor body
    // already sees its injected fields once super returns.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MultiSourceImageView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
