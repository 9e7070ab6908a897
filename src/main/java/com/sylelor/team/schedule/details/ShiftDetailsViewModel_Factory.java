/*
 * Builds ShiftDetailsViewModel instances for Dagger. The four providers passed at construction are
 * each asked for a value on every get, and those values go to newInstance in the order the view
 * model constructor expects. create is the static way to build the factory from providers, while
 * newInstance can build a view model straight from ready dependencies without any provider.
 */
package com.sylelor.team.schedule.details;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.schedule.ScheduleManager;
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManager;
import com.sylelor.team.schedule.model.ShiftItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShiftDetailsViewModel_Factory implements Factory<ShiftDetailsViewModel> {
  /**
   * The provider fields are assigned only in the constructor and read only in get.
   */
  private Provider<ScheduleManager> scheduleManagerProvider;

  private Provider<ShiftItemMapper> shiftItemMapperProvider;

  private Provider<RemoteClockManager> remoteClockManagerProvider;

  private Provider<BrandsManager> brandsManagerProvider;

  public ShiftDetailsViewModel_Factory(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ShiftItemMapper> shiftItemMapperProvider,
      Provider<RemoteClockManager> remoteClockManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.shiftItemMapperProvider = shiftItemMapperProvider;
    this.remoteClockManagerProvider = remoteClockManagerProvider;
    this.brandsManagerProvider = brandsManagerProvider;
  }

  @Override
  public ShiftDetailsViewModel get() {
    // Each call builds a new view model and queries every provider once; whether dependencies are
    // shared between view models depends on the providers' own scoping.
    return newInstance(scheduleManagerProvider.get(), shiftItemMapperProvider.get(), remoteClockManagerProvider.get(), brandsManagerProvider.get());
  }

  public static ShiftDetailsViewModel_Factory create(Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ShiftItemMapper> shiftItemMapperProvider,
      Provider<RemoteClockManager> remoteClockManagerProvider,
      Provider<BrandsManager> brandsManagerProvider) {
    return new ShiftDetailsViewModel_Factory(scheduleManagerProvider, shiftItemMapperProvider, remoteClockManagerProvider, brandsManagerProvider);
  }

  public static ShiftDetailsViewModel newInstance(ScheduleManager scheduleManager,
      ShiftItemMapper shiftItemMapper, RemoteClockManager remoteClockManager,
      BrandsManager brandsManager) {
    // Argument order must match the ShiftDetailsViewModel constructor; changing that constructor
    // means changing this call and both provider lists in step.
    return new ShiftDetailsViewModel(scheduleManager, shiftItemMapper, remoteClockManager, brandsManager);
  }
}
