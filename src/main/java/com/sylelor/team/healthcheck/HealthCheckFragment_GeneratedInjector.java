package com.sylelor.team.healthcheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject HealthCheckFragment.
 */
@OriginatingElement(
    topLevelClass = HealthCheckFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HealthCheckFragment_GeneratedInjector {
  void inject(HealthCheckFragment healthCheckFragment);
}
