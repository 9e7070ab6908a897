/*
 * Declares the Hilt entry point in the activity component that the activity's base class casts its
 * component to, so Dagger can set the injected members of a CommsHubFilesActivity.
 */
package com.sylelor.team.commshub.files;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CommsHubFilesActivity.class
)
@GeneratedEntryPoint
public interface CommsHubFilesActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link CommsHubFilesActivity}.
   */
  void injectActivity(CommsHubFilesActivity activity);
}
