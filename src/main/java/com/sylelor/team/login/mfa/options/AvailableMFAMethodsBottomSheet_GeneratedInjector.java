/*
 * Declares the single method the fragment component implements to fill
 * AvailableMFAMethodsBottomSheet's injected members. Hilt_AvailableMFAMethodsBottomSheet calls
 * injectSheet once per sheet through a cast of its component.
 */
package com.sylelor.team.login.mfa.options;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects AvailableMFAMethodsBottomSheet.
 */
@OriginatingElement(
    topLevelClass = AvailableMFAMethodsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AvailableMFAMethodsBottomSheet_GeneratedInjector {
  void injectSheet(AvailableMFAMethodsBottomSheet availableMFAMethodsBottomSheet);
}
