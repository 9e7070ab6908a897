/*
 * Declares the Hilt entry point, installed in the view component, through which a
 * CommsHubImagePreviewOverlay instance receives its injected dependencies.
 */
package com.sylelor.team.commshub.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommsHubImagePreviewOverlay.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CommsHubImagePreviewOverlay_GeneratedInjector {
  void injectCommsHubImagePreviewOverlay(CommsHubImagePreviewOverlay view);
}
