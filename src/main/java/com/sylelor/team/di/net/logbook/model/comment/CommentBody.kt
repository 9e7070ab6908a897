/*
 * Request body that Gson serializes as a single "content" field holding the comment text.
 */
package com.sylelor.team.di.net.logbook.model.comment

import com.google.gson.annotations.SerializedName

data class CommentBody(
    @SerializedName("content")
    val content: String
)
