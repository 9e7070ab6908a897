/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_CreateGroupInfoFragment casts its component to so it can inject a CreateGroupInfoFragment.
 */
package com.sylelor.team.commshub.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateGroupInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CreateGroupInfoFragment_GeneratedInjector {
  void inject(CreateGroupInfoFragment unsafeCasted);
}
