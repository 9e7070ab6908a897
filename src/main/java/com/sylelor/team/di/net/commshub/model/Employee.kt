/*
 * Employee is a team member as read from JSON through Gson and passed between Android components
 * as a Parcelable. It can be built from a CommsHubUser or from a CoOwners entry, and turned back
 * into a CommsHubUser. It also builds display names according to an EmployeeSideNameDisplayMode,
 * and a profile image URL from MediaConfigs.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.data.MediaConfigs
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.Position
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class Employee(
  @SerializedName(value = "id")
  val id: Long,
  @SerializedName(value = "type")
  val type: TeamMemberType? = TeamMemberType.EMPLOYEE,
  @SerializedName(value = "first_name")
  val firstName: String,
  @SerializedName(value = "last_name")
  val lastName: String,
  @SerializedName(value = "primary_location")
  val location: Location?,
  @SerializedName(value = "primary_position")
  val position: Position?,
  @SerializedName(value = "profile_image")
  val profileImage: ProfileImage? = null,
  @SerializedName(value = "is_reachable")
  val isReachable: Boolean,
  @SerializedName(value = "co_owner")
  var coOwner: CoOwner?,
  @SerializedName(value = "known_as")
  var knownAs: String? = null,
  var isSelected: Boolean = false,
  var isOwner: Boolean = false,
  var isLoading: Boolean = false,
  var isFrequentlyContacted: Boolean = false,
) : Parcelable {

  companion object {
    /**
     * Missing values fall back to an id of -1 and empty names; isReachable is always true and
     * coOwner is null.
     */
    fun create(commsHubUser: CommsHubUser): Employee {
      return Employee(
        id = commsHubUser.id ?: -1,
        type = commsHubUser.type,
        firstName = commsHubUser.firstName ?: "",
        lastName = commsHubUser.lastName ?: "",
        knownAs = commsHubUser.knownAs,
        profileImage = commsHubUser.profileImage,
        location = commsHubUser.location,
        position = commsHubUser.position,
        isReachable = true,
        coOwner = null
      )
    }

    fun fromCoOwners(coOwner: CoOwners): Employee {
      // The copy carries a CoOwner whose userId is the CoOwners entry's id, so isCoOwner() returns
      // true for the result.
      return coOwner.employee.copy(coOwner = CoOwner(userId = coOwner.id))
    }
  }

  /**
   * Only these fields are compared, so two employees that differ only in type, profileImage,
   * isReachable or isFrequentlyContacted count as equal here.
   */
  fun contentEquals(other: Employee): Boolean {
    if (id != other.id) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (knownAs != other.knownAs) return false
    if (location != other.location) return false
    if (position != other.position) return false
    if (coOwner != other.coOwner) return false
    if (isSelected != other.isSelected) return false
    if (isOwner != other.isOwner) return false
    if (isLoading != other.isLoading) return false

    return true
  }

  fun getFullName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String {
    return when (employeeSideNameDisplayMode) {
      EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME -> {
        // An empty knownAs is treated like null; for example, knownAs "Sam" with lastName "Lee"
        // gives "Sam Lee", while an empty knownAs gives the first name instead.
        if (knownAs.isNullOrEmpty()) {
          String.format(Locale.ENGLISH, "%s %s", firstName, lastName)
        } else {
          String.format(Locale.ENGLISH, "%s %s", knownAs, lastName)
        }
      }
      else -> String.format(
        Locale.ENGLISH,
        "%s %s",
        firstName,
        lastName
      )
    }
  }

  fun getProfileImageUrl(): String? {
    val baseUrl = MediaConfigs.coreMediaCloudfront
    return profileImage?.let {
      // The inner return leaves the function, and the result is null when there is no image; path,
      // uuid and the suffix are joined with no separator between them.
      return "%s/%s%s%s".format(baseUrl, it.path, it.uuid, MediaConfigs.squareLargeSuffix)
    }
  }

  fun isCoOwner() = coOwner != null

  fun isEmployer() = type == TeamMemberType.EMPLOYER

  /**
   * coOwner and the local UI flags are not carried over.
   */
  fun toCommsHubUser(): CommsHubUser {
    return CommsHubUser(
      id = id,
      firstName = firstName,
      lastName = lastName,
      knownAs = knownAs,
      profileImage = profileImage,
      location = location,
      position = position,
      type = type,
      isReachable = isReachable
    )
  }

  fun getFirstName(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): String {
    return when (employeeSideNameDisplayMode) {
      EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME -> {
        if (knownAs.isNullOrEmpty()) {
          firstName
        } else {
          // knownAs is a var, so it cannot be smart-cast; the elvis operator satisfies the
          // non-null return type.
          knownAs ?: ""
        }
      }
      else -> firstName
    }
  }
}
