/*
 * Decides whether the daily issue screen may schedule through health check or through the logbook.
 * It combines enabled brand services, the available questionnaires and whether the selected brand
 * is schedulable.
 */
package com.sylelor.team.dailyissue

import androidx.lifecycle.ViewModel
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.healthcheck.HealthCheckManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DailyIssueViewModel @Inject constructor(
    brandManger: BrandsManager,
    private val brandsServicesManager: BrandServicesManager,
    private val healthCheckManager: HealthCheckManager,
) : ViewModel() {

    private val brandsManager = brandManger

    /**
     * All three must hold: team questioning enabled, at least one questionnaire (a null list
     * counts as none), and a selected brand that is schedulable; no selected brand gives false.
     */
    fun canScheduleWithHealthCheck(): Boolean {
        return brandsServicesManager.hasTeamQuestioning()
                && healthCheckManager.getQuestionnaires()?.isNotEmpty() == true
                && brandsManager.getSelectedBrand()?.isSchedulable() == true
    }

    /**
     * Same brand check as above, but gated on the logbook service instead of questionnaires.
     */
    fun canScheduleWithLogbook(): Boolean {
        return brandsServicesManager.hasLogbook()
                && brandsManager.getSelectedBrand()?.isSchedulable() == true
    }
}
