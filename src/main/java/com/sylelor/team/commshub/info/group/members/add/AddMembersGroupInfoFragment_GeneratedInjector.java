/*
 * Declares the Hilt entry point, installed in the fragment component, that performs member
 * injection into the AddMembersGroupInfoFragment passed to injectFragment.
 */
package com.sylelor.team.commshub.info.group.members.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMembersGroupInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddMembersGroupInfoFragment_GeneratedInjector {
  void injectFragment(AddMembersGroupInfoFragment unsafeCastedFragment);
}
