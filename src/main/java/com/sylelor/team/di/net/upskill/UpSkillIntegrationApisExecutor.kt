/*
 * Contract for the UpSkill calls; both return Single<*>, so callers get no element type.
 */
package com.sylelor.team.di.net.upskill

import io.reactivex.Single

interface UpSkillIntegrationApisExecutor {
    fun getBrandOptions(businessId: Long) : Single<*>
    fun getLaunchLink(brandId: Long) : Single<*>
}
