/*
 * Hilt entry point in the view component. Hilt_ProjectedPayLayout casts its component to this
 * interface to inject the layout's fields.
 */
package com.sylelor.team.views.ui.projectedpay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ViewComponent.class})
@OriginatingElement(
        topLevelClass = ProjectedPayLayout.class
)
@GeneratedEntryPoint
public interface ProjectedPayLayout_GeneratedInjector {
    void injectProjectedPayLayout(ProjectedPayLayout projectedPayLayout);
}
