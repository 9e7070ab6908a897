/*
 * Reads the "resource_id" field of a response into the property id.
 */
package com.sylelor.team.di.net.logbook.model.comment

import com.google.gson.annotations.SerializedName

data class CommentStatusResponse(
    @SerializedName("resource_id")
    val id: Long
)
