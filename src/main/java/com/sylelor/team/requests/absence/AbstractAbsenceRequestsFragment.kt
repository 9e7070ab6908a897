/*
 * Shows a paged list of absence requests held by a view model, and keeps that list current through
 * pull-to-refresh, results from the details screen and matching push broadcasts. Subclasses supply
 * the empty-state title and the view model. onCreateView inflates the binding. onActivityCreated
 * then builds the adapter, starts the first fetch and observes the results. Every page is added to
 * viewModel.requests, and the adapter gets a copy of that list. The receiver is registered in
 * onResume and unregistered in onPause, so pushes are handled only while the fragment is resumed.
 */
package com.sylelor.team.requests.absence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.absence.model.Request
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.FragmentAbsenceRequestsBinding
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.RequestType
import com.sylelor.team.requests.absence.details.AbsenceRequestsDetailsActivity
import com.sylelor.team.requests.absence.model.FetchAbsencePage
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.showSuccessMessage
import com.sylelor.team.utils.extensions.showInfoMessage
import com.sylelor.team.utils.extensions.toLongOrZero

/**
 * VM lets each subclass choose its view model type. The fragment implements both listeners so the
 * adapter can open details and detected changes can force a refresh.
 */
internal abstract class AbstractAbsenceRequestsFragment<VM : AbstractAbsenceRequestViewModel> : Fragment(), RequestActionListener,
    AbsenceRequestChangesListener {

    /**
     * Shown in the empty-state text view when there are no requests.
     */
    @get:StringRes
    abstract val titleRes: Int

    /**
     * Called while this base class is being constructed, so an implementation must not read
     * subclass properties, which are not yet initialized. The returned Lazy creates the view model
     * on first access.
     */
    protected abstract fun createViewModelLazy(): Lazy<VM>

    protected val viewModel: VM by createViewModelLazy()

    /**
     * Assigned in onCreateView, and itemsAdapter in setupAdapter; reading either earlier throws.
     */
    private lateinit var binding: FragmentAbsenceRequestsBinding
    private lateinit var itemsAdapter: AbsenceRequestsAdapter

    /**
     * Optional listener, told when requests are refetched or seen; while it is null those signals
     * are dropped.
     */
    var callback: AbsenceCallback? = null
    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the fragment is created.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A withdrawn flag takes priority; otherwise a non-empty updated-request string is
            // formatted into the success message.
            val withDrawnRequest =
                it.data?.getBooleanExtra(AbsenceRequestsDetailsActivity.REQUEST_WITHDRAWN_EXTRA_KEY, false)
            if (withDrawnRequest == true) {
                activity?.let { a ->
                    a.showSuccessMessage(getString(R.string.sync_manager_withdrawn));
                }
            } else {
                if (!it.data?.getStringExtra(AbsenceRequestsDetailsActivity.REQUEST_UPDATED_EXTRA_KEY).isNullOrEmpty()) {
                    activity?.let { a ->
                        a.showSuccessMessage(
                            getString(
                                R.string.updated_request,
                                it.data?.getStringExtra(AbsenceRequestsDetailsActivity.REQUEST_UPDATED_EXTRA_KEY)
                            )
                        )
                    }
                }
            }
            // Runs for every result, including a cancelled one, so the list is always refetched
            // without forcing.
            fetchRequests(false)
        }

    /**
     * The adapter is built first because later steps bind the view model. Setting lifecycleOwner
     * lets the bound LiveData update the layout.
     */
    private fun setupViews() {
        setupAdapter()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.refreshLayout.setOnRefreshListener { fetchRequests(true) }
        binding.emptyText.setText(titleRes)
    }

    private fun observeViewModel() {
        // The fetch starts before the observer is attached; LiveData still delivers the latest
        // value once the observer is active.
        viewModel.fetchAbsenceRequests()
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getFetchResponseData().observe(viewLifecycleOwner,
            object : ApisObserver<Pair<List<Request>, Int>, ApiError>() {
                // The pair holds one page of requests and the server's total count.
                override fun onSuccess(data: Pair<List<Request>, Int>?) {
                    viewModel.resetLoading()
                    data?.let {
                        val (absenceList, total) = it
                        // absenceWithStatus tells a first-page response from a next-page one; any
                        // other value leaves the list unchanged.
                        when (viewModel.absenceWithStatus) {
                            FetchAbsencePage.GET_REQUESTS -> {
                                // The first page replaces the list, so a recreated view that gets
                                // the last result again and fetches anew does not append it twice.
                                viewModel.requests.clear()
                                if (absenceList.isEmpty()) {
                                    viewModel.setEmpty(true)
                                } else {
                                    viewModel.setEmpty(false)
                                    appendRequests(absenceList, total)
                                }
                            }

                            // Later pages are appended without an empty check, so an empty page
                            // keeps the current list.
                            FetchAbsencePage.NEXT_PAGE -> appendRequests(absenceList, total)

                            else -> {}
                        }
                    }
                }

                override fun onError(error: ApiError?) {
                    viewModel.resetLoading()
                    activity?.handleApiError(error)
                }
            })
        // A successful seen response clears the pending seen IDs and tells the callback.
        viewModel.getSeenResponseData().observe(viewLifecycleOwner, object : ApisObserver<List<String>, ApiError>() {
            override fun onSuccess(data: List<String>?) {
                viewModel.seenRequestIds.clear()
                callback?.onRefreshed()
            }

            override fun onError(error: ApiError?) {
                viewModel.resetLoading()
                activity?.handleApiError(error)
            }
        })
    }

    /**
     * If no seen IDs are pending after markAsSeen, the callback is told now; otherwise the
     * seen-response observer tells it when the IDs are cleared.
     */
    private fun removeRequest(item: Request) {
        viewModel.markAsSeen(item)
        if (viewModel.seenRequestIds.isEmpty()) {
            callback?.onRefreshed()
        }
    }

    /**
     * The callback is told before the view model refreshes; isForce is true only for
     * pull-to-refresh and detected changes.
     */
    private fun fetchRequests(isForce: Boolean) {
        callback?.onRequestsUpdated()
        viewModel.refresh(isForce)
    }

    /**
     * Removes the request with this ID. A list that still has items is resubmitted; an empty list
     * switches to the empty state.
     */
    private fun removeAbsenceItem(timeOffId: Long) {
        viewModel.removeRequest(timeOffId)
        if (viewModel.requests.size > 0) {
            itemsAdapter.submitList(viewModel.requests)
            binding.requestsList.adapter?.notifyDataSetChanged()
        } else {
            viewModel.setEmpty(true)
        }
    }

    private fun setupAdapter() {
        // The fragment is passed as the RequestActionListener, and the lambda lets the adapter ask
        // the view model for the next page.
        itemsAdapter = AbsenceRequestsAdapter(this, false, viewModel.isIreland) {
            viewModel.requestNextPage()
        }
        with(binding.requestsList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL,
                ).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_onboarding)!!)
                },
            )
        }
    }

    /**
     * The callback is told about every broadcast, before the check that it is an absence push for
     * this brand.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, data: Intent) {
            callback?.onRefreshed()
            if (!matchesAbsenceNotification(data.extras)) {
                return
            }
            // Only a non-empty pushed status and a non-empty listed-status list go further; the
            // first listed status chooses the branch. Example: the list shows PENDING_APPROVAL and
            // the push has timeOffId 42, so item 42 is removed, the list is refetched and the push
            // body is shown.
            data.getStringExtra(SylelorFirebaseMessagingService.statusExtra)?.takeIf { it.isNotEmpty() }?.let { status ->
                viewModel.absenceStatuses?.takeIf { it.isNotEmpty() }?.let {
                    // If the extra is missing, the ID is 0, and the pending branch then skips
                    // removal.
                    val timeOffId = data.getLongExtra(SylelorFirebaseMessagingService.timeOffIdExtra, 0)
                    if (viewModel.absenceStatuses?.firstOrNull() == AbsenceStatus.PENDING_APPROVAL && timeOffId != 0L) {
                        removeAbsenceItem(timeOffId)
                        fetchRequests(false)
                        showMessage(data.extras?.getString("body"))
                    }
                    // On the approved list the body is shown only when the pushed status is not
                    // APPROVED.
                    if (viewModel.absenceStatuses?.firstOrNull() == AbsenceStatus.APPROVED) {
                        removeAbsenceItem(timeOffId)
                        viewModel.refresh(false)
                        if (AbsenceStatus.getStatusByName(status) != AbsenceStatus.APPROVED) {
                            showMessage(data.extras?.getString("body"))
                        }
                    }
                    // Refresh quietly when the pushed status matches the listed status, otherwise show the push text
                    if (viewModel.absenceStatuses?.firstOrNull() == AbsenceStatus.REJECTED || viewModel.absenceStatuses?.firstOrNull() == AbsenceStatus.DELETED || viewModel.absenceStatuses?.firstOrNull() == AbsenceStatus.WITHDRAWN) {
                        if ((viewModel.absenceStatuses?.firstOrNull() == AbsenceStatus.REJECTED && AbsenceStatus.getStatusByName(
                                status
                            ) == AbsenceStatus.REJECTED) || (viewModel.absenceStatuses?.firstOrNull() == AbsenceStatus.DELETED &&
                                    (AbsenceStatus.getStatusByName(status) == AbsenceStatus.DELETED || AbsenceStatus.getStatusByName(
                                        status
                                    ) == AbsenceStatus.WITHDRAWN)) || (viewModel.absenceStatuses?.firstOrNull() == AbsenceStatus.WITHDRAWN &&
                                    AbsenceStatus.getStatusByName(status) == AbsenceStatus.WITHDRAWN)
                        ) {
                            viewModel.refresh(false)
                        } else {
                            showMessage(data.extras?.getString("body"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the fragment is attached, the code is NC_TEAM_005, the brand ID
     * matches the view model's brand and the type resolves to ABSENCE.
     */
    private fun matchesAbsenceNotification(extras: Bundle?): Boolean {
        if (activity != null && extras != null) {
            val ncCode = extras.getString(SylelorFirebaseMessagingService.notificationCodeExtra)
            if (!ncCode.isNullOrEmpty()) {
                val code = PushNotificationCodes.getPushNotificationCodeByName(ncCode)
                if (code == PushNotificationCodes.NC_TEAM_005) {
                    // Bundle.getLong returns 0 when the key is absent.
                    val brandId = extras.getLong(SylelorFirebaseMessagingService.brandIdExtra)
                    if (brandId != viewModel.brand?.id.toLongOrZero()) {
                        return false
                    }
                    val type = extras.getString(SylelorFirebaseMessagingService.typeExtra)
                    if (!type.isNullOrEmpty() && RequestType.fromName(type) == RequestType.ABSENCE) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Null or empty text shows nothing.
     */
    private fun showMessage(text: String?) {
        if (!text.isNullOrEmpty()) {
            activity?.showInfoMessage(text)
        }
    }

    /**
     * hasMore stays true while fewer items are loaded than the total; for example, 20 of 45 keeps
     * paging on. The adapter gets a new list, not viewModel.requests itself.
     */
    private fun appendRequests(requestList: List<Request>, total: Int) {
        viewModel.requests.addAll(requestList)
        itemsAdapter.setHasMore(viewModel.requests.size < total)
        itemsAdapter.submitList(ArrayList(viewModel.requests))
        // Redraws every row after the submit.
        itemsAdapter.notifyDataSetChanged()
    }

    override fun onChangesDetected() {
        viewModel.refresh(true)
    }

    /**
     * The request is marked seen before its details open; the result returns to resultLauncher.
     */
    override fun openRequestDetails(absenceRequest: Request) {
        removeRequest(absenceRequest)
        val intent = AbsenceRequestsDetailsActivity.createIntent(requireContext(), absenceRequest)
        resultLauncher.launch(intent)
    }

    /**
     * Runs after onCreateView, so the binding exists when setupViews reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_absence_requests,
            container,
            false,
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; unregistering a receiver that was never
        // registered throws.
        activity?.unregisterReceiver(notificationReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Receives only broadcasts with this action. RECEIVER_NOT_EXPORTED limits them to this
        // app.
        val filter = IntentFilter(PushNotificationCodes.TEAM_FCM_SERVICE.codeName)
        activity?.let { a ->
            ContextCompat.registerReceiver(
                a,
                notificationReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }
}
