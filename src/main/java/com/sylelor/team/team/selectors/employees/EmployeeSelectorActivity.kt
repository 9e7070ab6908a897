/*
 * Hosts the employee selector and hands its choice back to the caller. When the selector fragment
 * attaches, the activity copies three launch flags from its Intent onto the fragment and installs
 * a selection listener that packs the result into an Intent, sets RESULT_OK and finishes. If a
 * flag is missing, the selector includes the select-all row, shows every employee and uses single
 * selection.
 */
package com.sylelor.team.team.selectors.employees

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityEmployeeSelectorBinding
import com.sylelor.team.utils.extensions.applyWindowInsets
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmployeeSelectorActivity : Hilt_EmployeeSelectorActivity() {

    override fun onAttachSelectorFragment(fragment: Fragment) {
        super.onAttachSelectorFragment(fragment)
        // Other fragment types are left untouched, and the base handling above still runs first.
        with(fragment as? EmployeeSelectorFragment ?: return) {
            includeAllEmployees = intent.getBooleanExtra(IS_INCLUDE_ALL_EMPLOYEES_EXTRA, true)
            showOnlyActiveEmployees = intent.getBooleanExtra(SHOW_ONLY_ACTIVE_EMPLOYEES_EXTRA, false)
            multiSelection = intent.getBooleanExtra(IS_MULTI_SELECTION_EXTRA, false)
            setSelectionListener { selectedItems, employeesSelected ->
                val data = Intent()

                if (employeesSelected) {
                    data.putExtra(IS_ALL_SELECTED_EXTRA, employeesSelected)
                } else {
                    // The list is copied into an ArrayList, the concrete list type that Intent
                    // extras accept.
                    data.putExtra(SELECTED_ITEMS_EXTRA, ArrayList(selectedItems))
                }

                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityEmployeeSelectorBinding>(this, R.layout.activity_employee_selector)
        applyWindowInsets()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow closes the selector without setting a result.
            android.R.id.home -> finish()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val IS_INCLUDE_ALL_EMPLOYEES_EXTRA = "IS_INCLUDE_ALL_EMPLOYEES_EXTRA"
        const val SHOW_ONLY_ACTIVE_EMPLOYEES_EXTRA = "SHOW_ONLY_ACTIVE_EMPLOYEES_EXTRA"
    }
}
