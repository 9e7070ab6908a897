/*
 * Response wrapper that unpacks the one Comment found under the "comment" JSON key.
 */
package com.sylelor.team.di.net.logbook.model.comment

import com.google.gson.annotations.SerializedName

data class CommentResponse(
    @SerializedName("comment")
    val comment: Comment
)
