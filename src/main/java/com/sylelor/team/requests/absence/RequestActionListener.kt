/*
 * Callback for opening one request's details; the absence list fragment implements it and passes
 * itself to its adapter.
 */
package com.sylelor.team.requests.absence

import com.sylelor.team.absence.model.Request

interface RequestActionListener {

    fun openRequestDetails(absenceRequest: Request)
}
