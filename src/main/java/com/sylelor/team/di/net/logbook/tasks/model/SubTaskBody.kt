/*
 * Gson-mapped subtask holding its order, text content, answer type, attachment mode and optional
 * answer labels.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.model.AnswerLabel
import com.sylelor.team.di.net.logbook.model.AnswerType
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode

data class SubTaskBody(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("order") val order: Int,
    @SerializedName("content") val content: String,
    @SerializedName("answer_type") val answerType: AnswerType,
    @SerializedName("attachment_mode") val attachmentMode: AttachmentMode,
    @SerializedName("answer_labels") val answerLabels: List<AnswerLabel>?
)
