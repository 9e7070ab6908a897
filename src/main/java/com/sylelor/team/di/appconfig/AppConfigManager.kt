/*
 * Observable app config state, with operations to refresh or clear it.
 */
package com.sylelor.team.di.appconfig

import io.reactivex.Observable

interface AppConfigManager {

    fun observeAppConfig(): Observable<AppConfigState>

    fun refreshAppConfig()

    fun clearAppConfig()
}
