/*
 * Koin definition that builds the ActivityProvider from the container's Android context; the cast
 * throws ClassCastException unless that context is the Application.
 */
package ai.ixreno.core.di

import android.app.Application

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityProviderFactory : (Scope, ParametersHolder) -> ActivityProvider {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivityProvider {
        return ActivityProvider(application = scope.androidContext() as Application)
    }
}
