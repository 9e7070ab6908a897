/*
 * Exception that carries an optional parsed API error for callers to inspect.
 */
package com.sylelor.team.di.net.model.errors

data class ApiErrorException (
    val apiError: ApiError?
) : Exception()
