/*
 * Shows a paged list of time-off requests for a set of statuses chosen by a subclass, marks newly
 * loaded items as seen, and lets the user cancel a request. onCreateView builds the adapter and
 * recycler view first, then gives the status list to the view model and observes its three
 * results: request pages, seen marking and cancellation. While the fragment is resumed, a
 * broadcast receiver handles time-off pushes for the current brand. Depending on the tab's last
 * status and the pushed status, it removes the item, reloads, and shows the push body as a
 * message.
 */
package com.sylelor.team.requests.timeoff

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.FragmentTimeOffRequestBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.RequestType
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus.APPROVED
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus.Companion.findByName
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus.DELETED
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus.PENDING_APPROVAL
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus.REJECTED
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus.WITHDRAWN
import com.sylelor.team.requests.timeoff.model.TabsSeenListener
import com.sylelor.team.requests.timeoff.model.TimeOffItem
import com.sylelor.team.requests.timeoff.model.TimeOffItemResponse
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.views.ui.SimpleDividerItemDecoration

/**
 * Subclasses supply only the empty-list title and the statuses the tab lists; all loading, paging
 * and push handling lives here.
 */
abstract class TimeOffRequestFragment : Fragment() {

    val viewModel: TimeOffRequestViewModel by viewModels()

    private lateinit var binding: FragmentTimeOffRequestBinding

    private lateinit var timeOffAdapter: TimeOffRequestAdapter

    /**
     * Set only when the host implements TabsSeenListener; the seen-result observer reads it
     * unconditionally, so the host must implement it.
     */
    private lateinit var seenListener: TabsSeenListener

    @get:StringRes
    protected abstract val title: Int

    /**
     * The last entry decides which branch of the push receiver runs.
     */
    protected abstract val timeOffItems: List<TimeOffRequestStatus>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TabsSeenListener) seenListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_off_request, container, false)
        // Must run before initViewModel, because the observers registered there use
        // timeOffAdapter.
        initViews()
        initViewModel()
        return binding.root
    }

    private fun initViewModel() {
        with(viewModel) {
            timeOffStatus = this@TimeOffRequestFragment.timeOffItems
            setLoading(true)
            // The view's lifecycle owner is used for the requests result, so a recreated view
            // does not add another observer.
            getRequestsResultLiveData().observe(viewLifecycleOwner, object : ApisObserver<TimeOffItemResponse, ApiError>() {
                override fun onSuccess(response: TimeOffItemResponse?) {
                    response?.let {
                        // Offset 0 means a first page or a refresh, so the accumulated list is
                        // replaced instead of appended to.
                        if (viewModel.getOffset() == 0) viewModel.setTimeOffItems(ArrayList())
                        getTimeOffItems().addAll(it.requests)
                        // pageItems holds only the latest page, so markItemsSeen reports just the
                        // newest items rather than the whole list.
                        val pageItems = ArrayList<TimeOffItem>()
                        pageItems.addAll(response.requests)
                        viewModel.pageItems = pageItems
                        // The loading footer stays while fewer items are held than the server
                        // total; for example, with a total of 25, it shows after 10 or 20 items
                        // and hides at 25.
                        timeOffAdapter.setShowLoadingFooter(getTimeOffItems().size < it.total)
                        timeOffAdapter.submitList(getTimeOffItems())
                        timeOffAdapter.notifyDataSetChanged()
                    }
                    // Runs even when the response is null, so the loading state never stays set
                    // after a reply.
                    resetLoadingState()
                }

                override fun onError(error: ApiError?) {
                    activity?.let {
                        it.showApiError(error) {
                            //retry
                            setLoading(false)
                        }
                    }
                    resetLoadingState()
                }
            })

            getSeenResultLiveData().observe(this@TimeOffRequestFragment, object : ApisObserver<Void, ApiError>() {
                override fun onSuccess(v: Void?) {
                    // All accumulated items are flagged seen locally, not just the page that was
                    // sent, and then the list is redrawn.
                    seenListener.onTabsSeen()
                    for (item in getTimeOffItems()) {
                        item.isRequestItemSeen = true
                    }
                    timeOffAdapter.notifyDataSetChanged()
                }

                override fun onError(error: ApiError?) {
                    activity?.let {
                        it.showApiError(error) {
                            //retry
                            markItemsSeen()
                        }
                    }
                }
            })

            getCancelResultLiveData().observe(this@TimeOffRequestFragment, object : ApisObserver<String, ApiError>() {
                override fun onSuccess(name: String?) {
                    removeCancelledItem()
                    timeOffAdapter.submitList(getTimeOffItems())
                }

                override fun onError(error: ApiError?) {
                    // Clears the selection on the item whose cancel failed so the row leaves its
                    // pending look; the retry resends the same id.
                    val selectedTimeOffItem = getTimeOffItems().firstOrNull {
                        it.requestId == selectedId
                    }
                    selectedTimeOffItem?.isSelected = false
                    timeOffAdapter.notifyDataSetChanged()
                    activity?.let {
                        it.showApiError(error) {
                            //retry
                            cancelTimeOffRequest(selectedId)
                        }
                    }
                }
            })
        }
    }

    private fun initViews() {
        prepareAdapter()

        binding.apply {
            viewModel = this@TimeOffRequestFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            recyclerView.adapter = timeOffAdapter
            // Every scroll state change asks to mark the current page seen; markItemsSeen skips
            // the call when nothing unseen remains.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    markItemsSeen()
                }
            })
            emptyItemsLayout.primaryText = getString(this@TimeOffRequestFragment.title)
        }

        // The layout manager and divider are attached only while a context is available, which
        // holds during onCreateView.
        context?.let {
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
            val dividerItemDecoration = SimpleDividerItemDecoration(it)
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
        }
    }

    private fun markItemsSeen() {
        // Items already flagged seen, or an empty page, produce no request.
        val unSeenItems = viewModel.pageItems.filter { !it.isRequestItemSeen }
        val requests = unSeenItems.map { it.requestId }
        if (requests.isNotEmpty()) viewModel.markTimeOffAsSeen(requests)
    }

    private fun prepareAdapter() {
        with(viewModel) {
            // The adapter calls back to load the next page when the end is reached, and to cancel
            // a request, casting the argument to Long.
            timeOffAdapter = TimeOffRequestAdapter(
                isExternalManagement, employeeSideNameDisplayMode,
                onReachedTheEnd = {
                    loadNextPage()
                },
                onCancelRequestClicked = {
                    cancelTimeOffRequest(it as Long)
                })
        }
    }

    private fun refreshTimeOffItem(timeoffId: Long) {
        // The list is resubmitted only when items remain; an emptied list is left to the refresh
        // that follows each call.
        viewModel.removeTimeOffItem(timeoffId)
        if (viewModel.getTimeOffItems().size > 0) {
            timeOffAdapter.submitList(viewModel.getTimeOffItems())
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so the receiver is active only while the
        // fragment is resumed.
        activity?.unregisterReceiver(notificationBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            val teamFcmService = IntentFilter(PushNotificationCodes.TEAM_FCM_SERVICE.codeName)
            // Registered as not exported, so only broadcasts from inside the app reach it.
            ContextCompat.registerReceiver(it, notificationBroadcastReceiver, teamFcmService,  ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ignores anything that is not a time-off push for the current brand, and pushes
            // without a status.
            if (!checkTimeOffPush(intent.extras)) return
            val status = intent.getStringExtra(SylelorFirebaseMessagingService.statusExtra)
            if (status.isNullOrEmpty()) return
            if (timeOffItems.isNotEmpty()) {
                // A missing id reads as 0, which the pending-approval branch treats as no id.
                val timeoffId = intent.getLongExtra(SylelorFirebaseMessagingService.timeOffIdExtra, 0)
                val lastTimeoffStatus = timeOffItems.last()

                // A pending-approval tab with a known id drops that item, reloads and shows the
                // push body.
                if (lastTimeoffStatus == PENDING_APPROVAL && timeoffId != 0L) {
                    refreshTimeOffItem(timeoffId)
                    viewModel.refresh()

                    //show a pop up
                    val message = intent.extras?.getString("body")
                    showSnackbar(message)
                }

                // An approved tab always drops the item and reloads, even with id 0, and shows the
                // body unless the new status is approved.
                if (lastTimeoffStatus == APPROVED) {

                    refreshTimeOffItem(timeoffId)
                    viewModel.refresh()

                    //show a pop up if request is not approved
                    if (findByName(status) != APPROVED) {
                        val message = intent.extras?.getString("body")
                        showSnackbar(message)
                    }
                } else if (!(lastTimeoffStatus == PENDING_APPROVAL && timeoffId != 0L)) {
                    if (findByName(status) != REJECTED && findByName(status) != DELETED && findByName(status) != WITHDRAWN) {
                        //show a pop up unless rejected, deleted or withdrawn
                        val message = intent.extras?.getString("body")
                        showSnackbar(message)
                    } else viewModel.refresh()
                }
            }
        }
    }

    /**
     * Accepts a push only when the fragment has an activity, the extras carry code NC_TEAM_005,
     * the brand id matches the view model's brand, and the type is TIME_OFF. A missing brand id
     * reads as 0.
     */
    private fun checkTimeOffPush(extras: Bundle?): Boolean {
        activity?.let {
            if (extras != null) {
                val code = extras.getString(SylelorFirebaseMessagingService.notificationCodeExtra)
                if (!code.isNullOrEmpty()) {
                    if (PushNotificationCodes.getPushNotificationCodeByName(code) == PushNotificationCodes.NC_TEAM_005) {
                        val brandId = extras.getLong(SylelorFirebaseMessagingService.brandIdExtra)
                        val currentBrand = viewModel.brand
                        if (currentBrand != null && brandId == currentBrand.id) {
                            val type = extras.getString(SylelorFirebaseMessagingService.typeExtra)
                            if (!type.isNullOrEmpty()) {
                                if (RequestType.fromName(type) == RequestType.TIME_OFF) return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    private fun showSnackbar(message: String?) {
        // A null or empty body, or a detached fragment, shows nothing.
        if (!message.isNullOrEmpty()) activity?.let { it.showMessage(message) }
    }
}
