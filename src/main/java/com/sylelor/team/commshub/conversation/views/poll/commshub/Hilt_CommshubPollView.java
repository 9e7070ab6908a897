/*
 * Lets a LinearLayout subclass receive its injected fields as soon as it is built. The constructor
 * calls injectIfNecessary, which goes through componentManager to reach the view component, casts
 * that component to CommshubPollView_GeneratedInjector and injects this object as a
 * CommshubPollView. Injection runs at most once per instance, and this object must really be a
 * CommshubPollView for the cast to hold.
 */
package com.sylelor.team.commshub.conversation.views.poll.commshub;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommshubPollView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_CommshubPollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectIfNecessary();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // Built on first use and kept, so every later generatedComponent call goes through the same
    // manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject runs, so a nested or repeated call skips a second injection.
      injected = true;
      ((CommshubPollView_GeneratedInjector) generatedComponent()).inject(
          UnsafeCasts.unsafeCast(this));
    }
  }
}
