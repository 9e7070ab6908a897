/*
 * Holds the current flavor and records the user's choice, publishing it through live data and
 * passing it, lowercased, to the build config provider.
 */
package com.sylelor.team.config

import androidx.lifecycle.MutableLiveData
import com.sylelor.team.harriconfig.FlavorConfig
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.harriconfig.provider.BuildConfigProvider
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SylelorConfigSwitcherViewModel @Inject constructor(
    private val buildConfigProvider: BuildConfigProvider
) : DisposableViewModel() {

    /**
     * Read once when the view model is created.
     */
    val flavorConfig: FlavorConfig = SylelorBuildConfig.flavorConfig
    private val flavorState = MutableLiveData<FlavorConfig>()
    val flavorLiveData: MutableLiveData<FlavorConfig> = flavorState

    fun onEnvSelected(
        flavorConfig: FlavorConfig
    ) {
        flavorState.value = flavorConfig
        // A fixed locale keeps the lowercased name the same on every device language.
        buildConfigProvider.setFlavor(flavorConfig.name.lowercase(Locale.ENGLISH))
    }
}
