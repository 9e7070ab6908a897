/*
 * Configures the shared employee selector for picking a group owner and passes each loaded
 * employee list to the activity's AddOwnerShipViewModel. newInstance must be used so that both ids
 * are in the arguments. The overridden getters return 0 for an absent key and null only when there
 * are no arguments.
 */
package com.sylelor.team.commshub.info.group

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylelor.team.commshub.selector.SourceSelector
import com.sylelor.team.di.net.commshub.model.Employee
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddOwnerShipFragment : Hilt_AddOwnerShipFragment<AddOwnerShipFragmentViewModel>() {

    companion object {
        val groupIdArgKey = AddOwnerShipFragment::class.java.name + "_GROUP_ID_ARG"
        private val conversationIdArgKey = AddOwnerShipActivity::class.java.name + "_CONVERSATION_ID_ARG"

        fun newInstance(groupId: Long, conversationId: Long): AddOwnerShipFragment {
            return AddOwnerShipFragment().apply {
                arguments = Bundle().apply {
                    putLong(groupIdArgKey, groupId)
                    putLong(conversationIdArgKey, conversationId)
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so this is the same instance that AddOwnerShipActivity creates.
     * Employees loaded here therefore reach that activity's submitSelection.
     */
    private val ownerShipViewModel by activityViewModels<AddOwnerShipViewModel>()
    override fun navigateBack() {}

    override fun createViewModelLazy(): Lazy<AddOwnerShipFragmentViewModel> {
        return viewModels()
    }

    override val organizationId: Long?
        get() = arguments?.getLong(groupIdArgKey, 0L)

    override val channelId: Long? = null

    override val searchHint = ""

    override val preselectedEmployees = emptyList<Employee>()

    override val sourceId = 0

    override val sourceSelector = SourceSelector.FROM_LEAVE_GROUP

    override val conversationId: Long?
        get() = arguments?.getLong(conversationIdArgKey, 0L)

    override fun onSearchQueryChanged(searchQuery: String) {}

    /**
     * A null list is sent as empty, so the shared view model always receives a list.
     */
    override fun onEmployeesLoaded(employees: List<Employee>?) {
        ownerShipViewModel.updateEmployees(employees.orEmpty())
    }
}
