/*
 * Holds a nullable route string that Gson fills from the "route" JSON key.
 */
package com.sylelor.team.flutter.model

import com.google.gson.annotations.SerializedName

data class NavigationArgs(@SerializedName("route") val route: String?)
