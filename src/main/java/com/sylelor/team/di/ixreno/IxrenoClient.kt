/*
 * Wraps the Ixreno SDK singleton: init sets its API key from build config, show opens it, and
 * identifyUser pushes a map of user and brand attributes. Both show and identifyUser return early
 * unless the brand services manager reports Sylelor AI support, and identifyUser reads fresh
 * values from the managers each time it runs.
 */
package com.sylelor.team.di.ixreno

import ai.ixreno.Ixreno

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Brand

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IxrenoClient @Inject constructor(
    private val authManager: AuthManager,
    private val brandsManager: BrandsManager,
    private val applicationPreferences: ApplicationPreferences,
    private val brandsServicesManager: BrandServicesManager
) {

    private fun getLanguageCode(): String {
        // Maps the stored app language to the locale tag sent as Embed-Script-Language, so "fr"
        // gives "fr-CA" and any other value falls back to "en".
        return when (applicationPreferences.getAppLanguage()) {
            "fr" -> "fr-CA"
            "es" -> "es-MX"
            else -> "en"
        }
    }

    private fun buildAddress(primaryBrand: Brand?):String {
        // Picks the first location with a non-empty country, and joinToString writes any null part
        // as the text null, so a missing brand gives "null, null, null".
        val location = primaryBrand?.locations?.firstOrNull { !it.country.isNullOrEmpty() }
        return listOf(location?.country, location?.state, location?.city)
            .joinToString(", ")
    }

    private fun getUserPhone():String{
        return authManager.getCurrentUser()?.phoneNumber ?: ""
    }

    private companion object {
        const val SYLELOR_PAGE = "Teamlive"
        const val EMPLOYEE_ROLE = "employee"
    }

    fun init() {
        Ixreno.instance.setApiKey(SylelorBuildConfig.getConfigValue("IXRENO_API_KEY"))
    }

    fun show() {
        if (!brandsServicesManager.hasSylelorAiSupport()) {
            return
        }
        Ixreno.instance.show()
    }

    fun identifyUser(highestBrand: Workspace?) {
        if (!brandsServicesManager.hasSylelorAiSupport()) {
            return
        }

        // A brand matches only when it is primary and its businessId equals the workspace id, and
        // a null workspace matches nothing, which leaves the userHighestLevel fields empty.
        val userPrimaryBrand = brandsManager.getBrands().firstOrNull {
            it.isPrimary && highestBrand != null && it.businessId == highestBrand.id
        }

        val userAttributes = mapOf(
            "Full-Name" to authManager.getCurrentUser()?.fullName.toString(),
            "Email" to authManager.getCurrentUser()?.emailAddress.toString(),
            "userRole" to EMPLOYEE_ROLE,
            "sylelorPage" to SYLELOR_PAGE,
            "userHighestLevelBID" to (userPrimaryBrand?.id?.toString() ?: ""),
            "userHighestLevelName" to (userPrimaryBrand?.name ?: ""),
            "userHighestLevelAddress" to buildAddress(userPrimaryBrand),
            "highestLevelBID" to (highestBrand?.id?.toString() ?: ""),
            "highestLevelName" to (highestBrand?.name ?: ""),
            "Embed-Script-Language" to getLanguageCode(),
            "Phone" to getUserPhone()
        )

        Ixreno.instance.setUserAttributes(userAttributes)
    }
}
