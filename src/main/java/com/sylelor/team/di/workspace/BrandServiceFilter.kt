/*
 * A predicate over a brand list: with no service it accepts any list, and otherwise it accepts
 * only a non-empty list in which some brand holds that exact service instance.
 */
package com.sylelor.team.di.workspace

import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand

internal class BrandServiceFilter(private val brandService: BrandService?)
    : (List<Brand>) -> Boolean {

    override fun invoke(workspaces: List<Brand>): Boolean {
        return if (brandService == null) {
            true
        } else if (workspaces.isNullOrEmpty()) {
            false
        } else {
            // Matches by reference identity (===), not by equals.
            workspaces.any { brand ->
                brand.brandServices.any { it === brandService }
            }
        }
    }

}
