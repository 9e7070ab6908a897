package com.sylelor.team.di.net.logbook.checklists.model

import com.google.gson.annotations.SerializedName

/**
 * Calendar response: the list sits under "checklists" (the by-date call uses CheckListsResponse).
 */
data class ChecklistsResponse(
    @SerializedName("checklists") val checklists: List<CheckList>
)
