/*
 * Entry point installed in FragmentComponent; Hilt_PendingESignFragment casts its component to
 * this interface and calls injectPendingESignFragment to populate the fragment's injected fields.
 */
package com.sylelor.team.more.mydocuments.gfe.pending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PendingESignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingESignFragment_GeneratedInjector {
  void injectPendingESignFragment(PendingESignFragment pendingESignFragment);
}
