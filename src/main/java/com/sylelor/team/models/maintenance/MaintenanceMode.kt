/*
 * Maintenance status values that Gson reads from the config's "status" field.
 */
package com.sylelor.team.models.maintenance

import com.google.gson.annotations.SerializedName

enum class MaintenanceMode {
  @SerializedName("IN_MAINTENANCE")
  IN_MAINTENANCE,
  @SerializedName("OUT_OF_MAINTENANCE")
  OUT_OF_MAINTENANCE
}
