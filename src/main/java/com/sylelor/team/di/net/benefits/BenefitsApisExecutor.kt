/*
 * Exposes the employee benefits fetch as LiveData carrying the wrapped benefits response.
 */
package com.sylelor.team.di.net.benefits

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.benefits.models.BenefitsResponse

interface BenefitsApisExecutor {
    fun getEmployeeBenefits(): LiveData<Response<BenefitsResponse>>
}
