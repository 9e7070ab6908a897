/*
 * Reduces an employees response to its employee list; mapNotNull instead of map gives the result a
 * non-null List<Employee> payload type.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.EmployeesResponse
import com.sylelor.team.di.net.model.Response
import kotlin.jvm.internal.Lambda

internal class FrequentlyContactedUsersMapResponse : Lambda<Response<List<Employee>>>(1),
    Function1<Response<EmployeesResponse>, Response<List<Employee>>> {
    override operator fun invoke(response: Response<EmployeesResponse>): Response<List<Employee>> {
        return response.mapNotNull {
            it.employees
        }
    }
}
