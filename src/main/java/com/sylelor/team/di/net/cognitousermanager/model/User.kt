package com.sylelor.team.di.net.cognitousermanager.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Gson reads the snake_case JSON keys through the SerializedName annotations, and Parcelize
 * generates the Parcelable code so a User can be put into a Bundle or Intent.
 */
@Parcelize
data class User(
    @SerializedName("id") val id: Long,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("known_as") val knownAs: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("media") val media: List<NetworkMedia>?,
    @SerializedName("cognito_external_id") val cognitoExternalId: String?
) : Parcelable {
    /**
     * This value is computed on each read and is never stored, so it is not serialized. An empty
     * name part still leaves its space in place, for example "Ann " when the last name is empty.
     */
    val fullName get() = "$firstName $lastName"

    /** The business user's sign-in name, its external id: the switcher signs in with it. */
    val userName get() = cognitoExternalId.orEmpty()
}
