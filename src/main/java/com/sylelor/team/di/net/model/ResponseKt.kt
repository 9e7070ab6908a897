/*
 * Wraps a non-null value in a success Response; a null receiver gives null, not an error response.
 */
@file:JvmName("ResponseKt")

package com.sylelor.team.di.net.model

import com.sylelor.team.di.net.model.errors.ApiError

fun <T : Any> T?.toSuccessResponse() = this?.let { Response.success<T>(it) }
