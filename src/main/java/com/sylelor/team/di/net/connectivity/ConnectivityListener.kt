/*
 * Contract for querying connectivity and registering callbacks fired when the connection state
 * changes.
 */
package com.sylelor.team.di.net.connectivity

interface ConnectivityListener {

    interface ConnectivityChangeListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    fun addListener(listener: ConnectivityChangeListener): Boolean

    fun isConnected(): Boolean
}
