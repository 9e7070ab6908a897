/*
 * Entry-point interface installed in the fragment component. Hilt_MediaCropFragmentDialog casts
 * the component to it to inject the dialog's fields.
 */
package com.sylelor.team.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaCropFragmentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MediaCropFragmentDialog_GeneratedInjector {
  void inject(MediaCropFragmentDialog mediaCropFragmentDialog);
}
