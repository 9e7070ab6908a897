/*
 * Entry point in the fragment component; the base fragment casts its component to this type and
 * calls the method to inject an OrderListsFragment.
 */
package com.sylelor.team.logbook.subtask.order.lists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderListsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OrderListsFragment_GeneratedInjector {
  void injectOrderListsFragment(OrderListsFragment orderListsFragment);
}
