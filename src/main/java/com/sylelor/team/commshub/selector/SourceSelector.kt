/*
 * Lists the flows a member-selection screen can be opened from; being Parcelable, a value can
 * travel in an Intent or Bundle.
 */
package com.sylelor.team.commshub.selector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SourceSelector : Parcelable {
    MEMBERS_SELECTION_ONLY,
    FROM_GROUP_CREATION,
    FROM_CONVERSATION_CREATION,
    FROM_MEMBERS_GROUP_CREATION,
    FROM_LEAVE_GROUP,
    FROM_MEMBERS_CONVERSATION_INFO
}
