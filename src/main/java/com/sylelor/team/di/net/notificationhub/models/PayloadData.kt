/*
 * Holds the optional fields that a notification payload may carry, with Gson reading each one from
 * its snake_case key. toMap then turns the fields that are set into a flat map of strings by
 * reading the class's own fields through reflection.
 */
package com.sylelor.team.di.net.notificationhub.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so a payload that lacks any key still deserializes, with
 * that property left null. The property timeOffId is read from the plain "id" key.
 */
data class PayloadData(
    @SerializedName("highest_brand_id") val highestBrandId: String?,
    @SerializedName("brand_id") val brandId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("schedule_start_date") val scheduleStartDate: String?,
    @SerializedName("shift_offer_id") val shiftOfferId: String?,
    @SerializedName("id") val timeOffId: String?,
    @SerializedName("conversation_id") val conversationId: String?,
    @SerializedName("message_id") val messageId: String?,
    @SerializedName("conversation_group_id") val conversationGroupId: String?,
    @SerializedName("conversation_group_name") val conversationGroupName: String?,
    @SerializedName("conversation_type") val conversationType: String?,
    @SerializedName("created_by_type") val createdByType: String?,
    @SerializedName("thread_conversation_id") val threadConversationId: String?,
    @SerializedName("thread_message_id") val threadMessageId: String?,
    @SerializedName("filtered_brand_id") val filteredBrandId: String?,
    @SerializedName("filtered_brand_name") val filteredBrandName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("profile_image_url") val profileImageUrl: String?,
    @SerializedName("task_id") val taskId: String?,
    @SerializedName("task_item_id") val taskItemId: String?,
    @SerializedName("comment_id") val commentId: String?,
    @SerializedName("reply_id") val replyId: String?,
    @SerializedName("checklist_id") val checklistId: String?,
    @SerializedName("checklist_item_id") val checklistItemId: String?,
    @SerializedName("parent_brand_id") val parentBrandId: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("payrun_id") val payrunId: String?,
    @SerializedName("document_lookup_code") val documentLookupCode: String?,
    @SerializedName("document_id") val documentId: String?,
    @SerializedName("review_id") val reviewId: String?,
    @SerializedName("check_in_review_id") val checkInReviewId: String?,
    @SerializedName("shift_id") val shiftId: String?,
    @SerializedName("hr_action_id") val hrActionId: String?,
    @SerializedName("campaign_id") val campaignId: String?
) {
    /** Maps each non-null field's serialized name (or field name) to its string value. */
    fun toMap(): Map<String, String> {
        // The JVM does not fix the order of declaredFields, so the order of entries in the result
        // should not be relied on. If two fields ever share a key, toMap() keeps the last one.
        return PayloadData::class.java.declaredFields.mapNotNull { field ->
            val annotation = field.getAnnotation(SerializedName::class.java)
            // A field without @SerializedName gives a null key here, and the field's own name is
            // used instead.
            val key = annotation?.value
            // The backing fields of Kotlin vals are private, so without this step field.get throws
            // IllegalAccessException.
            field.isAccessible = true
            val value = field.get(this)
            // Example: with only brandId = "7" and timeOffId = "12" set, the result is {"brand_id"
            // to "7", "id" to "12"}.
            if (value != null) {
                (key ?: field.name) to value.toString()
            } else {
                // mapNotNull drops this null, so unset fields never appear in the map.
                null
            }
        }.toMap()
    }
}
