/*
 * Exposes the mobile versions request as an RxJava Single of Response with AppConfig.
 */
package com.sylelor.team.di.net.version

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.AppConfig
import io.reactivex.Single

interface VersionApisExecutor {
    fun getMobileVersions(brandId: Long?): Single<Response<AppConfig>>
}
