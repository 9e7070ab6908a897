/*
 * Base for CalendarAppBarLayout that runs Hilt field injection from its constructor. The view
 * component manager is built lazily on first request. inject runs at most once, guarded by the
 * injected flag, and casts the generated component to the entry point that injects the layout.
 */
package com.sylelor.team.views.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects CalendarAppBarLayout from the view component in its constructor.
 */
public abstract class Hilt_CalendarAppBarLayout extends AppBarLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Makes inject idempotent, so a second call, including one from a subclass, does nothing.
   */
  private boolean injected;

  Hilt_CalendarAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injected fields are already set when any subclass constructor body starts.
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
    // The false argument selects a component without fragment bindings, so only an activity-based
    // context is needed.
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CalendarAppBarLayout_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CalendarAppBarLayout>unsafeCast(this));
    }
  }
}
