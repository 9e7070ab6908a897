/*
 * Base text view that injects TeamMembersMentionsTextView through Hilt at the end of its
 * constructor. inject lazily makes a ViewComponentManager and casts its component to
 * TeamMembersMentionsTextView_GeneratedInjector. It then calls that injector's inject method with
 * this view. The injected flag stops a second injection.
 */
package com.sylelor.team.uiutils.mentions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeamMembersMentionsTextView extends TextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_TeamMembersMentionsTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before subclass field initializers, which would overwrite an injected field they also
    // assign.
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
      // Set before the call so the body runs once.
      injected = true;
      ((TeamMembersMentionsTextView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
