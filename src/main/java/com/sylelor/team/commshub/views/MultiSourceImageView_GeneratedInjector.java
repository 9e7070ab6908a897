/*
 * Entry-point interface in the view component: Hilt_MultiSourceImageView casts its component to
 * this type and calls inject to fill the view's injected fields.
 */
package com.sylelor.team.commshub.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiSourceImageView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MultiSourceImageView_GeneratedInjector {
  void inject(MultiSourceImageView multiSourceImageView);
}
