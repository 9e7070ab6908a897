/*
 * Injected implementation that passes the benefits request straight to BenefitsApisExecutor and
 * returns its LiveData as is, with no caching or mapping here.
 */
package com.sylelor.team.di.benefits

import androidx.lifecycle.LiveData

import com.sylelor.team.di.net.benefits.BenefitsApisExecutor
import javax.inject.Inject

class BenefitsManagerImpl @Inject constructor(private val apiExecutor: BenefitsApisExecutor) :
    BenefitsManager {

    override fun getBenefits(): LiveData<*> {
        return apiExecutor.getEmployeeBenefits()
    }

}
