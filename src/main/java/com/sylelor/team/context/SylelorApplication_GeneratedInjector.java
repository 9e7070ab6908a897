package com.sylelor.team.context;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the singleton component that fills SylelorApplication's injected fields.
 */
@OriginatingElement(
    topLevelClass = SylelorApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SylelorApplication_GeneratedInjector {
  void inject(SylelorApplication sylelorApplication);
}
