/*
 * Shows the employee picker for an existing group and reads its setup from the arguments that
 * newInstance writes: the group id, the member count and an optional brand filter. initViewModel
 * hands the group id to the fragment's own view model before the base class starts. Each loaded
 * list of employees is forwarded to the activity-scoped AddMembersGroupInfoViewModel. Search
 * changes and back navigation do nothing here.
 */
package com.sylelor.team.commshub.info.group.members.add

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylelor.team.commshub.selector.SourceSelector
import com.sylelor.team.di.net.commshub.model.Employee
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddMembersGroupInfoFragment: Hilt_AddMembersGroupInfoFragment<AddMembersGroupInfoFragmentViewModel>() {

    private val activityViewModel: AddMembersGroupInfoViewModel by activityViewModels()

    override val searchHint: String = ""

    override val preselectedEmployees: List<Employee> = emptyList()

    override val sourceSelector: SourceSelector = SourceSelector.FROM_MEMBERS_GROUP_CREATION

    override fun initViewModel() {
        // The group id must be set before super.initViewModel() so any loading it starts sees the
        // value.
        viewModel.setGroupId(organizationId)
        super.initViewModel()
    }

    override fun onSearchQueryChanged(searchQuery: String) {}

    override fun onEmployeesLoaded(employees: List<Employee>?) {
        // A null list is forwarded as empty, so the activity view model always receives a non-null
        // list.
        activityViewModel.updateEmployees(employees.orEmpty())
    }

    override fun navigateBack() {}

    override fun createViewModelLazy(): Lazy<AddMembersGroupInfoFragmentViewModel> =
        viewModels<AddMembersGroupInfoFragmentViewModel>()

    override val conversationId: Long? = 0L

    override val channelId: Long?
        get() = arguments?.getLong(filteredBrandIdArgKey, -1L)?.takeIf { it > 0 }

    /**
     * This is null only when there are no arguments; if the arguments lack the group id key, it is
     * 0.
     */
    override val organizationId: Long? get() = arguments?.getLong(groupIdArgKey, 0)

    override val sourceId: Int
        get() = arguments?.getInt(membersCountArgKey, 0) ?: 0

    companion object {
        private val membersCountArgKey = AddMembersGroupInfoFragment::class.java.name + "_MEMBERS_COUNT_ARG"
        private val groupIdArgKey = AddMembersGroupInfoFragment::class.java.name + "_GROUP_ID_ARG"
        private val filteredBrandIdArgKey = AddMembersGroupInfoFragment::class.java.name + "_ARG_FILTERED_BRAND_ID"

        fun newInstance(
            membersCount: Int,
            groupId: Long,
            filteredBrandId: Long?
        ): AddMembersGroupInfoFragment {
            val fragment = AddMembersGroupInfoFragment()
            val bundle = Bundle().apply {
                putLong(groupIdArgKey, groupId)
                putInt(membersCountArgKey, membersCount)
                // putLong cannot store null, so -1 marks no filter here, and channelId undoes
                // this.
                putLong(filteredBrandIdArgKey, filteredBrandId ?: -1L)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
