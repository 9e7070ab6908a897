/*
 * Pairs a location id with its name, passable through Bundles as a Parcelable.
 */
package com.sylelor.team.schedule.calendarsync.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationBrief(val id: Long, val name: String) : Parcelable
