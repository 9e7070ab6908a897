/*
 * Describes one sub-task as Gson reads it from JSON, with each property bound to a snake_case key
 * by @SerializedName.
 */
package com.sylelor.team.di.net.logbook.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode
import com.sylelor.team.di.net.logbook.model.comment.Comment

/**
 * Only answer, attachments and answerLabels are declared nullable. Gson fills the fields by
 * reflection, so the JSON is not checked against the non-null types of the other fields.
 */
data class SubTask(
    @SerializedName("id")
    val id: Long,

    @SerializedName("order")
    val order: Int,

    @SerializedName("content")
    val content: String,

    @SerializedName("answer_type")
    val answerType: AnswerType,

    @SerializedName("answer")
    val answer: Answer?,

    @SerializedName("comments")
    val comments: List<Comment>,

    @SerializedName("attachment_mode")
    val attachmentMode: AttachmentMode,

    @SerializedName("attachments")
    val attachments: List<AttachmentInfo>?,

    @SerializedName("answer_labels")
    val answerLabels: List<AnswerLabel>?
)
