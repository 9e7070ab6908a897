package com.sylelor.team.home.models

/**
 * Data for creating the Home Graph.
 *
 * @param startDestination - The first destination of the Home Graph
 * @param destinations - List of all Home destinations that are part of the Home Graph
 * @param bottomNavDestinations - List of all Home destinations where the bottom nav should be visible
 */
data class HomeGraphConfig(
    val startDestination: HomeDestination,
    val destinations: List<HomeDestination>,
    val bottomNavDestinations: List<HomeDestination>,
)
