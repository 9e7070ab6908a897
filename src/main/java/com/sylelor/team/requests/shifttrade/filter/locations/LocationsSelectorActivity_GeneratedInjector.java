/*
 * Activity-component entry point whose inject method fills LocationsSelectorActivity's fields.
 * Hilt_LocationsSelectorActivity.inject() casts the component to this type and calls it once.
 */
package com.sylelor.team.requests.shifttrade.filter.locations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LocationsSelectorActivity.class)
@GeneratedEntryPoint
public interface LocationsSelectorActivity_GeneratedInjector {
  void inject(LocationsSelectorActivity aLocationsSelectorActivity);
}
