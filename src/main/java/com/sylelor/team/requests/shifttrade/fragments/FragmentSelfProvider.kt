/*
 * Returns the same fragment it was built with on every call.
 */
package com.sylelor.team.requests.shifttrade.fragments

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
