/*
 * Declares the injection method that Hilt_FlutterEntryPointFragment calls by casting its fragment
 * component to this interface.
 */
package com.sylelor.team.flutter.entrypoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlutterEntryPointFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlutterEntryPointFragment_GeneratedInjector {
  void injectFragment(FlutterEntryPointFragment fragment);
}
