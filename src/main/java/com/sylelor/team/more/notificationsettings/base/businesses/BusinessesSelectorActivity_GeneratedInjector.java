/*
 * Entry point in the activity component; Hilt_BusinessesSelectorActivity casts its component to
 * this interface and calls it to fill BusinessesSelectorActivity's injected fields.
 */
package com.sylelor.team.more.notificationsettings.base.businesses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BusinessesSelectorActivity.class
)
public interface BusinessesSelectorActivity_GeneratedInjector {
  void injectBusinessesSelectorActivity(BusinessesSelectorActivity businessesSelectorActivity);
}
