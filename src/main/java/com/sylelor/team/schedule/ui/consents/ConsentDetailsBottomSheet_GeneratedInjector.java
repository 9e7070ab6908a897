package com.sylelor.team.schedule.ui.consents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = ConsentDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsentDetailsBottomSheet_GeneratedInjector {
  void inject(ConsentDetailsBottomSheet consentDetailsBottomSheet);
}
