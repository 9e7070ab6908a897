package com.sylelor.team.di.brands.services

import com.sylelor.team.home.BrandService

/**
 * Answers which brand services the selected brand (or any of the user's brands) offers.
 */
interface BrandServicesManager {

    fun hasBrandService(brandService: BrandService?): Boolean

    fun hasTeamQuestioning(): Boolean

    fun hasSylelorAiSupport(): Boolean

    fun hasEnterpriseCommunication(): Boolean

    fun hasGfeIncidentsTrackingInAnyBrand(): Boolean

    fun hasRewardsAndRecognition(): Boolean

    fun hasPerformanceReview(): Boolean

    fun hasSylelorClock(): Boolean

    fun hasJobTitleSkillLevel(): Boolean

    fun hasJobTitleSkillLevelInAnyBrand(): Boolean

    fun hasLogbook(): Boolean

    fun hasVoluntaryStandbyList(brandId: Long): Boolean

    /** True while the selected brand has an effective leave-of-absence blocked period. */
    fun hasActiveLoaBlockedPeriod(): Boolean

    fun hasEmployeeComplianceAttestation(): Boolean
}
