/*
 * Entry point installed in the activity component; Hilt_BenefitsActivity.inject casts its
 * component to this type to fill a BenefitsActivity's fields.
 */
package com.sylelor.team.more.benefits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BenefitsActivity.class
)
public interface BenefitsActivity_GeneratedInjector {
  void injectBenefitsActivity(BenefitsActivity benefitsActivity);
}
