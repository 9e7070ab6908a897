/*
 * Single-method callback, usable as a lambda, that is told which brand was selected.
 */
package com.sylelor.team.di.brands

import com.sylelor.team.models.Brand

fun interface BrandSelectionListener {
    fun onBrandSelected(brand: Brand)
}
