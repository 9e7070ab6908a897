/*
 * Screen for disciplinary HR actions, set apart only by the category it returns.
 */
package com.sylelor.team.more.hractions

import com.sylelor.team.di.net.model.hractions.HRActionCategory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisciplinaryHRActionsActivity : Hilt_DisciplinaryHRActionsActivity() {
    override fun getCategory(): HRActionCategory = HRActionCategory.DISCIPLINARY

}
