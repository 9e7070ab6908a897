/*
 * Entry point into the fragment component; Hilt_AddMembersGroupFragment.inject() casts its
 * component to this interface and calls the method once to fill the fragment's injected fields.
 */
package com.sylelor.team.commshub.create.members.addmembers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMembersGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddMembersGroupFragment_GeneratedInjector {
  void injectAddMembersGroupFragment(AddMembersGroupFragment addMembersGroupFragment);
}
