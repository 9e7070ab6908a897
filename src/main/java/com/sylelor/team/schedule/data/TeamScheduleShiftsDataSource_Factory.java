/*
 * Dagger factory for TeamScheduleShiftsDataSource. It holds providers for ScheduleManager,
 * ShiftItemMapper and BrandsManager, and each get takes one value from each provider in that order
 * and passes all three to the constructor, producing a new data source each time. create wraps a
 * given set of providers in a new factory, and newInstance lets a caller build the data source
 * from values already in hand.
 */
package com.sylelor.team.schedule.data;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.schedule.ScheduleManager;
import com.sylelor.team.schedule.model.ShiftItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamScheduleShiftsDataSource_Factory implements Factory<TeamScheduleShiftsDataSource> {
  /**
   * All three providers are stored, not their values, so each get reads from them again; whether
   * the same objects come back depends on how each is bound.
   */
  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<ShiftItemMapper> shiftItemMapperProvider;

  private final Provider<BrandsManager> brandsManagerProvider;

  public TeamScheduleShiftsDataSource_Factory(
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ShiftItemMapper> shiftItemMapperProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.shiftItemMapperProvider = shiftItemMapperProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public TeamScheduleShiftsDataSource get() {
    // The order of arguments follows the constructor: schedule manager, shift item mapper, brands
    // manager.
    return newInstance(scheduleManagerProvider.get(), shiftItemMapperProvider.get(), brandsManagerProvider.get());
  }

  /**
   * A new factory on every call, holding exactly the providers passed in; nothing is cached
   * between factories.
   */
  public static TeamScheduleShiftsDataSource_Factory create(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ShiftItemMapper> shiftItemMapperProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new TeamScheduleShiftsDataSource_Factory(scheduleManagerProvider, shiftItemMapperProvider, brandsManagerProvider);
  }

  /**
   * Skips the providers entirely, so the caller must already hold all three dependencies.
   */
  public static TeamScheduleShiftsDataSource newInstance(ScheduleManager scheduleManager,
      ShiftItemMapper shiftItemMapper, BrandsManager brandsManager) {
    return new TeamScheduleShiftsDataSource(scheduleManager, shiftItemMapper, brandsManager);
  }
}
