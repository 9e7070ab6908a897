/*
 * Base for WeekDaysSelectorView that injects its dependencies through Hilt during construction.
 * componentManager creates the ViewComponentManager on first use and caches it. inject casts the
 * generated component to the view's entry point and injects it once, tracked by the injected flag.
 */
package com.sylelor.team.views.ui;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects WeekDaysSelectorView from the view component in its constructor.
 */
public abstract class Hilt_WeekDaysSelectorView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before injecting, so repeated inject calls are skipped.
   */
  private boolean injected;

  Hilt_WeekDaysSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs inside the constructor, so injected fields exist before subclass constructor code runs.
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
    // Built without fragment bindings; the component is looked up from the view's context.
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WeekDaysSelectorView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<WeekDaysSelectorView>unsafeCast(this));
    }
  }
}
