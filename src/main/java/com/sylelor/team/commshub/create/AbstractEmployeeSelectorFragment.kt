/*
 * Base fragment for picking employees from a searchable list with sticky headers, backed by a view
 * model of type VM. Subclasses supply the ids, the selector, the preselection, the search hint,
 * the lazy view model, and hooks for going back, for loaded results and for query changes. Adapter
 * taps and search events go into the view model. Its employee, selection, limit and error updates
 * come back out to the list, the search view and toasts.
 */
package com.sylelor.team.commshub.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.commshub.create.views.MembersSelectionSearchView
import com.sylelor.team.commshub.selector.SourceSelector
import com.sylelor.team.databinding.FragmentSelectEmployeesAbstractBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showToast
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

abstract class AbstractEmployeeSelectorFragment<VM : AbstractEmployeesSelectorViewModel> : Fragment() {
    private lateinit var binding: FragmentSelectEmployeesAbstractBinding
    private lateinit var selectEmployeeAdapter: SelectEmployeeAdapter
    protected val viewModel: VM by createViewModelLazy()

    private fun setupSearch() {
        binding.searchView.apply {
            configure(sourceSelector, searchHint, viewModel.employeeSideNameDisplayMode)
            listener = object : MembersSelectionSearchView.MembersSelectionSearchViewListener {
                // A member reported by the search view is removed from the selection.
                override fun onMemberSelected(recipient: Recipient) {
                    viewModel.removeRecipientSelection(recipient)
                }

                override fun onSearchQueryChanged(text: String) {
                    viewModel.updateSearchQuery(text, conversationId)
                }
            }
        }
    }

    private fun initViews() {
        // An unreachable employee only shows an error. A selected employee is removed. Otherwise,
        // in frequently-contacted mode the current selection is cleared first, so the tap replaces
        // the selection instead of adding to it.
        selectEmployeeAdapter = SelectEmployeeAdapter(viewModel.employeeSideNameDisplayMode) { employee ->
            if (!employee.isReachable) {
                activity?.showErrorMessage(getString(R.string.add_members_error_unreachable_user, employee.getFullName(viewModel.employeeSideNameDisplayMode)))
                return@SelectEmployeeAdapter
            }

            if (employee.isSelected)
                viewModel.removeEmployee(employee)
            else {
                if (viewModel.showFrequentlyContacted) viewModel.clearSelection()
                viewModel.selectEmployee(employee)
            }
        }

        binding.also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.sourceSelector = sourceSelector
            it.recyclerView.apply {
                val itemDecoration = selectEmployeeAdapter.let { adapter -> StickyRecyclerHeadersDecoration(adapter) }
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SimpleDividerItemDecoration(requireContext()))
                addItemDecoration(itemDecoration)
                adapter = this@AbstractEmployeeSelectorFragment.selectEmployeeAdapter
            }
            it.topLayout.setOnClickListener {
                navigateBack()
            }
        }
    }

    /**
     * Open so that subclasses can add to it. An override that skips super loses the preselection
     * and every base observer set up here.
     */
    protected open fun initViewModel() {
        viewModel.also { employeesSelectionViewModel ->
            employeesSelectionViewModel.existingMemberCount = sourceId
            employeesSelectionViewModel.selector = sourceSelector
            employeesSelectionViewModel.pendingBrandId = organizationId
            employeesSelectionViewModel.selectedBrandId = channelId

            // The preselection is applied only while isLastPage is false, and then the flag is
            // set. Later runs of initViewModel against the same view model therefore skip it and
            // keep the user's changes.
            if (!employeesSelectionViewModel.isLastPage) {
                employeesSelectionViewModel.onEmployeesSelected(preselectedEmployees.orEmpty())
                viewModel.isLastPage = true
            }

            // Each new list goes to the adapter first, and then the subclass gets the view model's
            // current selection.
            employeesSelectionViewModel.employees.observe(viewLifecycleOwner, Observer { employees ->
                selectEmployeeAdapter.submitList(employees)
                onEmployeesLoaded(viewModel.selectedList)
            })

            employeesSelectionViewModel.error.observe(viewLifecycleOwner, EventObserver {
                // The block handed to showApiError applies the preselected employees again.
                activity?.showApiError(it) {
                    viewModel.onEmployeesSelected(preselectedEmployees.orEmpty())
                }
            })

            employeesSelectionViewModel.limitReached.observe(viewLifecycleOwner, EventObserver {
                // These three sources get one limit message; every other source gets the other
                // one.
                if (sourceSelector == SourceSelector.FROM_CONVERSATION_CREATION || sourceSelector == SourceSelector.FROM_MEMBERS_CONVERSATION_INFO || sourceSelector == SourceSelector.MEMBERS_SELECTION_ONLY) {
                    activity?.showToast(getString(R.string.maximum_members_message))
                } else {
                    activity?.showToast(getString(R.string.maximum_member_reached))
                }
            })

            employeesSelectionViewModel.selectedEmployees.observe(viewLifecycleOwner, Observer {
                binding.searchView.setMembers(it.toList(), viewModel.showFrequentlyContacted)
            })

            viewModel.searchQueryUpdates.observe(viewLifecycleOwner) {
                onSearchQueryChanged(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_employees_abstract, container, false)
        return binding.root
    }

    /**
     * The order matters: initViews creates the lateinit adapter that the observers in
     * initViewModel use. The binding was already inflated in onCreateView, before either of them
     * runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        setupSearch()
    }

    protected abstract val conversationId: Long?

    protected abstract val organizationId: Long?

    protected abstract val channelId: Long?

    protected abstract val sourceId: Int

    /**
     * Null is treated as an empty list wherever the preselection is applied.
     */
    protected abstract val preselectedEmployees: List<Employee>?

    protected abstract val sourceSelector: SourceSelector

    protected abstract val searchHint: String

    protected abstract fun navigateBack()

    protected abstract fun createViewModelLazy(): Lazy<VM>

    protected abstract fun onEmployeesLoaded(employees: List<Employee>?)

    protected abstract fun onSearchQueryChanged(searchQuery: String)

    companion object {
        private val fragmentTag = AbstractEmployeeSelectorFragment::class.java.name + "_TAG"
    }
}
