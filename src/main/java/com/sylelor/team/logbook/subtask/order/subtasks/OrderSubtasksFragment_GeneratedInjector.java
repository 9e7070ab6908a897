/*
 * Entry point in the fragment component; the base fragment casts its component to this interface
 * to inject an OrderSubtasksFragment.
 */
package com.sylelor.team.logbook.subtask.order.subtasks;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderSubtasksFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OrderSubtasksFragment_GeneratedInjector {
  void injectOrderSubtasksFragment(OrderSubtasksFragment orderSubtasksFragment);
}
