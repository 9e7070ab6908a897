/*
 * Holds a group's name, description, brand-based location, co-owners, creator and creation date as
 * a Parcelable, so it can be passed between screens in an Intent; fromGroupDetails builds one from
 * CommsHubGroupDetails.
 */
package com.sylelor.team.commshub.info.group.about

import android.os.Parcelable
import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.utils.DatesUtil
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class AboutItem(
    var groupName: String,
    var groupDescription: String?,
    val groupLocation: String,
    val coOwnersList: List<Employee>?,
    val createdBy: Employee?,
    val createdOn: Date?
) : Parcelable {

    companion object {

        fun fromGroupDetails(groupDetails: CommsHubGroupDetails): AboutItem {
            return AboutItem(
                groupDetails.name,
                groupDetails.description,
                groupDetails.filteredBrand?.name ?: "",
                groupDetails.coOwners.map { Employee.fromCoOwners(it) },
                groupDetails.createdBy,
                DatesUtil.parseDate(groupDetails.created, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            )
        }

    }

}
