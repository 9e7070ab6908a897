/*
 * Behaves the same as ActivityExtrasProvider: extras come from the producer when it is present and
 * non-null, otherwise from the hosting activity's defaults.
 */
package com.sylelor.team.requests.shifttrade.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProviderSecond(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fragment must be attached when this runs, since requireActivity throws otherwise.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
