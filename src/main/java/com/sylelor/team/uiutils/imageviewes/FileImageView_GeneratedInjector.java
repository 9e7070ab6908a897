/*
 * Hilt entry point in the view component; Hilt_FileImageView casts its component to this type and
 * passes itself to injectFileImageView.
 */
package com.sylelor.team.uiutils.imageviewes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FileImageView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface FileImageView_GeneratedInjector {
  void injectFileImageView(FileImageView fileImageView);
}
