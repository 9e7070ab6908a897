/*
 * Gson model of one notification. id is a Long, like the ids markRead and markClicked send. status
 * maps to READ, UNREAD or CLICKED, and publishedOn stays a raw string. payloadData, avatar and
 * category may be null.
 */
package com.sylelor.team.di.net.notificationhub.models

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("id")
    val id: Long,
    @SerializedName("brand_id")
    val brandId: Long,
    @SerializedName("context_value")
    val contextValue: String?,
    @SerializedName("status")
    val status: NotificationStatus,
    @SerializedName("content")
    val content: Content,
    @SerializedName("data")
    val payloadData: PayloadData?,
    @SerializedName("avatar")
    val avatar: Avatar?,
    @SerializedName("category")
    val category: Category?,
    @SerializedName("published_on")
    val publishedOn: String,
    @SerializedName("is_mobile_readonly")
    val isMobileReadOnly: Boolean
)
