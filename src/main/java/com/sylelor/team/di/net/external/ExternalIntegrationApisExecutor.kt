/*
 * Abstracts fetching a brand's wage-stream redirection link as an Rx Single of a Response.
 */
package com.sylelor.team.di.net.external

import com.sylelor.team.di.net.external.model.RedirectionLink
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

interface ExternalIntegrationApisExecutor {
    fun getWageStreamRedirectionLink(brandId: Long): Single<Response<RedirectionLink?>>
}
