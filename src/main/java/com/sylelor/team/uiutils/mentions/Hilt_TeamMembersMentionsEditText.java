/*
 * Base mentions edit text that injects TeamMembersMentionsEditText through Hilt at the end of each
 * constructor. Both constructors call inject. inject builds a ViewComponentManager lazily, casts
 * its component to TeamMembersMentionsEditText_GeneratedInjector and injects this view. The
 * injected flag makes it run once. The parent constructor, and so its init, finishes before
 * injection.
 */
package com.sylelor.team.uiutils.mentions;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeamMembersMentionsEditText extends SmartFieldsEditText implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_TeamMembersMentionsEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Subclass field initializers run after this point, so one on an injected field would replace
    // the injected value.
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
      // Set before injecting, so the body runs at most once even if inject is called again.
      injected = true;
      ((TeamMembersMentionsEditText_GeneratedInjector) generatedComponent()).injectTeamMembersMentionsEditText(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Same as the two-argument constructor but passes a style to the parent.
   */
  Hilt_TeamMembersMentionsEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }
}
