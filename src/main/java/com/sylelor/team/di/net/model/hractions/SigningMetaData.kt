/*
 * Forms the "meta_data" part of a signing request: candidateSigned is true unless another value is
 * given, alongside the employee's comment.
 */
package com.sylelor.team.di.net.model.hractions

import com.google.gson.annotations.SerializedName

data class SigningMetaData(
    @SerializedName("candidate_signed") val candidateSigned: Boolean = true,
    @SerializedName("employee_comment")
    val employeeComment: String
)
