/*
 * Resolves the lazy owner on its first use and returns that owner's view-model store; later calls
 * reuse the same owner.
 */
package com.sylelor.team.requests.shifttrade.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LazyOwnerStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
