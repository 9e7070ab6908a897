/*
 * Implements EWAManager by handing each call straight to an injected executor: EWA settings come
 * from the EWA API executor, and the wage stream redirection link comes from the external
 * integrations executor.
 */
package com.sylelor.team.di.earnedwageaccess

import com.sylelor.team.di.net.earnedwageaccess.EWAApiExecutor
import com.sylelor.team.di.net.external.ExternalIntegrationApisExecutor
import javax.inject.Inject

class EWAManagerImpl @Inject constructor(
    private val ewaApiExecutor: EWAApiExecutor,
    private val externalIntegrationApisExecutor: ExternalIntegrationApisExecutor
) : EWAManager {

    override fun fetchEwaConfig(brandId: Long) = ewaApiExecutor.getSettings(brandId)

    override fun fetchExternalEwaConfig(brandId: Long) =
        externalIntegrationApisExecutor.getWageStreamRedirectionLink(brandId)
   
}
