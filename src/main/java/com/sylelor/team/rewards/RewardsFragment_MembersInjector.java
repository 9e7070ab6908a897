/*
 * Fills RewardsFragment's brandsManager field. injectMembers takes one BrandsManager from the
 * provider on each call and hands it to the static injectBrandsManager, which writes the
 * package-visible field directly.
 */
package com.sylelor.team.rewards;

import com.sylelor.team.di.brands.BrandsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated @QualifierMetadata
public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment>
{
  private final Provider<BrandsManager> brandsManagerProvider;

  public RewardsFragment_MembersInjector(Provider<BrandsManager> brandsManagerProvider) {
    this.brandsManagerProvider = brandsManagerProvider;
  }

  public static MembersInjector<RewardsFragment> create(Provider<BrandsManager> brandsManagerProvider) {
    return new RewardsFragment_MembersInjector(brandsManagerProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // Calls get() once per injection. Whether repeated injections share an instance depends on how
    // BrandsManager is bound.
    injectBrandsManager(instance, brandsManagerProvider.get());
  }

  public static void injectBrandsManager(RewardsFragment instance, BrandsManager brandsManager)
  {
    instance.brandsManager = brandsManager;
  }
}
