/*
 * Callback with no arguments that signals a shift trade request was added.
 */
package com.sylelor.team.requests.shifttrade.fragments

interface ShiftTradeRequestAddedListener {
    fun onRequestAdded()
}
