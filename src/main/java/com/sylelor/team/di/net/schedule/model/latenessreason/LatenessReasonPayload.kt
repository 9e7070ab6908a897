/*
 * Nests a reason id under the "employee_lateness_reason" key of a JSON body.
 */
package com.sylelor.team.di.net.schedule.model.latenessreason

import com.google.gson.annotations.SerializedName

data class LatenessReasonPayload(@SerializedName("employee_lateness_reason") val employeeReason: LatenessReasonId)
