/*
 * Declares one no-argument callback, onFilterChanged, that passes no data to implementers.
 */
package com.sylelor.team.requests.shifttrade.filter

interface SiftTradeFilterChangedListener {

    fun onFilterChanged()
}
