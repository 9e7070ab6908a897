/*
 * A singleton function object that unwraps a BrandsWrapper into its brand list; the private
 * constructor leaves instance as the only way to get one.
 */
package com.sylelor.team.di.workspace

import com.sylelor.team.models.Brand
import com.sylelor.team.models.BrandsWrapper

internal class BrandsToListMapper private constructor() : (BrandsWrapper) -> List<Brand> {

    companion object {
        val instance = BrandsToListMapper()
    }

    override fun invoke(brandsWrapper: BrandsWrapper) = brandsWrapper.brands
}
