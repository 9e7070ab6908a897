/*
 * Lists five build environments, each with a raw google-services file, a raw Amplify configuration
 * file, a display-name string and a short label. Analytics is on in every entry, and debugging is
 * on in all but PROD. BuildConfigProviderImpl maps the stored flavor string to one of these
 * entries and falls back to PROD for any string it does not recognise.
 */
package com.sylelor.team.harriconfig

import androidx.annotation.StringRes
import com.sylelor.team.R

/**
 * Both resource ids default to 0, though every entry below sets them.
 */
enum class FlavorConfig(
    val analyticsModeEnabled: Boolean,
    val debugEnabled: Boolean,
    val googleServicesId: Int = 0,
    val amplifyConfigurationResId: Int = 0,
    @StringRes val displayName: Int,
    val label: String,
) {
    /**
     * The label "dev" is not the key "devel" that flavorConfig matches, so passing this label to
     * setFlavor would resolve to PROD.
     */
    DEVEL(
        analyticsModeEnabled = true,
        debugEnabled = true,
        googleServicesId = R.raw.google_services_devel,
        amplifyConfigurationResId = R.raw.amplifyconfiguration_dev,
        displayName = R.string.config_domain_devel,
        label = "dev"
    ),
    STAGING(
        analyticsModeEnabled = true,
        debugEnabled = true,
        googleServicesId = R.raw.google_services_staging,
        amplifyConfigurationResId = R.raw.amplifyconfiguration_staging,
        displayName = R.string.config_domain_staging, label = "staging"
    ),
    BETA(
        analyticsModeEnabled = true,
        debugEnabled = true,
        googleServicesId = R.raw.google_services_beta,
        amplifyConfigurationResId = R.raw.amplifyconfiguration_beta,
        displayName = R.string.config_domain_beta, label = "beta"
    ),
    PREP(
        analyticsModeEnabled = true,
        debugEnabled = true,
        googleServicesId = R.raw.google_services_prep,
        amplifyConfigurationResId = R.raw.amplifyconfiguration_prep,
        displayName = R.string.config_domain_prep, label = "prep"
    ),
    PROD(
        analyticsModeEnabled = true,
        debugEnabled = false,
        googleServicesId = R.raw.google_services_prod,
        amplifyConfigurationResId = R.raw.amplifyconfiguration_prod,
        displayName = R.string.config_domain_prod,
        label = "prod"
    )
}
