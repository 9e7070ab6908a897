/*
 * Entry point installed in FragmentComponent. Hilt_RewardsFragment casts its component to this
 * type and calls inject to fill RewardsFragment's fields.
 */
package com.sylelor.team.rewards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RewardsFragment.class)
@GeneratedEntryPoint
public interface RewardsFragment_GeneratedInjector
{

  void inject(RewardsFragment rewardsFragment);
}
