/*
 * Base ConstraintLayout for CommsHubImagePreviewOverlay that injects the view's dependencies
 * straight from its constructor. The three-argument constructor calls inject(), which gets the
 * component from the lazily built ViewComponentManager, casts it to the overlay's entry point and
 * passes this view to its injection method. The injected flag keeps a repeat call from injecting a
 * second time.
 */
package com.sylelor.team.commshub.preview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommsHubImagePreviewOverlay extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_CommsHubImagePreviewOverlay(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // The manager is created on the first call and reused afterward; unlike the activity and
    // fragment bases, no lock guards this.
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
      injected = true;
      CommsHubImagePreviewOverlay_GeneratedInjector generatedInjector = ((CommsHubImagePreviewOverlay_GeneratedInjector) generatedComponent());
      CommsHubImagePreviewOverlay uncheckedView = UnsafeCasts.unsafeCast(this);
      generatedInjector.injectCommsHubImagePreviewOverlay(uncheckedView);
    }
  }
}
