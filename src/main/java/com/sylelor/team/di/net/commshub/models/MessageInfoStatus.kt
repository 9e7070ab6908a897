/*
 * Lists the two states a message status can take.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MessageInfoStatus : Parcelable {
    /**
     * Gson matches JSON values to these exact constant names.
     */
    ACTIVE, DRAFT,
}
