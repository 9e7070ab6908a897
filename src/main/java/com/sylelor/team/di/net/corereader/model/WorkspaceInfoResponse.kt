/*
 * Gson envelope whose business key holds the nullable Workspace.
 */
package com.sylelor.team.di.net.corereader.model

import com.google.gson.annotations.SerializedName

data class WorkspaceInfoResponse(
    @SerializedName("business") var workspace: Workspace?,
)
