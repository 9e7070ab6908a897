/*
 * Holds a workspace brand, null by default, and its location brands, empty by default.
 */
package com.sylelor.team.requests.consents

import com.sylelor.team.models.Brand

data class ConsentsWorkspaceData(
    val workspace: Brand? = null,
    val locations: List<Brand> = emptyList(),
)
