/*
 * Defines Flutter route paths, so REWARDS resolves to "/rewards_dashboard", built from the
 * entry-point constant.
 */
package com.sylelor.team.flutter.routes

internal const val REWARDS_ENTRY_POINT = "rewards_dashboard"

enum class FlutterRoutes(val route: String) {
    REWARDS("/$REWARDS_ENTRY_POINT")
}
