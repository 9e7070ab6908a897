/*
 * Entry point installed in FragmentComponent that lets the bottom sheet's base class obtain the
 * component and inject the fragment's fields.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawOfferBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawOfferBottomSheet_GeneratedInjector {
  /**
   * Called once per instance from inject(), guarded by its injected flag.
   */
  void inject(WithdrawOfferBottomSheet withdrawOfferBottomSheet);
}
