/*
 * Three health-check outcomes; the empty companion lets extensions attach to the type.
 */
package com.sylelor.team.di.healthcheck

enum class HealthCheckStatus {
    NONE, PASS, FAIL;

    companion object
}
