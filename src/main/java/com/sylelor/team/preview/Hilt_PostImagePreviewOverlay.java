/*
 * Base FrameLayout that fills PostImagePreviewOverlay's injected fields through Hilt as soon as
 * the view is constructed. Because inject runs in this constructor, the fields are set before the
 * body of the subclass constructor runs. The component manager is created lazily on first use,
 * with no locking.
 */
package com.sylelor.team.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostImagePreviewOverlay extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_PostImagePreviewOverlay(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // At this point super has stored the context, which the component manager needs in order to
    // locate the enclosing component.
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
    // The false argument tells the manager that this view has no fragment bindings, so its
    // component is taken from the activity.
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    // The injected flag keeps a second call, for example from a subclass, from filling the fields
    // again.
    if (!injected) {
      injected = true;
      ((PostImagePreviewOverlay_GeneratedInjector) this.generatedComponent()).inject((PostImagePreviewOverlay) UnsafeCasts.unsafeCast(this));
    }
  }
}
