/*
 * Exposes the injected BuildConfigProvider statically and re-reads its flags on each access.
 */
package com.sylelor.team.harriconfig

import com.sylelor.team.di.harriconfig.SylelorConfigDependencyProvider

object SylelorBuildConfig {

    @JvmStatic
    fun getConfigValue(key: String): String {
        return configMap.getValue(key)
    }

    /**
     * Captured once on first use of the object, so later setFlavor calls leave it unchanged;
     * getValue throws on a missing key.
     */
    private val configMap = SylelorConfigDependencyProvider.requireInstance().buildConfigProvider.getFlavorProperties()

    val isProdRelease: Boolean
        get() = SylelorConfigDependencyProvider.requireInstance().buildConfigProvider.isProdRelease

    val isNonProdOrDebug: Boolean
        get() = SylelorConfigDependencyProvider.requireInstance().buildConfigProvider.isNonProdOrDebug

    val flavorConfig: FlavorConfig
        get() = SylelorConfigDependencyProvider.requireInstance().buildConfigProvider.flavorConfig
}
