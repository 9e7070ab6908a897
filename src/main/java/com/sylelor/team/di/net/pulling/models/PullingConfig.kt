/*
 * Immutable settings for periodic pulling, where the interval is a bare Long read in the paired
 * TimeUnit; create fills in defaults so a caller only has to give the interval.
 */
package com.sylelor.team.di.net.pulling.models

import java.util.concurrent.TimeUnit

data class PullingConfig(
    val appLifeCycleAware: Boolean,
    val pullingInterval: Long,
    val pullingIntervalTimeUnit: TimeUnit,
    val pullingDelay: Long,
    val stopOnUnAuthorized: Boolean,
    val autoRefreshWhenBackFromBackground: Boolean,
) {
    companion object {
        /**
         * The defaults are seconds as the unit, zero delay and every boolean flag true, so
         * create(30) gives a 30-second interval with no delay.
         */
        fun create(
            pullingInterval: Long,
            pullingIntervalTimeUnit: TimeUnit = TimeUnit.SECONDS,
            appLifeCycleAware: Boolean = true,
            pullingDelay: Long = 0,
            stopOnUnAuthorized: Boolean = true,
            autoRefreshWhenBackFromBackground: Boolean = true
        ) = PullingConfig(
            appLifeCycleAware = appLifeCycleAware,
            pullingInterval = pullingInterval,
            pullingIntervalTimeUnit = pullingIntervalTimeUnit,
            pullingDelay = pullingDelay,
            stopOnUnAuthorized = stopOnUnAuthorized,
            autoRefreshWhenBackFromBackground = autoRefreshWhenBackFromBackground,
        )
    }
}
