/*
 * Geofence read from JSON with string coordinates and an optional radius in CM or INCHES. Each
 * access converts these into doubles, a LatLng, and a radius in meters or as a display string.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.toIntOrZero
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoFencing(
    @SerializedName("latitude") val latitudeStr: String,
    @SerializedName("longitude") val longitudeStr: String,
    @SerializedName("radius") val radius: Int?,
    @SerializedName("radius_unit") val radiusUnit: RadiusUnit?
) : Parcelable{
    private fun inchesToMeters(inches: Int) = inches * 0.0254
    private fun inchesToFeet(inches: Int) = inches / 12.0

    val latitude: Double get() = latitudeStr.toDouble()
    val longitude: Double get() = longitudeStr.toDouble()
    /**
     * A null unit takes the inches branch. CM drops the remainder, so 250 cm gives 2.0, while 120
     * inches gives 3.048.
     */
    val radiusInMeters: Double
        get() = if (radiusUnit == RadiusUnit.CM) cmToMeters(radius.toIntOrZero()).toDouble()
        else inchesToMeters(radius.toIntOrZero())

    // Meters for CM, whole feet for inches
    val radiusStr: String
    get() = "${if (radiusUnit == RadiusUnit.CM) cmToMeters(radius.toIntOrZero())
    else inchesToFeet(radius.toIntOrZero()).toInt()}"

    val latLng: LatLng get() = LatLng(latitude, longitude)

    private fun cmToMeters(cm: Int) = if (cm > 0) cm / 100 else 0
}
