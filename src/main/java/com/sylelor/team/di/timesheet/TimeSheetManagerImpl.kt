/*
 * Answers time sheet requests through the aggregator API executor, scoped to the brand currently
 * selected in BrandsManager. Settings are fetched only when the brand services report the clock
 * feature. Otherwise a successful empty response is returned without any network call.
 */
package com.sylelor.team.di.timesheet

import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.net.lpmaggregator.LpmAggregatorApisExecutor
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class TimeSheetManagerImpl @Inject constructor(private val apiExecutor: LpmAggregatorApisExecutor,
                                       private val brandServicesManager: BrandServicesManager,
                                       private val brandsManager: BrandsManager) : TimeSheetManager {

    override fun getTimeSheetsForDate(date:Date) : Single<Response<*>> {
        return apiExecutor.getTimeSheets(brandsManager.getSelectedBrandId(), date).map { it }
    }
    override fun getTimeSheetSettings() : Single<Response<*>> {
        return when (brandServicesManager.hasSylelorClock()) {
            true -> apiExecutor.getTimeSheetSettings(brandsManager.getSelectedBrandId()).map { it }
            // Callers must treat a success whose data is null as meaning there are no settings to
            // show.
            false -> Single.just(Response.success(null))
        }
    }
}
