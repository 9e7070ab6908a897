/*
 * Gson reads a server response and unwraps the one checklist found under the JSON key "checklist".
 */
package com.sylelor.team.di.net.logbook.model.checklists

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.checklists.model.CheckListDetails

data class CheckListDetailsResponse(
    @SerializedName("checklist")
    val checkListDetails: CheckListDetails
)
