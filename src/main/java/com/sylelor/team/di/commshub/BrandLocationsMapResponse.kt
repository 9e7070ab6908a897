/*
 * Turns a brands-wrapper response into a response that carries a sorted brand list; a missing
 * wrapper or a missing brand list becomes an empty list.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.Brand
import com.sylelor.team.models.BrandsWrapper
import kotlin.jvm.internal.Lambda

/**
 * Maps the brands response to its brand list, ordered by the primary flag.
 */
internal class BrandLocationsMapResponse : Lambda<Response<List<Brand>>>(1),
    Function1<Response<BrandsWrapper>, Response<List<Brand>>> {

    override operator fun invoke(response: Response<BrandsWrapper>): Response<List<Brand>> {
        // sortedWith is stable, so brands with equal isPrimary keep their incoming order; if
        // isPrimary is a Boolean, ascending compareValues puts false before true.
        return response.map { brandWrapper ->
            (brandWrapper?.brands ?: emptyList()).sortedWith { a, b ->
                compareValues(
                    a.isPrimary,
                    b.isPrimary
                )
            }
        }
    }
}
