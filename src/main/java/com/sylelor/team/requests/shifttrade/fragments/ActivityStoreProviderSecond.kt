/*
 * Same as ActivityStoreProvider: it yields the activity's view-model store, read only when
 * invoked, which requires an attached fragment.
 */
package com.sylelor.team.requests.shifttrade.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProviderSecond(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
