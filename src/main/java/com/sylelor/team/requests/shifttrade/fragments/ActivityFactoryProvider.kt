/*
 * Returns the hosting activity's default view-model factory, read on each call, so the fragment
 * must be attached whenever it is invoked.
 */
package com.sylelor.team.requests.shifttrade.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
