/*
 * Gson maps the "checklists" JSON array of a response into a list of CheckList objects.
 */
package com.sylelor.team.di.net.logbook.model.checklists

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.checklists.model.CheckList

data class CheckListsResponse(
    @SerializedName("checklists")
    val checkLists: List<CheckList>
)
