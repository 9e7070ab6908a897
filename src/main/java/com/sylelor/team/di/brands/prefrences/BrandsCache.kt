/*
 * Persists a brand list for each user and one selected brand through PreferencesCacheController's
 * readRecord, saveRecord and remove. Each value is wrapped in a CacheRecord and described by a
 * reflected Type.
 */
package com.sylelor.team.di.brands.prefrences

import android.content.Context

import com.google.common.reflect.TypeToken
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.PreferencesCacheController
import com.sylelor.team.models.Brand

import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class BrandsCache @Inject constructor(
    @ApplicationContext context: Context
) :
    PreferencesCacheController(context) {
    /**
     * TypeToken subclasses keep the generic CacheRecord types that erasure would drop, so records
     * read back as Brand and List<Brand>.
     */
    private val brandType: Type = object : TypeToken<CacheRecord<Brand>>() {}.type
    private val brandListType: Type = object : TypeToken<CacheRecord<List<Brand>>>() {}.type

    companion object {
        private const val KEY_BRANDS = "KEY_BRANDS"
        private const val KEY_SELECTED_BRAND = "KEY_SELECTED_BRAND"
    }

    /**
     * Used as the preferences name, so renaming the class points the cache at a different store
     * and leaves earlier entries behind.
     */
    override fun getPreferencesName(): String {
        return BrandsCache::class.java.simpleName
    }

    /**
     * Per-user key: awsUserId "abc" gives "KEY_BRANDS_abc", so several users on one device keep
     * separate lists.
     */
    private fun getUserBrandsKey(awsUserId: String): String {
        return "${KEY_BRANDS}_$awsUserId"
    }

    /**
     * A record whose data is null yields an empty list rather than null.
     */
    fun getBrands(awsUserId: String): List<Brand> {
        @Suppress("UNCHECKED_CAST")
        return readRecord(getUserBrandsKey(awsUserId), brandListType).getData() as List<Brand>?
            ?: emptyList()

    }

    fun saveBrands(brands: List<Brand>, awsUserId: String) {
        saveRecord(getUserBrandsKey((awsUserId)), brands, brandListType)
    }

    fun clearBrandsForUser(awsUserId: String){
        remove(getUserBrandsKey(awsUserId))
    }

    fun getSelectedBrand(): Brand? {
        // The selected brand sits under one key shared by all users, unlike the per-user brand
        // lists.
        return readRecord(KEY_SELECTED_BRAND, brandType).getData() as Brand?
    }

    fun saveSelectedBrand(selectedBrand: Brand) {
        saveRecord(KEY_SELECTED_BRAND, selectedBrand, brandType)
    }

    fun clearSelectedBrand() {
        remove(KEY_SELECTED_BRAND)
    }
}
