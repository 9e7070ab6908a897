/*
 * Parcelable Gson response with forecast and remote clock lists, both of which may be null;
 * callers read them per brand through the lookup methods, which turn a null list into an empty
 * one.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableRemoteClocksResponse(
    @SerializedName("forecast_clocks") val forecastClocks: List<ForecastClock>?,
    @SerializedName("remote_clocks") val remoteClocks: List<RemoteClock>?,
) : Parcelable {

    /**
     * Keeps only the entries whose brandId equals the argument, in their original order.
     */
    fun getBrandForecastClocks(brandId: Long): List<ForecastClock> {
        return forecastClocks?.filter { it.brandId == brandId } ?: emptyList()
    }

    fun getBrandRemoteClocks(brandId: Long): List<RemoteClock> {
        return remoteClocks?.filter { it.brandId == brandId } ?: emptyList()
    }

    companion object {
        /**
         * Both lists are null, so each brand lookup on this response returns an empty list.
         */
        fun empty(): AvailableRemoteClocksResponse {
            return AvailableRemoteClocksResponse(null, null)
        }
    }

}
