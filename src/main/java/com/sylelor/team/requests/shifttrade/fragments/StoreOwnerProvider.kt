/*
 * Calls the untyped producer and casts its result to a view-model store owner, throwing if the
 * result is not one.
 */
package com.sylelor.team.requests.shifttrade.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
