/*
 * Exposes the HR actions calls as RxJava Singles of the app's Response wrapper. Callers subscribe
 * to a Single instead of handling Retrofit Calls, and the actions come back as a bare list.
 */
package com.sylelor.team.di.net.hractions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.hractions.HRAction
import com.sylelor.team.di.net.model.hractions.HRActionDetailsResponse
import com.sylelor.team.di.net.model.hractions.HRActionsSettings
import io.reactivex.Single

interface HRActionsApisExecutor {
    fun getHRActions(): Single<Response<List<HRAction>>>
    fun getActionDetails(hrActionId: Long): Single<Response<HRActionDetailsResponse>>
    fun acknowledgeAction(id: Long): Single<Response<Any>>
    fun getBrandSettings(brandId: Long): Single<Response<HRActionsSettings>>
}
