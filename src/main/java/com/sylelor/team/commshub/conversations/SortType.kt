/*
 * Sort orders for conversations, Parcelable so a choice fits in a Bundle.
 */
package com.sylelor.team.commshub.conversations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SortType: Parcelable {
    SECTIONS,
    NEWEST_TO_OLDEST
}
