/*
 * App config load states: Loading, Success carrying the config, or Error whose API error may be
 * null.
 */
package com.sylelor.team.di.appconfig

import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.models.AppConfig

sealed interface AppConfigState {
    data object Loading : AppConfigState

    data class Success(val appConfig: AppConfig) : AppConfigState

    data class Error(val error: ApiError?) : AppConfigState
}
