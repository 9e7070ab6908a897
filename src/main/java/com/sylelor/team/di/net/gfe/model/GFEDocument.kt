/*
 * Holds a brand-linked document record that Gson reads from JSON, made Parcelable so it can travel
 * in Android bundles.
 */
package com.sylelor.team.di.net.gfe.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.core.model.DocumentCode

import kotlinx.parcelize.Parcelize

/**
 * Date and creation fields stay as unparsed strings and may be null, while state and lookup code
 * are declared non-null.
 */
@Parcelize
data class GFEDocument(
    @SerializedName("id")
    val id: Long,
    @SerializedName("brand_id")
    val brandId: Long,
    @SerializedName("document_id")
    val documentId: Long,
    @SerializedName("effective_start_date")
    val effectiveStartDate: String?,
    @SerializedName("effective_end_date")
    val effectiveEndDate: String?,
    @SerializedName("employer_full_name")
    val employerFullName: String?,
    @SerializedName("state")
    val state: State,
    @SerializedName("created")
    val created: String?,

    @SerializedName("document_lookup_code")
    val documentLookupCode: DocumentCode
): Parcelable
