/*
 * Supplies view-model creation extras, taking the caller's producer first and falling back to the
 * hosting activity's defaults when the producer is absent or returns null.
 */
package com.sylelor.team.requests.shifttrade.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback uses requireActivity, so it throws if the fragment is not attached at call
        // time.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
