/*
 * Entry point in the view component; Hilt_ShiftTradeDetailsItemCustomView casts its component to
 * this type and calls inject to set ShiftTradeDetailsItemCustomView's fields.
 */
package com.sylelor.team.requests.shifttrade.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement( topLevelClass = ShiftTradeDetailsItemCustomView.class )
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public  interface ShiftTradeDetailsItemCustomView_GeneratedInjector {
  void inject( ShiftTradeDetailsItemCustomView view);
}
