/*
 * Implements registration fetching by passing the id straight to the LMS API executor's
 * course-launch call and returning that Single with no mapping or caching.
 */
package com.sylelor.team.di.lms

import com.sylelor.team.di.net.lms.LMSApiExecutor
import io.reactivex.Single
import javax.inject.Inject

class LMSManagerImpl @Inject constructor(
    private val lmsApiExecutor: LMSApiExecutor
) : LMSManager {

    override fun fetchRegistration(registrationId: Long): Single<*> {
        return lmsApiExecutor.getCourseLaunch(registrationId)
    }
}
