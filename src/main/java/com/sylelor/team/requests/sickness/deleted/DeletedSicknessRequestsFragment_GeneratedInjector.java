/*
 * Declares the Hilt entry point in the fragment component that field-injects a
 * DeletedSicknessRequestsFragment. Hilt_DeletedSicknessRequestsFragment.inject casts its component
 * to this interface and calls it once per fragment.
 */
package com.sylelor.team.requests.sickness.deleted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeletedSicknessRequestsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@SuppressWarnings({"unchecked", "rawtypes"})
public interface DeletedSicknessRequestsFragment_GeneratedInjector {
  void inject(DeletedSicknessRequestsFragment abstractSicknessRequestsFragment);
}
