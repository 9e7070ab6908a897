/*
 * EmployeesResponse wraps the "users" JSON array as a parcelable list of Employee objects.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeesResponse(@SerializedName(value = "users") val employees: List<Employee>) :
  Parcelable
