/*
 * Lets the activity component, cast to this interface, fill in the members of
 * ArchivedGroupsFilterAndSortActivity.
 */
package com.sylelor.team.commshub.archived.filterandsort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject ArchivedGroupsFilterAndSortActivity.
 */
@OriginatingElement(
    topLevelClass = ArchivedGroupsFilterAndSortActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArchivedGroupsFilterAndSortActivity_GeneratedInjector {
  /**
   * Called only once per instance, from Hilt_ArchivedGroupsFilterAndSortActivity.inject, which
   * casts the activity component to this interface.
   */
  void inject(ArchivedGroupsFilterAndSortActivity archivedGroupsFilterAndSortActivity);
}
