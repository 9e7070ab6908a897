/*
 * Callback for reporting a chosen location as a Brand, which may be null.
 */
package com.sylelor.team.commshub.create

import com.sylelor.team.models.Brand

interface OnLocationChangedListener {
  fun onLocationChanged(selectedLocation: Brand?)
}
