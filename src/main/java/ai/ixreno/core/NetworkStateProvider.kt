/*
 * Reports whether the active network uses Wi-Fi or cellular transport, with the interface letting
 * the check be replaced by another implementation.
 */
package ai.ixreno.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

interface NetworkStateProvider {
    fun isNetworkAvailable(): Boolean

    class NetworkStateProviderImpl(
        private val connectivityManager: ConnectivityManager
    ) : NetworkStateProvider {
        override fun isNetworkAvailable(): Boolean {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Null capabilities, as happens with no active network, give false. A network using
            // only another transport, such as Ethernet, also gives false.
            return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        }
    }
}
