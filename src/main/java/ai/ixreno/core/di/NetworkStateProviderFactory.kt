/*
 * Koin definition that creates NetworkStateProviderImpl around the system ConnectivityManager,
 * looked up through the container's Android context.
 */
package ai.ixreno.core.di

import ai.ixreno.core.NetworkStateProvider

import android.content.Context
import android.net.ConnectivityManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkStateProviderFactory : (Scope, ParametersHolder) -> NetworkStateProvider {
    override fun invoke(scope: Scope, holder: ParametersHolder): NetworkStateProvider {
        // The cast throws if getSystemService returns null or something other than a
        // ConnectivityManager.
        return NetworkStateProvider.NetworkStateProviderImpl(scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }
}
