/*
 * Declares reactive lookups of time sheets for a date and of time sheet settings.
 */
package com.sylelor.team.di.timesheet

import com.sylelor.team.di.net.model.Response
import io.reactivex.Single
import java.util.Date

interface TimeSheetManager {
    fun getTimeSheetsForDate(date:Date): Single<Response<*>>
    fun getTimeSheetSettings(): Single<Response<*>>
}
