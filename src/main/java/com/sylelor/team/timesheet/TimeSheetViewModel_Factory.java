/*
 * Dagger factory that builds a TimeSheetViewModel from a TimeSheetManager and a BrandsManager.
 * create only wraps the two providers. get reads one value from each provider and passes both to
 * newInstance, which calls the constructor. newInstance is static, so callers that already hold
 * both managers can use it directly.
 */
package com.sylelor.team.timesheet;

import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.timesheet.TimeSheetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeSheetViewModel_Factory implements Factory<TimeSheetViewModel> {
    private Provider<TimeSheetManager> timeSheetManagerProvider;

    private Provider<BrandsManager> brandsManagerProvider;

    public TimeSheetViewModel_Factory(Provider<TimeSheetManager> timeSheetManagerProvider,
            Provider<BrandsManager> brandsManagerProvider) {
        this.timeSheetManagerProvider = timeSheetManagerProvider;
        this.brandsManagerProvider = brandsManagerProvider;
    }

    @Override
    public TimeSheetViewModel get() {
        // Each call makes a new view model; the time sheet provider is read first, then the brands
        // one.
        return newInstance(timeSheetManagerProvider.get(),brandsManagerProvider.get());
    }

    public static TimeSheetViewModel_Factory create(Provider<TimeSheetManager> timeSheetManagerProvider,
            Provider<BrandsManager> brandsManagerProvider) {
        return new TimeSheetViewModel_Factory(timeSheetManagerProvider, brandsManagerProvider);
    }

    public static TimeSheetViewModel newInstance(TimeSheetManager timeSheetManager,
                                                 BrandsManager brandsManager) {
        return new TimeSheetViewModel(timeSheetManager,brandsManager);
    }
}
