/*
 * Declares the one inject method that Hilt's activity component implements.
 * Hilt_HealthCheckDetailsActivity casts generatedComponent to this type to fill the activity's
 * @Inject members.
 */
package com.sylelor.team.healthcheck.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject HealthCheckDetailsActivity.
 */
@OriginatingElement(
    topLevelClass = HealthCheckDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HealthCheckDetailsActivity_GeneratedInjector {
  void inject(HealthCheckDetailsActivity healthCheckDetailsActivity);
}
