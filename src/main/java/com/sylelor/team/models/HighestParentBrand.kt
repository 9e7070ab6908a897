/*
 * Brand record whose highestBrandName prefers name, then externalBusinessName, and is an empty
 * string when both are null.
 */
package com.sylelor.team.models

data class HighestParentBrand(

        val id: Long,

        val externalBusinessName: String?,

        val name: String?,

        val type: String?
) {

        val highestBrandName: String
                get() = name ?: externalBusinessName ?: ""

}
