package com.sylelor.team.di.availability

import com.sylelor.team.di.net.attendance.model.AvailabilityRequest
import com.sylelor.team.di.net.attendance.model.AvailabilitySeen
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import io.reactivex.Single

/**
 * Every call yields an untyped Single, so callers must cast the result themselves.
 */
interface AvailabilityManager {
    fun getBrandAvailabilities(brandID: Long, startDate: String): Single<Any>
    fun submitAvailabilityRequest(
        userId: Long,
        availabilityRequest: AvailabilityRequest
    ): Single<Any>
    fun getAvailabilityConfig(): Single<Any>
    fun markAvailabilitySeen(availabilitySeen: AvailabilitySeen): Single<Any>
    /**
     * Defaults give ten items per page, no type filter and all employment periods.
     */
    fun getAvailabilityRequests(
        offset: Int,
        availabilityStatus: String,
        limit: Int = 10,
        availabilityType: AvailabilityType? = null,
        latestEmploymentPeriod: Boolean = false
    ): Single<Any>
    fun getAvailabilities(): Single<Any>
    /**
     * A null requestId is passed on as is.
     */
    fun getUserAvailabilities(
        userId: Long,
        startDate: String,
        endDate: String,
        type: AvailabilityType,
        requestId: Long?
    ): Single<Any>
    fun updateAvailabilityRequest(
        userId: Long,
        availabilityRequest: AvailabilityRequest,
        requestId: Long
    ): Single<Any>
    fun getBrandSettings(brandId: Long): Single<Any>
    fun cancelAvailability(availabilityId: Long): Single<Any>
}
