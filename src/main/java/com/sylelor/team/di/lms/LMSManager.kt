/*
 * Declares a fetch of one registration by its id, returned as an untyped Single.
 */
package com.sylelor.team.di.lms

import io.reactivex.Single

interface LMSManager {
    fun fetchRegistration(registrationId: Long): Single<*>
}
