/*
 * Declares the Hilt entry point in the activity component that the sort-and-filter activity's base
 * class casts its component to, so Dagger can set the injected members of a
 * CommsHubFilesFilterAndSortActivity.
 */
package com.sylelor.team.commshub.files.sortandfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CommsHubFilesFilterAndSortActivity.class
)
@GeneratedEntryPoint
public interface CommsHubFilesFilterAndSortActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link CommsHubFilesFilterAndSortActivity}.
   */
  void injectActivity(CommsHubFilesFilterAndSortActivity commsHubFilesFilterAndSortActivity);
}
