/*
 * Chooses view-model creation extras in three steps: the caller's producer if it returns non-null,
 * else the lazily resolved owner's default extras if it offers any, else empty extras.
 */
package com.sylelor.team.requests.shifttrade.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class LazyOwnerExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Because the elvis operator only evaluates its right side on null, lazy.value is read
        // only when the producer is absent or yields null.
        return extrasProducer?.invoke()
            ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
