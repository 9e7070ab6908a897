package com.sylelor.team.logbook.mytasks.filter

import com.sylelor.team.di.brands.BrandSelectionListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.models.Brand
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Status filter of the task list, shared by the task screens; a brand switch clears it.
 */
@Singleton
class MyTasksFilters @Inject constructor(brandsManager: BrandsManager) : BrandSelectionListener {

    /** Null means no filter (all statuses). */
    private var filters: List<TaskStatusWrapper>? = null

    init {
        brandsManager.addBrandSelectionListener(this)
    }

    fun getFilters(): List<TaskStatusWrapper>? = filters

    fun setFilters(filters: List<TaskStatusWrapper>?) {
        this.filters = filters
    }

    fun countFilters(): Int = filters?.size ?: 0

    override fun onBrandSelected(brand: Brand) {
        filters = null
    }
}
