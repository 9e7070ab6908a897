/*
 * Entry-point interface in the fragment component: the bottom sheet's base class casts its
 * component to this type and calls inject to fill the fragment's injected members.
 */
package com.sylelor.team.config;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SylelorConfigSwitcherBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SylelorConfigSwitcherBottomSheet_GeneratedInjector {
  void inject(SylelorConfigSwitcherBottomSheet sylelorConfigSwitcherBottomSheet);
}
