/*
 * Entry point in the activity component; Hilt_WorkFlowActivity casts its component to this type to
 * inject WorkFlowActivity.
 */
package com.sylelor.team.more.workflow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WorkFlowActivity_GeneratedInjector {
  void injectWorkFlowActivity(WorkFlowActivity workFlowActivity);
}
