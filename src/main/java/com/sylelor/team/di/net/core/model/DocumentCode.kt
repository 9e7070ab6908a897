/*
 * Lists the document types the client recognises, each tied to a label resource. Gson reads and
 * writes each one by its SerializedName string, and ConfirmDocumentBody and DocumentLookup both
 * use these values.
 */
package com.sylelor.team.di.net.core.model

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

/**
 * Each code maps to the string resource of its label.
 */
enum class DocumentCode(@StringRes var stringRes: Int) {
    /**
     * Gson matches on the SerializedName strings, not the constant names, so editing a string
     * changes what the server must send and receive.
     */
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_PHILADELPHIA") GOOD_FAITH_ESTIMATE_SCHEDULE_PHILADELPHIA(
        R.string.document_gfe_schedule_philadelphia),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_LITE") GOOD_FAITH_ESTIMATE_SCHEDULE_LITE(R.string.document_gfe_schedule_lite),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_EXPRESS") GOOD_FAITH_ESTIMATE_SCHEDULE_EXPRESS(R.string.document_gfe_schedule_express),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_EMERYVILLE") GOOD_FAITH_ESTIMATE_SCHEDULE_EMERYVILLE(R.string.document_gfe_schedule_emeryville),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_SEATTLE") GOOD_FAITH_ESTIMATE_SCHEDULE_SEATTLE(R.string.document_gfe_schedule_seattle),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_OREGON") GOOD_FAITH_ESTIMATE_SCHEDULE_OREGON(R.string.document_gfe_schedule_oregon),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_CHICAGO") GOOD_FAITH_ESTIMATE_SCHEDULE_CHICAGO(R.string.document_gfe_schedule_chicago),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_SAN_FRANCISCO") GOOD_FAITH_ESTIMATE_SCHEDULE_SAN_FRANCISCO(
        R.string.document_gfe_schedule_san_francisco),
    /**
     * This constant's name differs from its wire value. Gson maps
     * "GOOD_FAITH_ESTIMATE_SCHEDULE_LOS_ANGELES" to it only through this annotation, so removing
     * the annotation breaks parsing for that value.
     */
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_LOS_ANGELES") GOOD_FAITH_ESTIMATE_SCHEDULE_LA(R.string.document_gfe_schedule_los_angeles),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_BERKELEY") GOOD_FAITH_ESTIMATE_SCHEDULE_BERKELEY(R.string.document_gfe_schedule_berkeley),
    @SerializedName("GOOD_FAITH_ESTIMATE_SCHEDULE_EVANSTON") GOOD_FAITH_ESTIMATE_SCHEDULE_EVANSTON(R.string.document_gfe_schedule_evanston),
}
