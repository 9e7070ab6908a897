/*
 * Entry point installed in FragmentComponent. The fragment component implements it, which is why
 * injectFragment can cast generatedComponent() to this type.
 */
package com.sylelor.team.requests.shifttrade.details.swap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ShiftSwapOfferDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ShiftSwapOfferDetailsBottomSheet_GeneratedInjector {
    void inject(ShiftSwapOfferDetailsBottomSheet fragment);
}
