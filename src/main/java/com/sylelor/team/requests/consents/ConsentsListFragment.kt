/*
 * Shows a paged list of consents that the user can approve or reject, and is subclassed to supply
 * the view model, title and whether the consents are scheduled. onCreateView inflates the binding,
 * then onViewCreated wires the RecyclerView and load-state listener before initViewModel starts
 * loading and feeds paging data into the adapter. The adapter's refresh, append and error states
 * are turned into progress, empty-state and error-dialog calls on consentsViewModel. Approving or
 * rejecting opens a bottom sheet, and when that sheet finishes the list shows a snackbar and
 * reloads. Location selections from the activity-scoped EmployeeConsentsViewModel are passed on to
 * consentsViewModel.
 */
package com.sylelor.team.requests.consents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentConsentsListBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.di.net.schedule.model.ConsentStatus
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus
import com.sylelor.team.requests.consents.adapters.ConsentsPagingAdapter
import com.sylelor.team.requests.consents.adapters.LoadingStateAdapter
import com.sylelor.team.requests.consents.confirmation.RejectUnscheduledConsentBottomSheet
import com.sylelor.team.schedule.ui.consents.ApproveConsentBottomSheet
import com.sylelor.team.schedule.ui.consents.RejectConsentBottomSheet
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showErrorDialog
import com.sylelor.team.utils.extensions.showErrorSnackbar
import com.sylelor.team.utils.extensions.showSnackbar

/** Base fragment for a paged list of consents; subclasses supply the view model, title and consent type. **/
abstract class ConsentsListFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, setupRecyclerView must not run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentConsentsListBinding
    /**
     * Scoped to the activity, so every fragment of that activity shares it; here it only supplies
     * the selected location IDs.
     */
    protected val employeeConsentsViewModel: EmployeeConsentsViewModel by activityViewModels()

    protected abstract val consentsViewModel: AbstractConsentsViewModel
    protected abstract val title: String
    /**
     * Chooses which reject sheet opens and is passed to loadForAllBrands.
     */
    protected abstract val isScheduledConsent: Boolean

    /**
     * Created with the fragment rather than its view, so it survives view recreation; its item
     * callback is changeConsentStatus.
     */
    private val consentsPagingAdapter = ConsentsPagingAdapter(::changeConsentStatus)

    /**
     * Set once so that a recreated view does not register a second listener on the same adapter.
     */
    private var loadStatesObserved = false

    private fun setupRecyclerView() {
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_divider)!!
        dividerItemDecoration.setDrawable(dividerDrawable)
        binding.run {
            viewModel = consentsViewModel
            lifecycleOwner = this@ConsentsListFragment
            itemsList.run {
                // Wraps the paging adapter so the LoadingStateAdapter rows appear after the list
                // items.
                adapter = consentsPagingAdapter.withLoadStateFooter(
                    LoadingStateAdapter(consentsPagingAdapter)
                )
                addItemDecoration(dividerItemDecoration)
                isNestedScrollingEnabled = false
            }
            // The loading binding flag is true only for the PENDING_EMPLOYEE_APPROVAL request
            // status.
            loading = consentsViewModel.requestsStatus ==
                    ConsentsRequestsStatus.PENDING_EMPLOYEE_APPROVAL
            // The subclass title doubles as the empty-state text.
            emptyMessage = title
        }

        observeLoadStates()
    }

    private fun showStatusSnackbar(status: String) {
        activity?.let {
            it.showSnackbar(getString(R.string.consent_status_changed, status))
        }
    }

    /**
     * Adapter callback; each successful sheet shows a snackbar and refreshes the adapter so the
     * changed consent reloads from the paging source. Statuses other than APPROVED and REJECTED do
     * nothing.
     */
    private fun changeConsentStatus(consentItem: ConsentItem, status: ConsentStatus) {
        when (status) {
            ConsentStatus.APPROVED -> {
                ApproveConsentBottomSheet.show(
                    childFragmentManager,
                    consentItem,
                    consentItem.brandId
                ) {
                    showStatusSnackbar(getString(R.string.approved))
                    consentsPagingAdapter.refresh()
                }
            }
            ConsentStatus.REJECTED -> {
                // Scheduled consents use RejectConsentBottomSheet with a no-op back action;
                // unscheduled ones use RejectUnscheduledConsentBottomSheet.
                if (isScheduledConsent) {
                    RejectConsentBottomSheet.show(
                        childFragmentManager,
                        consentItem.id,
                        consentItem.brandId,
                        true,
                        onConsentRejected = {
                            showStatusSnackbar(getString(R.string.rejected))
                            consentsPagingAdapter.refresh()
                        },
                        onBackClicked = {}
                    )
                } else if (!isScheduledConsent) {
                    RejectUnscheduledConsentBottomSheet.show(
                        childFragmentManager, consentItem.id, consentItem.brandId
                    ) {
                        showStatusSnackbar(getString(R.string.rejected))
                        consentsPagingAdapter.refresh()
                    }
                }
            }
            else -> Unit
        }
    }

    private fun observeLoadStates() {
        // The adapter outlives the view, so its listener is added only once per fragment.
        if (loadStatesObserved) return
        loadStatesObserved = true
        consentsPagingAdapter.addLoadStateListener {
            // Only the refresh state drives progress, empty state and errors; append and prepend
            // changes are ignored except for the end-of-pagination check.
            when (val refresh = it.refresh) {
                is LoadState.NotLoading -> {
                    consentsViewModel.hideProgress()
                    // The empty state needs both conditions: a finished load with zero items and
                    // no more pages shows it, while zero items with more pages pending does not.
                    if (it.append.endOfPaginationReached &&
                        consentsPagingAdapter.itemCount == 0
                    ) {
                        consentsViewModel.showEmptyState()
                    }
                }
                LoadState.Loading -> {
                    // Skips repeat Loading emissions while progress is already visible, and hides
                    // any earlier empty state before showing progress.
                    if (consentsViewModel.progressVisible.value != true) {
                        consentsViewModel.setEmptyStateVisible(false)
                        consentsViewModel.showProgress()
                    }
                }
                is LoadState.Error -> {
                    consentsViewModel.hideProgress()
                    // A failed refresh is parsed into an ApiError and shown as a dialog.
                    requireActivity().showErrorDialog(ApiError.parseError(refresh.error))
                }
            }
        }
    }

    private fun initViewModel() {
        consentsViewModel.run {
            // Starts loading for the scheduled or unscheduled type before paging data is observed.
            loadForAllBrands(isScheduledConsent)
            getPagingData().observe(viewLifecycleOwner) { pagingData ->
                consentsPagingAdapter.submitData(lifecycle, pagingData)
            }
            // API errors show their parsed dialog; any other throwable shows a generic
            // fetch-failed snackbar.
            errorEvents.observe(
                viewLifecycleOwner,
                EventObserver { throwable ->
                    if (throwable is ApiErrorException) {
                        activity?.let { it.showErrorDialog(throwable.apiError) }
                    } else {
                        activity?.let {
                            it.showErrorSnackbar(getString(R.string.fetching_consent_failed))
                        }
                    }
                }
            )
        }
        // Each new location selection is forwarded to updateSelectedBrands.
        employeeConsentsViewModel.getSelectedLocationIdsLiveData().observe(viewLifecycleOwner) {
            consentsViewModel.updateSelectedBrands(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_consents_list,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter and load-state listener are set up before initViewModel submits data.
        setupRecyclerView()
        initViewModel()
    }
}
