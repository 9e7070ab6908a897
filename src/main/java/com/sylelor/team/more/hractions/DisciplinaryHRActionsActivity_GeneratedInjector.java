/*
 * Declares the method Hilt_DisciplinaryHRActionsActivity reaches by casting its activity component
 * to this interface, so the component can fill the injected members of
 * DisciplinaryHRActionsActivity once.
 */
package com.sylelor.team.more.hractions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject DisciplinaryHRActionsActivity.
 */
@OriginatingElement(
    topLevelClass = DisciplinaryHRActionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DisciplinaryHRActionsActivity_GeneratedInjector {
  void inject(DisciplinaryHRActionsActivity disciplinaryHRActionsActivity);
}
