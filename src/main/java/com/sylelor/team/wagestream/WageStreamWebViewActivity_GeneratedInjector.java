/*
 * Hilt entry point in the activity component. Hilt_WageStreamWebViewActivity casts its generated
 * component to this interface to inject the activity's fields.
 */
package com.sylelor.team.wagestream;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({  ActivityComponent.class})
@OriginatingElement(
        topLevelClass = WageStreamWebViewActivity.class
)
@GeneratedEntryPoint
public interface WageStreamWebViewActivity_GeneratedInjector {

    void injectWageStreamWebViewActivity(WageStreamWebViewActivity wageStreamWebViewActivity);
}
