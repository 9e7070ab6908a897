/*
 * Names launch stages, with start and end markers for update and user-data steps.
 */
package com.sylelor.team.splash

enum class AppLauncherAttributeNameParam {
    SPLASH_SCREEN,
    CHECK_FOR_UPDATES_API_START,
    CHECK_FOR_UPDATES_API,
    LOAD_USER_DATA_APIS_START,
    LOAD_USER_DATA_APIS_END
}
