/*
 * Shows one tab of availability requests, filtered by a status string and with empty-list text
 * that each subclass supplies. onCreateView sets things up in a fixed order: it starts the
 * performance trace, binds the adapter and RecyclerView, then gives the view model the filter and
 * asks it for the first page. The request list and the seen-marking responses are then observed
 * for the view's lifetime. Loaded pages build up in the view model's availabilityItems, which the
 * adapter renders. While the fragment is resumed, a broadcast receiver reacts to availability
 * pushes by removing items, reloading or showing the push text.
 */
package com.sylelor.team.requests.availability

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.sylelor.team.R
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.FragmentAvailabilityRequestsBinding
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus.APPROVED
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus.DELETED
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus.PENDING_APPROVAL
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus.REJECTED
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus.WITHDRAWN
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.RequestType
import com.sylelor.team.requests.availability.model.AvailabilityItem
import com.sylelor.team.requests.availability.model.AvailabilityItemResponse
import com.sylelor.team.requests.availability.request.NewRequestActivity
import com.sylelor.team.requests.timeoff.model.TabsSeenListener
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.extensions.displayMessage
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.views.ui.SimpleDividerItemDecoration

/**
 * Subclasses provide emptyStringRes and statusFilter. The receiver also parses statusFilter with
 * AvailabilityStatus.getStatusByName to choose how a push is handled.
 */
abstract class AvailabilityRequestsFragment : Fragment() {
    protected abstract val emptyStringRes: Int
    protected abstract val statusFilter: String
    val viewModel: AvailabilityRequestsViewModel by viewModels()
    private lateinit var binding: FragmentAvailabilityRequestsBinding
    /**
     * Started in onCreateView before anything reads it. The first success or error of the request
     * list stops it, after it has gained attributes for open, API start and API result.
     */
    private lateinit var trace: Trace
    private lateinit var adapter: AvailabilityRequestAdapter
    /**
     * Assigned only when the host implements TabsSeenListener, yet the seen-success handler reads
     * it, so hosts are expected to implement that interface.
     */
    private lateinit var seenListener: TabsSeenListener

    /**
     * Created as a field initializer so it is registered before the fragment is created, as the
     * result API requires. The result is ignored: any return from the launched screen triggers a
     * reload.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            viewModel.startRefresh()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TabsSeenListener) {
            seenListener = context
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Order matters here: trace and adapter are lateinit and must exist before
        // observeViewModel, whose observers use both.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_availability_requests, container, false)!!
        startTrace()
        setupRecyclerView()
        observeViewModel()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so pushes reach this tab only while it is in
        // the foreground.
        activity?.unregisterReceiver(notificationBroadcastReceiver)
    }

    /**
     * Called each time the tab comes to the front.
     */
    protected open fun onRequestsShown() {}

    override fun onResume() {
        super.onResume()
        onRequestsShown()
        // The receiver is registered as not exported, so other apps cannot deliver this action to
        // it.
        val filter = IntentFilter(PushNotificationCodes.TEAM_FCM_SERVICE.codeName)
        activity?.let { hostActivity ->
            ContextCompat.registerReceiver(
                    hostActivity,
                    notificationBroadcastReceiver,
                    filter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    private fun startTrace() {
        trace = FirebasePerformance.getInstance().newTrace(TRACE_AVAILABILITY_FLOW)
        trace.start()
        trace.putAttribute(TRACE_AVAILABILITY_SCREEN, TRACE_ATTRIBUTE_OPEN)
    }

    private fun observeViewModel() {
        // The filter must be set before refresh(true), which loads the first page for it.
        viewModel.availabilityStatus = statusFilter
        trace.putAttribute(
                TRACE_AVAILABILITIES_API_START,
                TRACE_AVAILABILITY_API_REQUEST_START
        )
        viewModel.refresh(true)
        viewModel.requestsResponseLiveData.observe(
                viewLifecycleOwner,
                object : ApisObserver<AvailabilityItemResponse, ApiError>() {

                    override fun onSuccess(data: AvailabilityItemResponse?) {
                        // A null payload still records success and stops the trace.
                        data?.let { item -> this@AvailabilityRequestsFragment.handleLoadedItems(item) }
                        trace.putAttribute(
                                TRACE_AVAILABILITY_API,
                                TRACE_AVAILABILITY_API_REQUEST_SUCCESS
                        )
                        trace.stop()
                    }

                    override fun onError(error: ApiError?) {
                        // The retry reloads with refresh(false), unlike the initial refresh(true).
                        activity?.handleApiError(error) { viewModel.refresh(false) }
                        trace.putAttribute(
                                TRACE_AVAILABILITY_API,
                                TRACE_AVAILABILITY_API_REQUEST_ERROR
                        )
                        trace.stop()
                    }
                })
        viewModel.seenResponseLiveData.observe(viewLifecycleOwner, object : ApisObserver<String, ApiError>() {
            override fun onSuccess(data: String?) {
                seenListener.onTabsSeen()
                // Flags every accumulated item as seen locally, not only the ids that were sent,
                // then forces a full rebind.
                for (item in viewModel.availabilityItems) {
                    item.isRequestItemSeen = true
                }
                adapter.notifyDataSetChanged()
            }

            override fun onError(error: ApiError?) {
                activity?.handleApiError(error) {
                    // The retry recomputes the ids from the latest page's still-unseen items
                    // rather than resending the ids that failed.
                    markItemsSeen()
                }
            }
        })
    }

    private fun setupRecyclerView() {
        setupAdapter()
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        val rv = binding.recyclerView
        val linearLayoutManager = LinearLayoutManager(context)
        rv.layoutManager = linearLayoutManager
        rv.adapter = adapter
        rv.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
    }

    private fun markItemsSeen() {
        // Comparing with false skips items whose flag is null as well as items already seen.
        // viewModel.requests holds only the most recently loaded page, so earlier pages are never
        // included. An empty list sends no request.
        val ids = viewModel.requests.filter { it.isRequestItemSeen == false }.map { it.id }
        if (ids.isNotEmpty()) {
            viewModel.markAvailabilityAsSeen(ids)
        }
    }

    private fun openNewRequest(availability: AvailabilityItem) {
        // The !! throws if the seen flag is null. The seen call is started before the editor
        // launches and is not awaited.
        if (!availability.isRequestItemSeen!!) {
            val seenIds = listOf(availability.id)
            viewModel.markAvailabilityAsSeen(seenIds)
        }
        activityLauncher.launch(
                NewRequestActivity.createIntent(
                        requireContext(),
                        availabilityItem = availability
                )
        )
    }

    private fun handleLoadedItems(availabilityResponse: AvailabilityItemResponse) {
        // hasUnseen is cleared on every load and set to true only when a page comes back empty.
        viewModel.setHasUnseen(false)
        // Offset 0 means a first page or a full reload, so old items are dropped. Later pages are
        // appended instead.
        if (viewModel.getOffset() == 0) {
            viewModel.availabilityItems.clear()
        }
        if (availabilityResponse.requests.isEmpty()) {
            viewModel.setHasUnseen(true)
            binding.emptyLayout.primaryText = getString(emptyStringRes)
        }
        viewModel.availabilityItems.addAll(availabilityResponse.requests)
        // requests keeps only this page, and that is all markItemsSeen looks at.
        viewModel.requests = ArrayList(availabilityResponse.requests)
        // The footer shows while fewer items are held than the server total. With total 45 and
        // pages of 20, it shows at 20 and 40 items and hides at 45.
        adapter.shouldShowLoadingFooter = viewModel.availabilityItems.size < availabilityResponse.total
        adapter.submitList(viewModel.availabilityItems)
        adapter.notifyDataSetChanged()
        viewModel.resetLoading()
    }

    private fun setupAdapter() {
        // The first callback asks the view model for more items, and the second opens the tapped
        // item.
        adapter = AvailabilityRequestAdapter({ viewModel.loadMore() }) { item -> openNewRequest(item) }
    }

    private fun refreshItemStatus(availabilityId: Long) {
        viewModel.removeRequest(availabilityId)
        // If the removal empties the list, the adapter is not resubmitted here. Every caller
        // follows this with startRefresh, which reloads.
        if (viewModel.availabilityItems.size > 0) {
            adapter.submitList(viewModel.availabilityItems)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    // Only availability-request pushes for the current brand are handled here.
    private fun isAvailabilityPush(extras: Bundle?): Boolean {
        if (activity == null || extras == null) {
            return false
        }
        // Each failed check yields null and falls through to false. The code must be non-empty and
        // map to NC_TEAM_005. The brand id, read as 0 when absent, must equal the view model's
        // brand id, so a null brand never matches. The type must be non-empty and map to
        // AVAILABILITY.
        return extras.getString(SylelorFirebaseMessagingService.notificationCodeExtra)
                ?.takeIf { it.isNotEmpty() }
                ?.run { PushNotificationCodes.getPushNotificationCodeByName(this) == PushNotificationCodes.NC_TEAM_005 }
                ?.takeIf { it }
                ?.run { extras.getLong(SylelorFirebaseMessagingService.brandIdExtra) == viewModel.brand?.id }
                ?.takeIf { it }
                ?.run { extras.getString(SylelorFirebaseMessagingService.typeExtra) }
                ?.takeIf { it.isNotEmpty() }
                ?.run { RequestType.fromName(this) == RequestType.AVAILABILITY }
                ?: false
    }

    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, data: Intent) {
            if (!isAvailabilityPush(data.extras)) {
                return
            }
            val statusExtra =
                    data.getStringExtra(SylelorFirebaseMessagingService.statusExtra)
            // Pushes without a status are ignored. The id falls back to 0 when the extra is
            // missing.
            if (statusExtra != null && statusExtra.isNotEmpty()) {
                val id =
                        data.getLongExtra(SylelorFirebaseMessagingService.timeOffIdExtra, 0)
                // The branch depends first on this tab's filter and then on the pushed status. A
                // pending tab with a real id drops that item, reloads and shows the push body.
                if (AvailabilityStatus.getStatusByName(statusFilter) == PENDING_APPROVAL && id != 0L) {
                    refreshItemStatus(id)
                    viewModel.startRefresh()
                    showMessage(data.extras?.getString("body"))
                }
                else if (AvailabilityStatus.getStatusByName(statusFilter) == APPROVED) {
                    refreshItemStatus(id)
                    viewModel.startRefresh()
                    // When the pending branch above has run, this chain is skipped, so a push
                    // reloads and shows its body at most once.
                    if (AvailabilityStatus.getStatusByName(statusExtra) != APPROVED) {
                        showMessage(data.extras?.getString("body"))
                    }
                } else if (AvailabilityStatus.getStatusByName(statusExtra) == REJECTED
                        || AvailabilityStatus.getStatusByName(statusExtra) == DELETED
                        || AvailabilityStatus.getStatusByName(statusExtra) == WITHDRAWN) {
                    viewModel.startRefresh()
                } else {
                    showMessage(data.extras?.getString("body"))
                }
            }
        }
    }

    private fun showMessage(message: String?) {
        // Null or empty bodies are dropped, and nothing is shown once the fragment is detached.
        message?.takeIf { it.isNotEmpty() }?.let {
            activity?.displayMessage(it)
        }
    }

    /**
     * Trace name plus the attribute keys and values that mark screen open, API start and the API's
     * success or error.
     */
    companion object {
        private const val TRACE_AVAILABILITY_FLOW = "availabilities_flow"
        private const val TRACE_AVAILABILITY_SCREEN = "AVAILABILITIES_SCREEN"
        private const val TRACE_ATTRIBUTE_OPEN = "OPEN"
        private const val TRACE_AVAILABILITIES_API_START = "AVAILABILITIES_API_START"
        private const val TRACE_AVAILABILITY_API_REQUEST_START = "API_REQUEST_START"
        private const val TRACE_AVAILABILITY_API = "AVAILABILITIES_API"
        private const val TRACE_AVAILABILITY_API_REQUEST_SUCCESS = "API_REQUEST_SUCCESS"
        private const val TRACE_AVAILABILITY_API_REQUEST_ERROR = "API_REQUEST_ERROR"
    }
}
