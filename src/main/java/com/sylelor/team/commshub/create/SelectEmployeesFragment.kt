/*
 * Sets up the employee-picking step of conversation creation. It fills the screen's settings from
 * its fragment arguments and from a CreateConversationViewModel shared across the activity. The
 * companion create writes the brand id, the members-only flag and the flow mode into a Bundle.
 * onCreate reads the flag, and initViewModel passes the brand id and flow mode to the selection
 * view model. Search text and loaded employees are copied back to the conversation view model,
 * each groupName change pushes its employee list to the selection view model, and going back
 * routes through navigateToCreate.
 */
package com.sylelor.team.commshub.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.sylelor.team.commshub.selector.SourceSelector
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.commshub.model.Employee
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectEmployeesFragment : Hilt_SelectEmployeesFragment<SelectEmployeesViewModel>() {

    /**
     * Activity-scoped, so the selected employees and the filter text stay available across
     * fragments in the same activity.
     */
    private val conversationViewModel by activityViewModels<CreateConversationViewModel>()
    /**
     * Set in onCreate from the arguments and checked first by sourceSelector.
     */
    private var membersSelectorOnly = false

    override val preselectedEmployees: List<Employee>
        get() = conversationViewModel.selectedEmployeeList
    override val sourceId: Int
        get() = 0
    override val searchHint: String
        get() = conversationViewModel.selectedFilter.orEmpty()
    override val organizationId: Long?
        get() = null
    /**
     * Bundle.getLong returns 0 for a missing key, so a fragment made without filteredBrandId gets
     * 0 and not null. requireNotNull throws only when there is no arguments Bundle at all.
     */
    override val channelId: Long?
        get() =
            requireNotNull(arguments, { "EXTRA_FILTERED_BRAND_ID must be provided" }).getLong("EXTRA_FILTERED_BRAND_ID")
    override val conversationId: Long?
        get() = null

    override val sourceSelector: SourceSelector
        get() = when {
            membersSelectorOnly -> SourceSelector.MEMBERS_SELECTION_ONLY
            conversationViewModel.isTwoStepFlow() -> SourceSelector.FROM_GROUP_CREATION
            else -> SourceSelector.FROM_CONVERSATION_CREATION
        }

    override fun initViewModel() {
        // The brand filter and flow mode are set on the view model before super.initViewModel()
        // runs.
        viewModel.setFilterBrandId(channelId)
        viewModel.setFlowMode(getFlowMode())
        super.initViewModel()
    }

    private fun getFlowMode(): CommsHubFlowMode? {
        return try {
            // A missing key gives null, and a name that is not a CommsHubFlowMode makes valueOf
            // throw, which the catch turns into null.
            arguments?.getString("EXTRA_FLOW_MODE")?.let { CommsHubFlowMode.valueOf(it) }
        } catch (e: Exception) {
            null
        }
    }

    override fun createViewModelLazy(): Lazy<SelectEmployeesViewModel> {
        // Also activity-scoped, so this fragment shares the selection view model with the rest of
        // the activity.
        return activityViewModels<SelectEmployeesViewModel>()
    }

    override fun onSearchQueryChanged(searchQuery: String) {
        conversationViewModel.selectedFilter = searchQuery
    }

    override fun onEmployeesLoaded(employees: List<Employee>?) {
        conversationViewModel.setEmployees(employees.orEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            membersSelectorOnly = it.getBoolean("EXTRA_MEMBERS_SELECTOR_ONLY", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each groupName emission re-sends the conversation's current selected list, and the
        // observer ends with this fragment's view.
        conversationViewModel.groupName.observe(viewLifecycleOwner) {
            this.viewModel.setSelectedEmployees(conversationViewModel.selectedEmployeeList)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun navigateBack() {
        conversationViewModel.navigateToCreate()
    }

    companion object {

        fun create(
            filteredBrandId: Long? = null,
            membersSelectorOnly: Boolean = false,
            flowMode: CommsHubFlowMode,
        ): SelectEmployeesFragment {
            val fragment = SelectEmployeesFragment()
            val bundle = Bundle()
            // The id is written only when given, which is why channelId falls back to 0.
            if (filteredBrandId != null) {
                bundle.putLong("EXTRA_FILTERED_BRAND_ID", filteredBrandId)
            }
            bundle.putBoolean("EXTRA_MEMBERS_SELECTOR_ONLY", membersSelectorOnly)
            // The enum's name is stored so that getFlowMode can turn it back into a value with
            // valueOf.
            bundle.putString("EXTRA_FLOW_MODE", flowMode.name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
