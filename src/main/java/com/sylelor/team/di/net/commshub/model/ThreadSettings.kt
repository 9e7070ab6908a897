/*
 * Holds the flags of the thread with threadId as a parcelable value, each false unless passed in.
 * live() wraps this instance in a new LiveThreadSettings.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.sylelor.team.di.commshub.thread.LiveThreadSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThreadSettings(
    val threadId: Long,
    val muted: Boolean = false,
    val archived: Boolean = false,
    val inActiveOnThread: Boolean = false,
    val hidden: Boolean = false,
    val attachmentsAllowed: Boolean = false,
    val canUsersJoin: Boolean = false,
    val canAddMembers: Boolean = false,
) : Parcelable {
    fun live(): LiveThreadSettings = LiveThreadSettings(this, )
}
