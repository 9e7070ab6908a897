/*
 * Entry point installed in FragmentComponent. The fragment component implements it, which is why
 * injectFragment can cast generatedComponent() to this type.
 */
package com.sylelor.team.requests.shifttrade.details.offers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ShiftOfferDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ShiftOfferDetailsBottomSheet_GeneratedInjector {
    void inject(ShiftOfferDetailsBottomSheet fragment);
}
