/*
 * Plain brand record with no Gson or Parcelable annotations; only brandId is non-null.
 */
package com.sylelor.team.models

data class EntryModeBrand(
    val brandId: Long,
    val brandName: String?,
    val brandType: String?,
    val accessType: String?,
)
