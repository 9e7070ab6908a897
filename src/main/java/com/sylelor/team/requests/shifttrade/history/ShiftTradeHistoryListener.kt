/*
 * A single refresh hook; the history activity answers it by reloading unseen offer counts.
 */
package com.sylelor.team.requests.shifttrade.history

interface ShiftTradeHistoryListener {
    fun refresh()
}
