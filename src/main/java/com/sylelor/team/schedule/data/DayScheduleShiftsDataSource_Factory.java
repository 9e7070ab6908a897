/*
 * Dagger factory for DayScheduleShiftsDataSource. It holds a provider for ScheduleManager and one
 * for ShiftItemMapper, and each get takes one value from each and passes both to the constructor.
 * Whether those values are shared depends on each provider's own binding.
 */
package com.sylelor.team.schedule.data;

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
public final class DayScheduleShiftsDataSource_Factory implements Factory<DayScheduleShiftsDataSource> {
  /**
   * Stored as providers, not values, so each get reads from the provider again instead of reusing
   * a captured object.
   */
  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<ShiftItemMapper> shiftItemMapperProvider;

  public DayScheduleShiftsDataSource_Factory(
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ShiftItemMapper> shiftItemMapperProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.shiftItemMapperProvider = shiftItemMapperProvider;
  }

  @Override
  public DayScheduleShiftsDataSource get() {
    // Values are fetched in constructor order, and every call builds a new data source.
    return newInstance(scheduleManagerProvider.get(), shiftItemMapperProvider.get());
  }

  /**
   * Returns a new factory on every call; the factory keeps only the two providers it is given.
   */
  public static DayScheduleShiftsDataSource_Factory create(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ShiftItemMapper> shiftItemMapperProvider) {
    return new DayScheduleShiftsDataSource_Factory(scheduleManagerProvider, shiftItemMapperProvider);
  }

  /**
   * Builds the data source straight from ready values, without going through the providers.
   */
  public static DayScheduleShiftsDataSource newInstance(ScheduleManager scheduleManager,
      ShiftItemMapper shiftItemMapper) {
    return new DayScheduleShiftsDataSource(scheduleManager, shiftItemMapper);
  }
}
