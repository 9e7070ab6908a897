/*
 * Post-maintenance actions, mapped by Gson from the exact uppercase JSON strings.
 */
package com.sylelor.team.models.maintenance

import com.google.gson.annotations.SerializedName

enum class MaintenanceAction {
  @SerializedName("REVOKE_SESSION")
  REVOKE_SESSION,
  @SerializedName("NO_ACTION")
  NO_ACTION
}
