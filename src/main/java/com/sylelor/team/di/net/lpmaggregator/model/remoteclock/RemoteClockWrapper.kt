/*
 * Envelope that Gson fills when the clock arrives nested under a remote_clock key.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteClockWrapper(
    @SerializedName("remote_clock") val remoteClock: RemoteClock
) : Parcelable{

}
