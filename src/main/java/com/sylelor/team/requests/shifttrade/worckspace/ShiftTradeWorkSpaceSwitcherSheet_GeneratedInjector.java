package com.sylelor.team.requests.shifttrade.worckspace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting fields into the given class. This interface is used in the
 * implementation of the given class to inject its fields.
 */
@OriginatingElement(
    topLevelClass = ShiftTradeWorkSpaceSwitcherSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShiftTradeWorkSpaceSwitcherSheet_GeneratedInjector {
  /**
   * Called only from inject(), through the fragment component cast to this interface.
   */
  void injectSheet(ShiftTradeWorkSpaceSwitcherSheet shiftTradeWorkSpaceSwitcherSheet);
}
