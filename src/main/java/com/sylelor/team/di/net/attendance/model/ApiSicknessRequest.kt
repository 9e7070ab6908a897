/*
 * Holds one sickness request as Gson maps it from snake_case JSON, and implements Parcelable so it
 * can be passed in Intents or Bundles. A parcel stores no field names, so writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order with matching read and write
 * calls.
 */
package com.sylelor.team.di.net.attendance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.timeoff.model.Day

data class ApiSicknessRequest(
  @SerializedName("id")
  val id: Long,
  @SerializedName("start_date")
  val startDate: String,
  @SerializedName("end_date")
  val endDate: String,
  @SerializedName("status")
  val status: SicknessStatus?,
  @SerializedName("attachments_count")
  val attachmentsCount: Int,
  @SerializedName("submitted_on")
  val submittedOn: String?,
  @SerializedName("reason")
  val reason: String?,
  @SerializedName("reason_option")
  val reasonOption: Reasons?,
  @SerializedName("reason_option_id")
  val reasonId: Long,
  @Expose
  @SerializedName("absence")
  private var absence: AbsenceType?,
  @SerializedName("employer")
  val employer: User?,
  @SerializedName("user")
  val employee: User?,
  @SerializedName("created_by_user")
  val createdBy: RequestUser? = null,
  @SerializedName("days")
  val days: List<Day>?,
  @SerializedName("attachments")
  val attachments: List<ApiAttachments>?,
  @SerializedName("seen")
  val seen: Boolean? = true,
) : Parcelable {
    /**
     * Rebuilds the object in the order writeToParcel uses. A null status was written as ordinal 0,
     * so it comes back as the first SicknessStatus constant instead of null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        SicknessStatus.values()[parcel.readInt()],
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Reasons::class.java.classLoader),
        parcel.readLong(),
        parcel.readParcelable(AbsenceType::class.java.classLoader),
        parcel.readParcelable(User::class.java.classLoader),
        parcel.readParcelable(User::class.java.classLoader),
        parcel.readSerializable() as RequestUser?,
        parcel.createTypedArrayList(Day.CREATOR) ?: mutableListOf(),
        parcel.createTypedArrayList(ApiAttachments.CREATOR) ?: mutableListOf(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // Null has no ordinal, so it is written as 0; see the constructor for how that reads back.
        parcel.writeInt(status?.ordinal ?: 0)
        parcel.writeInt(attachmentsCount)
        parcel.writeString(submittedOn)
        parcel.writeString(reason)
        parcel.writeParcelable(reasonOption, flags)
        parcel.writeLong(reasonId)
        parcel.writeParcelable(absence, flags)
        parcel.writeParcelable(employer, flags)
        parcel.writeParcelable(employee, flags)
        // Order must match the Parcel constructor
        parcel.writeSerializable(createdBy)
        parcel.writeTypedList(days)
        parcel.writeTypedList(attachments)
        parcel.writeByte(if (seen == true) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion only because it is named CREATOR; newArray returns an array of
     * nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ApiSicknessRequest> {
        override fun createFromParcel(parcel: Parcel): ApiSicknessRequest {
            return ApiSicknessRequest(parcel)
        }

        override fun newArray(size: Int): Array<ApiSicknessRequest?> {
            return arrayOfNulls(size)
        }
    }
}
