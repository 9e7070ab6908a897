/*
 * Same as ActivityFactoryProvider: each call reads the hosting activity's default view-model
 * factory and throws if the fragment is detached.
 */
package com.sylelor.team.requests.shifttrade.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderSecond(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
