package com.sylelor.team.home.models

/**
 * Common type of navigation destinations.
 */
sealed interface NavigationDestination
