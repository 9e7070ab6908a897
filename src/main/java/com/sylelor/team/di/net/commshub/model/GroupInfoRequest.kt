/*
 * Carries the fields for creating or editing a group: name, description, notification flag,
 * co-owners, member ids and a brand filter. Gson reads and writes these fields under snake_case
 * JSON keys, and the class is Parcelable so it can be passed between Android components. The
 * create factory builds it from selected employees, keeping only each one's id.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupInfoRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("group_creation_notification_enabled")
    val groupCreationNotificationEnabled: Boolean,
    @SerializedName("co_owners")
    val coOwners: List<CoOwner>?,
    @SerializedName("users")
    val users: List<IdWrapper>?,
    @SerializedName("is_migrated")
    val isMigrated: Boolean,
    @SerializedName("filtered_brand_id")
    val filteredBrandId: Long,
) : Parcelable {
    companion object {
        /**
         * Always sets isMigrated to false. A null employee list gives null users, not an empty
         * list, and an empty list gives an empty users list.
         */
        fun create(
            name: String,
            description: String,
            groupCreationNotificationEnabled: Boolean,
            coOwners: List<CoOwner>?,
            selectedEmployees: List<Employee>?,
            filteredBrandId: Long,
        ) = GroupInfoRequest(
            name = name,
            description = description,
            groupCreationNotificationEnabled = groupCreationNotificationEnabled,
            coOwners = coOwners,
            users = selectedEmployees?.map { employee -> IdWrapper(employee.id) },
            isMigrated = false,
            filteredBrandId = filteredBrandId
        )
    }
}
