/*
 * Holds the pending documents count that Gson reads from "pending_documents_count".
 */
package com.sylelor.team.di.gateway.models

import com.google.gson.annotations.SerializedName

data class GoodFaithEstimates(
    @SerializedName("pending_documents_count")
    val pendingDocumentsCount: Int
)
