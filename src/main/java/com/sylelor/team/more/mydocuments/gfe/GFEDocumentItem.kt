/*
 * Mutable data holder for one listed document: required ids, brand and lookup code, plus nullable
 * dates, employer, state and creation value.
 */
package com.sylelor.team.more.mydocuments.gfe

import com.sylelor.team.di.net.core.model.DocumentCode
import com.sylelor.team.di.net.gfe.model.State

data class GFEDocumentItem(
    var id: Long,
    var brandName: String,
    var documentId: Long,
    var effectiveStartDate:String?,
    var effectiveEndDate: String?,
    var employerFullName: String?,
    var state: State?,
    var created: String?,
    var documentLookupCode: DocumentCode
) {
    companion object
}
