/*
 * Declares availability operations as RxJava Single calls whose results come wrapped in Response.
 * Only the interval, warning and business-request calls fix the payload type. The others return
 * Response<*>, leaving the body's type to the caller.
 */
package com.sylelor.team.di.availability

import com.sylelor.team.di.net.attendance.model.Availability
import com.sylelor.team.di.net.attendance.model.AvailabilityRequest
import com.sylelor.team.di.net.attendance.model.AvailabilitySeen
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.attendance.model.AvailabilityWarning
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.requests.availability.model.IntervalItem
import io.reactivex.Single

interface AvailabilityManager {
    fun getAvailabilityIntervals(brandId: Long, startDate: String?): Single<Response<List<IntervalItem>>>
    fun sendNewAvailabilityRequest(
        userId: Long,
        availabilityRequest: AvailabilityRequest
    ): Single<Response<*>>
    /**
     * These are declared as properties, so each is read through the implementation's getter with
     * no arguments.
     */
    val availabilityStatistics: Single<Response<*>>
    fun markAvailabilitySeen(availabilitySeen: AvailabilitySeen): Single<Response<*>>
    /**
     * The defaults live in the interface: overriding implementations inherit limit 10, a null type
     * and false, and cannot redeclare them.
     */
    fun getAvailabilityRequests(
        offset: Int,
        availabilityStatus: String,
        limit: Int = 10,
        availabilityType: AvailabilityType? = null,
        latestEmploymentPeriod: Boolean = false
    ): Single<Response<*>>
    val availabilitySettings: Single<Response<*>>
    /**
     * endDate and requestId are nullable here, while updateAvailabilityRequest requires a
     * requestId.
     */
    fun checkAvailabilityWarnings(
        userId: Long,
        startDate: String,
        endDate: String?,
        type: AvailabilityType,
        requestId: Long?
    ): Single<Response<List<AvailabilityWarning>>>
    fun updateAvailabilityRequest(
        userId: Long,
        availabilityRequest: AvailabilityRequest,
        requestId: Long
    ): Single<Response<*>>
    fun getBusinessAvailabilityRequests(brandId: Long): Single<Response<List<Availability>>>
    fun cancelAvailability(availabilityId: Long): Single<Response<*>>
}
