/*
 * Answers feature checks from the brands held by BrandsManager. Most checks ask whether the
 * selected brand's brandServices contains a given BrandService, and a few scan every brand
 * instead. Rewards and recognition widens its check to brands that share the selected brand's
 * financial unit. The LOA check tests blocked periods against the brand's current business date.
 * Nothing is cached, so each call reads the manager's current state, and Firebase is used only to
 * log a selected brand that has no blocked periods.
 */
package com.sylelor.team.di.brands.services

import com.sylelor.team.di.analytics.firebase.FirebaseEvent
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.BlockedPeriodType
import com.sylelor.team.models.Brand
import javax.inject.Inject

class BrandServicesManagerImpl @Inject constructor(
    private val brandsManager: BrandsManager, private val firebaseTracker: FirebaseTracker
) : BrandServicesManager {

    /**
     * Returns false when the service is null, no brand is selected, or the selected brand's
     * services are null or empty; otherwise it is a plain membership test.
     */
    override fun hasBrandService(brandService: BrandService?): Boolean {
        brandService?.let { hasService ->
            return brandsManager.getSelectedBrand()?.let { selectedBrand ->
                if (!selectedBrand.brandServices.isNullOrEmpty()) {
                    selectedBrand.brandServices.contains(hasService)
                } else false
            } ?: false
        } ?: return false
    }

    override fun hasTeamQuestioning(): Boolean {
        return hasBrandService(BrandService.TEAM_QUESTIONING)
    }

    override fun hasSylelorAiSupport(): Boolean {
        return hasBrandService(BrandService.SYLELOR_AI_SUPPORT)
    }

    override fun hasEnterpriseCommunication(): Boolean {
        return hasBrandService(BrandService.ENTERPRISE_COMMUNICATION)
    }

    override fun hasGfeIncidentsTrackingInAnyBrand(): Boolean {
        return hasServiceInAnyBrand(BrandService.GFE_INCIDENTS_TRACKING)
    }

    override fun hasRewardsAndRecognition(): Boolean {
        // With no brand selected there is no access, before the financial unit is even looked at.
        val selectedBrand = brandsManager.getSelectedBrand() ?: return false
        val financialUnitBrandId = selectedBrand.financialUnitBrandId
        // Without a financial unit only the selected brand's own services count
        if (financialUnitBrandId == null) {
            return selectedBrand.brandServices.isNotEmpty() && selectedBrand.brandServices.contains(BrandService.REWARDS_AND_RECOGNITION)
        }
        val allBrands: List<Brand>? = brandsManager.getBrands()
        if (allBrands.isNullOrEmpty()) return false
        // Example: the selected brand is in unit 7 without the service and another brand in unit 7
        // has it, so the result is true; brands in other units never count.
        val sameUnitBrands = allBrands.filter { it.financialUnitBrandId == financialUnitBrandId }

        return sameUnitBrands.any { brand ->
            brand.brandServices.isNotEmpty() && brand.brandServices.contains(BrandService.REWARDS_AND_RECOGNITION)
        }

    }

    override fun hasPerformanceReview(): Boolean {
        return hasBrandService(BrandService.PERFORMANCE_REVIEW)
    }

    override fun hasSylelorClock(): Boolean {
        return hasBrandService(BrandService.SYLELOR_CLOCK)
    }

    override fun hasJobTitleSkillLevel(): Boolean {
        return hasBrandService(BrandService.JOB_TITLE_SKILL_LEVEL)
    }

    override fun hasJobTitleSkillLevelInAnyBrand(): Boolean {
        return hasServiceInAnyBrand(BrandService.JOB_TITLE_SKILL_LEVEL)
    }

    override fun hasLogbook(): Boolean {
        return hasBrandService(BrandService.LOGBOOK)
    }

    /**
     * Looks the brand up by id among all brands, not only the selected one; an unknown id or null
     * services gives false.
     */
    override fun hasVoluntaryStandbyList(brandId: Long): Boolean {
        brandsManager.getBrands().firstOrNull { it.id == brandId }?.brandServices?.let {
            return it.contains(BrandService.VOLUNTARY_STANDBY_LIST)
        } ?: return false
    }

    override fun hasActiveLoaBlockedPeriod(): Boolean {
        val blockedPeriods = brandsManager.getSelectedBrand()?.blockedPeriods ?: emptyList()
        // An empty or missing list is logged with the selected brand id, which prints as "null"
        // when no brand is selected, and then counts as no active leave.
        if (blockedPeriods.isEmpty()) {
            firebaseTracker.trackEvent(
                FirebaseEvent.NULL_BLOCKED_PERIODS, brandsManager.getSelectedBrand()?.id.toString()
            )
            return false
        }

        // Only LOA periods count, each checked against the selected brand's current business date;
        // a missing brand or date makes that period false.
        return blockedPeriods.any { period ->
            if (period.type == BlockedPeriodType.LOA) {
                val brand = brandsManager.getSelectedBrand()
                val currentBusinessDate = brand?.currentBusinessDate
                brand != null && currentBusinessDate != null && period.isEffectiveBlockedPeriod(currentBusinessDate)
            }
            else false
        }
    }

    override fun hasEmployeeComplianceAttestation(): Boolean {
        return hasBrandService(BrandService.EMPLOYEE_COMPLIANCE_ATTESTATION)
    }

    /**
     * Stops at the first brand that offers the service; an empty brand list gives false.
     */
    private fun hasServiceInAnyBrand(brandService: BrandService): Boolean {
        val allBrands: List<Brand>? = brandsManager.getBrands()
        var hasServiceInAnyBrand = false
        allBrands?.let {
            for (brand in it) {
                if (brand.brandServices!!.contains(brandService)) {
                    hasServiceInAnyBrand = true
                    break
                }
            }
        }
        return hasServiceInAnyBrand
    }
}
