/*
 * Employee version of the selector fragment, sharing its view model with the host activity. The
 * activity sets the three flags before use. The showOnlyActiveEmployees setter forwards its value
 * to the view model, while includeAllEmployees is read only when the adapter is created.
 */
package com.sylelor.team.team.selectors.employees

import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.models.Member
import com.sylelor.team.utils.selectors.AbstractSelectorFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmployeeSelectorFragment : Hilt_EmployeeSelectorFragment<EmployeeSelectorViewModel, Member>() {

    override val title: String
        get() = getString(R.string.select_employees_title)

    override val isMultiSelection
        get() = multiSelection

    var showOnlyActiveEmployees: Boolean = false
        set(value) {
            field = value
            viewModel.setActiveOnly(value)
        }

    @Inject lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    var multiSelection: Boolean = false
    var includeAllEmployees: Boolean = false

    override fun createSelectorViewModel(): Lazy<EmployeeSelectorViewModel> = activityViewModels()

    override fun createSelectorAdapter() = EmployeeSelectorAdapter(
        photoManagerDataBindingComponent = photoManagerDataBindingComponent,
        onItemClicked = ::onItemSelected,
        onAllEmployeesSelected = ::onAllEmployeeSelected,
        allowsSelectAll = includeAllEmployees
    )

    private fun onAllEmployeeSelected() {
        viewModel.refresh()
        // In single selection each tap toggles the flag, from false to true and back. In multi
        // selection it is always set to true.
        adapter.isAllSelected = !isSingleSelection || !adapter.isAllSelected
        // A full redraw is needed, since the select-all flag is not part of the compared items.
        adapter.notifyDataSetChanged()
        activity?.invalidateOptionsMenu()
    }
}
