/*
 * Lists two team member roles and is Parcelable for passing in Android bundles.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TeamMemberType : Parcelable {

    /**
     * SerializedName binds each constant to its JSON string, so renaming a constant keeps the wire
     * value.
     */
    @SerializedName("EMPLOYER")
    EMPLOYER, @SerializedName("EMPLOYEE")
    EMPLOYEE

}
