/*
 * Entry point on the fragment component. Hilt_ApprovedOffersShiftTradeFragment.inject() casts its
 * component to this type to fill an ApprovedOffersShiftTradeFragment's fields.
 */
package com.sylelor.team.requests.shifttrade.history.approved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ApprovedOffersShiftTradeFragment.class
)
public interface ApprovedOffersShiftTradeFragment_GeneratedInjector {
    void injectApprovedOffersShiftTradeFragment(ApprovedOffersShiftTradeFragment fragment);
}
