/*
 * Entry-point interface installed in the view component. Hilt_PostImagePreviewOverlay casts the
 * component to it to inject the overlay's fields.
 */
package com.sylelor.team.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostImagePreviewOverlay.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PostImagePreviewOverlay_GeneratedInjector {
  void inject(PostImagePreviewOverlay postImagePreviewOverlay);
}
