/*
 * Contract for starting monitoring.
 */
package com.sylelor.team.di.datadog

interface DataDogManager {
    fun start()
}
