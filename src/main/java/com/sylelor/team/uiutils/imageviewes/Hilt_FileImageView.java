/*
 * Base image view that gets its Hilt dependencies as the last step of its constructor. inject
 * lazily makes a ViewComponentManager, casts its component to FileImageView_GeneratedInjector and
 * injects this view. The injected flag limits that to once. componentManager is not synchronized,
 * unlike the activity base.
 */
package com.sylelor.team.uiutils.imageviewes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FileImageView extends AppCompatImageView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_FileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection runs before any subclass field initializers, so an initializer on an injected
    // field in the subclass would overwrite the injected value.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so a repeat call during or after injection does nothing.
      injected = true;
      ((FileImageView_GeneratedInjector) generatedComponent()).injectFileImageView(UnsafeCasts.unsafeCast(this));
    }
  }
}
