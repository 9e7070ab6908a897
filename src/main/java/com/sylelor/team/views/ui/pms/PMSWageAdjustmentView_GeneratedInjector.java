/*
 * Hilt entry point in the view component. Hilt_PMSWageAdjustmentView casts its generated component
 * to this interface and calls the method to fill the view's fields.
 */
package com.sylelor.team.views.ui.pms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ViewComponent.class})
@OriginatingElement(
        topLevelClass = PMSWageAdjustmentView.class
)
@GeneratedEntryPoint
public interface PMSWageAdjustmentView_GeneratedInjector {
    void injectPMSWageAdjustmentView(PMSWageAdjustmentView pmsWageAdjustmentView);
}
