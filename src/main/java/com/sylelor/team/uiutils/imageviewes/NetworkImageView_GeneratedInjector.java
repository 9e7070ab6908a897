/*
 * Hilt entry point in the view component; Hilt_NetworkImageView casts its component to this type
 * to inject a NetworkImageView.
 */
package com.sylelor.team.uiutils.imageviewes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkImageView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface NetworkImageView_GeneratedInjector {
  void injectNetworkImageView(NetworkImageView networkImageView);
}
