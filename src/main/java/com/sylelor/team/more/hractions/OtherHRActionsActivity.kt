/*
 * Supplies the OTHER category to its Hilt-generated base activity; nothing else is overridden
 * here.
 */
package com.sylelor.team.more.hractions

import com.sylelor.team.di.net.model.hractions.HRActionCategory

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherHRActionsActivity : Hilt_OtherHRActionsActivity() {
    override fun getCategory(): HRActionCategory {
        return HRActionCategory.OTHER
    }
}
