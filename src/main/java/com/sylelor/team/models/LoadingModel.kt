/*
 * Open base class holding a mutable loading flag and message, which subclasses may override.
 */
package com.sylelor.team.models

open class LoadingModel(
        open var isLoading: Boolean = false,
        open var loadingMessage: String = ""
)
