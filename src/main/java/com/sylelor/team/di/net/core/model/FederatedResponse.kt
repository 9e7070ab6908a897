/*
 * Parcelable result of a federated sign-in that flags a new user and merges the server's warnings
 * into one display string.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FederatedResponse(
    @SerializedName("is_new_user") var isNewUser: Boolean = false,
    @SerializedName("warnings") var warnings: List<FederationWarning>
) : Parcelable {
    // Gson may leave warnings null despite the declared type
    val hasWarnings : Boolean
        get() = !warnings.isNullOrEmpty()

    /**
     * Joins each warning's detail with ", ", so details "a" and "b" give "a, b".
     */
    val combinedWarnings : String
        get() = warnings.joinToString (
            separator = ", ",
            transform = { it.details }
        )
}
