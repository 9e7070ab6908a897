/*
 * Resolves the active build flavor from a value kept in private SharedPreferences and derives
 * flags, a FlavorConfig entry and a property map from it. setFlavor serialises the choice as a
 * JSON CacheRecord. Every read of selectedFlavor parses that record again, so each getter reflects
 * the latest stored value. Property maps are read by reflection from static fields on the
 * generated BuildConfig class.
 */
package com.sylelor.team.harriconfig.provider

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylelor.team.BuildConfig
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.CacheResponse
import com.sylelor.team.harriconfig.FlavorConfig
import com.sylelor.team.harriconfig.FlavorConfig.BETA
import com.sylelor.team.harriconfig.FlavorConfig.DEVEL
import com.sylelor.team.harriconfig.FlavorConfig.PREP
import com.sylelor.team.harriconfig.FlavorConfig.PROD
import com.sylelor.team.harriconfig.FlavorConfig.STAGING
import com.sylelor.team.utils.extensions.runOnAppExecutor
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import java.util.Locale
import javax.inject.Inject

class BuildConfigProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : BuildConfigProvider {

    private val gson: Gson = Gson()
    private var preferences: SharedPreferences = openPreferences()
    private val flavorType: Type = object : TypeToken<CacheRecord<String>?>() {}.type

    val buildType: String get() = BuildConfig.BUILD_TYPE

    /**
     * Re-read on every access; when the record yields no data, this falls back to "prod".
     */
    val selectedFlavor: String
        get() =  readFlavorRecord().getData() as String? ?: FLAVOR_PROD

    override fun setFlavor(selectedFlavor: String) {
        saveFlavor(selectedFlavor)
    }

    /**
     * For example, a release build with "staging" stored gives false here and true for
     * isNonProdOrDebug. A build type other than "release" or "debug", with "prod" stored, makes
     * both flags false.
     */
    override val isProdRelease: Boolean
        get() = "release" == buildType && FLAVOR_PROD == selectedFlavor

    override val isNonProdOrDebug: Boolean
        get() = "debug" == buildType || FLAVOR_PROD != selectedFlavor

    /**
     * Any unmatched string, including the label "dev", resolves to PROD.
     */
    override val flavorConfig: FlavorConfig
        get() = when (selectedFlavor) {
            FLAVOR_STAGING -> STAGING
            FLAVOR_BETA -> BETA
            FLAVOR_PREP -> PREP
            FLAVOR_DEVEL -> DEVEL
            else -> PROD
        }

    /**
     * A production release reads RELEASE_MAP. Otherwise the flavor is upper-cased, so "staging"
     * reads STAGING_MAP.
     */
    override fun getFlavorProperties(): Map<String, String> {
        return if (isProdRelease) loadFlavorMap("release")
        else loadFlavorMap(selectedFlavor)
    }

    private fun loadFlavorMap(flavor: String): Map<String, String> {
        // The Lazy is resolved at once, so the field is read again on every call.
        return resolveLazy(lazy {
            return@lazy readStaticField(BuildConfig::class.java, "${flavor.uppercase(Locale.ENGLISH)}_MAP")
        })
    }

    private fun resolveLazy(lazy: Lazy<Map<String, String>>): Map<String, String> = lazy.value

    private fun openPreferences(): SharedPreferences = this.context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE)

    private fun readFlavorRecord(): CacheResponse<Any?> = readRecord(FLAVOR_KEY, flavorType)

    @Suppress("UNCHECKED_CAST")
    private fun readStaticField(clazz: Class<*>, fieldName: String): Map<String, String> =
        clazz.getField(fieldName)[null] as MutableMap<String, String>

    private fun readRecord(key: String, type: Type): CacheResponse<Any?> {

        val json: String? = preferences.getString(key, null)

        // Missing or empty JSON gives empty. Unparsable JSON or an expired record gives expired.
        // Only a live record gives success with its value.
        return when {
            json.isNullOrEmpty() -> CacheResponse.empty()
            else -> runCatching<CacheRecord<*>> { gson.fromJson(json, type) }
                .getOrNull()
                .takeIf { it?.isExpired() == false }
                ?.let { CacheResponse.success<Any?>(it.getValue()) } ?: CacheResponse.expired()
        }
    }

    /**
     * Stores the value wrapped in a CacheRecord whose second argument is -1, serialised with the
     * given type.
     */
    private fun saveRecord(key: String, value: Any?, type: Type) =
        runOnAppExecutor {
            preferences.edit {
                putString(
                    key,
                    gson.toJson(
                        CacheRecord(
                            value,
                            -1
                        ), type
                    )
                )
            }
        }

    private fun saveFlavor(flavor: String) = saveRecord(
        FLAVOR_KEY,
        flavor,
        flavorType
    )

    private fun getPreferencesName(): String = "Env switcher"

    companion object {
        private const val FLAVOR_KEY = "FLAVOR_KEY"
        private const val FLAVOR_PROD = "prod"
        private const val FLAVOR_STAGING = "staging"
        private const val FLAVOR_BETA = "beta"
        private const val FLAVOR_PREP = "prep"
        private const val FLAVOR_DEVEL = "devel"
    }
}
