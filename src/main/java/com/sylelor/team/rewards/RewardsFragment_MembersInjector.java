package com.sylelor.team.rewards;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated @QualifierMetadata
public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment>
{
  /**
   * Sets the brandsManager field directly, so the field must be reachable from this package.
   */
  public static void injectBrandsManager(RewardsFragment instance, BrandsManager brandsManager)
  {
    instance.brandsManager = brandsManager;
  }
}
