/*
 * Declares a single no-argument callback for signalling that the team view filters changed.
 */
package com.sylelor.team.commshub.teamView.filter

interface TeamViewFilterChangedListener {
    fun onFilterChanged()
}
