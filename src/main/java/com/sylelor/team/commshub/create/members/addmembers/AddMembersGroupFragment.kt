/*
 * Provides the employee-picker screen used while creating a members group. The fragment reads
 * excluded member IDs from its arguments and keeps its own fragment-scoped picker view model. It
 * forwards each loaded employee list to the activity-scoped AddMembersGroupViewModel, which other
 * fragments of the same activity can share. Most of the remaining overrides return empty or null
 * values, and navigateBack and onSearchQueryChanged do nothing.
 */
package com.sylelor.team.commshub.create.members.addmembers

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylelor.team.commshub.create.AbstractEmployeeSelectorFragment
import com.sylelor.team.commshub.selector.SourceSelector
import com.sylelor.team.di.net.commshub.model.Employee
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddMembersGroupFragment : Hilt_AddMembersGroupFragment<AddMembersGroupFragmentViewModel>() {

    companion object {
        private val EXCLUDED_EMPLOYEES_ARG_KEY = AddMembersGroupFragment::class.java.name + "_EXCLUDED_EMPLOYEES_ARG"

        val excludedEmployeesArgKey: String
            get() = EXCLUDED_EMPLOYEES_ARG_KEY

        /**
         * A null members list leaves the bundle entry null, because toLongArray only runs through
         * the safe call.
         */
        fun newInstance(members: List<Long>?): AddMembersGroupFragment {
            val args = Bundle()
            args.putLongArray(EXCLUDED_EMPLOYEES_ARG_KEY, members?.toLongArray())
            val fragment = AddMembersGroupFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val groupViewModel: AddMembersGroupViewModel by activityViewModels()

    /**
     * Counts the stored IDs rather than reading one of them: arguments built from members [5, 9]
     * give 2, while a missing bundle or array gives 0.
     */
    override val sourceId: Int
        get() = arguments?.getLongArray(EXCLUDED_EMPLOYEES_ARG_KEY)?.size ?: 0

    override val preselectedEmployees: List<Employee>
        get() = emptyList()

    override val organizationId: Long?
        get() = null

    override val channelId: Long?
        get() = null

    override val searchHint: String
        get() = ""

    override fun navigateBack() {
    }

    override fun onSearchQueryChanged(searchQuery: String) {
    }

    /**
     * A null list is sent as an empty one, so the shared view model always receives a non-null
     * list.
     */
    override fun onEmployeesLoaded(employees: List<Employee>?) {
        groupViewModel.updateEmployees(employees.orEmpty())
    }

    override fun createViewModelLazy(): Lazy<AddMembersGroupFragmentViewModel> {
        return viewModels()
    }

    override val conversationId: Long?
        get() = null

    override val sourceSelector: SourceSelector
        get() = SourceSelector.FROM_MEMBERS_GROUP_CREATION
}
