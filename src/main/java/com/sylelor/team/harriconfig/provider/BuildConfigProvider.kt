/*
 * Contract for reading the active build flavor, its flags and its property map, and for storing a
 * newly selected flavor.
 */
package com.sylelor.team.harriconfig.provider

import com.sylelor.team.harriconfig.FlavorConfig

interface BuildConfigProvider {
    val isProdRelease: Boolean
    val isNonProdOrDebug: Boolean
    val flavorConfig: FlavorConfig
    fun getFlavorProperties(): Map<String, String>
    fun setFlavor(selectedFlavor: String)
}
