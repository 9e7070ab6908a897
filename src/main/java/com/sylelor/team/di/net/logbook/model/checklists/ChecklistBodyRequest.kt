/*
 * Wraps a ChecklistBody under the "checklist" key so the request JSON nests it one level down.
 */
package com.sylelor.team.di.net.logbook.model.checklists

import com.google.gson.annotations.SerializedName

data class ChecklistBodyRequest(
    @SerializedName("checklist")
    val checklist: ChecklistBody
)
