/*
 * Base expandable text view that injects TeamMembersMentionsExpandableTextView through Hilt at the
 * end of its constructor. inject makes a ViewComponentManager on first use and casts its component
 * to TeamMembersMentionsExpandableTextView_GeneratedInjector. It then hands this view over. The
 * injected flag keeps injection to a single run.
 */
package com.sylelor.team.uiutils.mentions;

import android.content.Context;
import android.util.AttributeSet;

import com.sylelor.team.views.ui.ExpandableTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeamMembersMentionsExpandableTextView extends ExpandableTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_TeamMembersMentionsExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection comes before the subclass's field initializers, which would overwrite any injected
    // field they also set.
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
      // Flag first, so later calls return at once.
      injected = true;
      ((TeamMembersMentionsExpandableTextView_GeneratedInjector) generatedComponent()).injectTeamMembersMentionsExpandableTextView(UnsafeCasts.unsafeCast(this));
    }
  }
}
