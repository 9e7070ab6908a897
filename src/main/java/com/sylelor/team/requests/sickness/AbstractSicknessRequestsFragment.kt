/*
 * Shows a paged list of sickness requests for one status and keeps it in step with push
 * notifications, using a view model that each subclass supplies. onCreateView inflates the
 * binding, sets up the recycler and swipe refresh, starts the first fetch and observes the
 * results. A first-page result replaces the list, a next-page result appends to it, and a full
 * page of 10 marks that more may follow. Opening a request marks it seen and launches the details
 * screen, and coming back from that screen triggers a refresh. A receiver registered in onResume
 * and removed in onPause handles matching notifications. setCallback must run before counts or
 * broadcasts arrive, because sicknessCallback is lateinit.
 */
package com.sylelor.team.requests.sickness

import com.sylelor.team.di.net.attendance.model.Statuses
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.data.PushNotificationCodes.NC_TEAM_005
import com.sylelor.team.data.PushNotificationCodes.TEAM_FCM_SERVICE
import com.sylelor.team.databinding.FragmentSicknessStatusBinding
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.attendance.model.SicknessStatus.APPROVED
import com.sylelor.team.di.net.attendance.model.SicknessStatus.CLOSED
import com.sylelor.team.di.net.attendance.model.SicknessStatus.DELETED
import com.sylelor.team.di.net.attendance.model.SicknessStatus.WITHDRAWN
import com.sylelor.team.di.net.attendance.model.SicknessStatus.Companion.getStatusByName
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.RequestType.Companion.fromName
import com.sylelor.team.requests.RequestType.SICKNESS
import com.sylelor.team.requests.sickness.details.SicknessRequestDetailsActivity
import com.sylelor.team.requests.sickness.model.FetchSicknessPage
import com.sylelor.team.requests.sickness.model.SicknessItemResponse
import com.sylelor.team.requests.sickness.model.SicknessRequest
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showSnackbarMessage

abstract class AbstractSicknessRequestsFragment<VM : AbstractSicknessRequestsViewModel> : Fragment(),
        RequestActionListener, SicknessRequestChangesListener {

    /**
     * Created on first access from the subclass's delegate, which happens inside setupViews during
     * onCreateView.
     */
    protected val viewModel: VM by createViewModelLazy()
    private lateinit var binding: FragmentSicknessStatusBinding
    private lateinit var itemsAdapter: SicknessRequestsAdapter
    private lateinit var sicknessCallback: SicknessCallback

    protected abstract fun createViewModelLazy(): Lazy<VM>
    /**
     * String resource shown in statusText for the status this list covers.
     */
    abstract fun getTitleResId(): Int

    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the fragment is started. The isInitialized check lets a return from the details
     * screen refresh the list even when no callback was set.
     */
    private val detailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh(false)
        if (::sicknessCallback.isInitialized) {
            sicknessCallback.onRequestsRefreshed()
        }
    }

    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, data: Intent) {
            // Runs before any filtering, so every broadcast on the filtered action refreshes
            // counts; this throws if setCallback was never called.
            sicknessCallback.onCountsRefreshed()
            if (!matchesNotification(data.extras)) {
                return
            }
            val notificationStatus = data.getStringExtra(SylelorFirebaseMessagingService.statusExtra)
            if (notificationStatus.isNullOrEmpty() || viewModel.sicknessStatuses.isNullOrEmpty()) {
                return
            }
            // A missing id reads as 0, so 0 means there is no request to remove.
            val timeOffId = data.getLongExtra(SylelorFirebaseMessagingService.timeOffIdExtra, 0)
            // Only the list whose last status is APPROVED drops the request locally, so the row
            // disappears before the server refresh completes. If the list becomes empty, the empty
            // state is shown instead.
            if (viewModel.sicknessStatuses.last() == APPROVED && timeOffId != 0L) {
                viewModel.removeRequest(timeOffId)
                if (viewModel.getRequests().size > 0) {
                    itemsAdapter.submitList(viewModel.getRequests())
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                } else {
                    viewModel.setEmpty(true)
                }
                viewModel.refresh(true)

                // show snackbar
                val notificationBody = data.getStringExtra(EXTRA_BODY)
                if (!notificationBody.isNullOrEmpty()) showSnackbar(notificationBody)
            }
            // on the closed or deleted list, refresh when the notification matches it, otherwise show its body
            val currentStatus = viewModel.sicknessStatuses.last()
            if (currentStatus == CLOSED || currentStatus == DELETED) {
                if ((currentStatus != CLOSED || getStatusByName(notificationStatus) != CLOSED) &&
                        (currentStatus != DELETED || getStatusByName(notificationStatus) != DELETED &&
                                getStatusByName(notificationStatus) != WITHDRAWN)) {
                    // show snackbar
                    val notificationBody = data.getStringExtra(EXTRA_BODY)
                    if (!notificationBody.isNullOrEmpty()) showSnackbar(notificationBody)
                } else {
                    viewModel.refresh(true)
                }
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter decides when to invoke this lambda, which asks the view model for the
        // following page.
        itemsAdapter = SicknessRequestsAdapter(this, false) {
            viewModel.requestNextPage()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = itemsAdapter
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.recycler_view_driver)!!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
    }

    private fun setupViews() {
        initRecyclerView()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        with(binding) {
            swipeRefresh.setOnRefreshListener {
                // Qualified because inside with(binding), a bare viewModel would resolve to the
                // binding's viewModel property.
                this@AbstractSicknessRequestsFragment.viewModel.refresh(true)
            }
            statusText.setText(getTitleResId())
        }

        // The fetch starts before observeViewModel attaches observers; LiveData still delivers the
        // latest value once they attach.
        viewModel.fetchRequests()
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so observers end with the view that registered them.
        viewModel.requestsResult.observe(viewLifecycleOwner, object : ApisObserver<SicknessItemResponse, ApiError>() {
            override fun onSuccess(state: SicknessItemResponse?) {
                // hide Pull to refresh layout
                viewModel.resetLoading()
                // Loading is reset before this check, so a null body or null request list still
                // stops the refresh indicator.
                state?.requests?.let { requests ->
                    when (viewModel.getFetchPage()) {
                        FetchSicknessPage.GET_REQUESTS -> {
                            when {
                                // An empty first page only sets the empty state; rows already in
                                // the list are left in place.
                                requests.isEmpty() -> viewModel.setEmpty(true)
                                else -> {
                                    viewModel.setEmpty(false)
                                    // The first page replaces the list, so a recreated view that
                                    // gets the last result again and fetches anew does not append
                                    // it twice.
                                    viewModel.getRequests().clear()
                                    addRequests(requests)
                                }
                            }
                        }
                        FetchSicknessPage.NEXT_PAGE -> {
                            addRequests(requests)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }

            override fun onError(error: ApiError?) {
                activity?.showApiError(error)
            }
        })
        viewModel.markSeenResult.observe(viewLifecycleOwner, object : ApisObserver<List<String>, ApiError>() {
            override fun onSuccess(state: List<String>?) {
                // Pending seen ids are dropped only once the server accepts them, so a failed call
                // keeps them for a later attempt.
                viewModel.seenRequestIds.clear()
                sicknessCallback.onCountsRefreshed()
            }

            override fun onError(error: ApiError?) {
                // Hide progress bar
                viewModel.resetLoading()
                activity?.showApiError(error)
            }
        })
    }

    /**
     * onRequestCreated fires only when seenRequestIds is empty after markAsSeen.
     */
    private fun removeRequest(request: SicknessRequest) {
        viewModel.markAsSeen(request)
        if (viewModel.seenRequestIds.isEmpty()) {
            sicknessCallback.onRequestCreated()
        }
    }

    /**
     * Requires an attached activity and all three checks in order: code NC_TEAM_005, a brand id
     * equal to the view model's brand, and type SICKNESS. A missing brand id reads as 0 from
     * getLong.
     */
    private fun matchesNotification(extras: Bundle?): Boolean {
        if (activity == null || extras == null) return false
        val notificationCode = extras.getString(SylelorFirebaseMessagingService.notificationCodeExtra)
        if (!notificationCode.isNullOrEmpty() &&
                PushNotificationCodes.getPushNotificationCodeByName(notificationCode) == NC_TEAM_005) {
            val companyId = extras.getLong(SylelorFirebaseMessagingService.brandIdExtra)
            val brand = viewModel.getBrand()
            if (brand != null &&
                    companyId == brand.id) {
                val requestType = extras.getString(SylelorFirebaseMessagingService.typeExtra)
                return !requestType.isNullOrEmpty() && fromName(requestType) == SICKNESS
            }
        }
        return false
    }

    private fun showSnackbar(notificationBody: String?) {
        if (!notificationBody.isNullOrEmpty()) {
            activity?.showSnackbarMessage(notificationBody)
        }
    }

    /**
     * Appends to the view model's list in place, so earlier pages stay.
     */
    private fun addRequests(requests: List<SicknessRequest>) {
        viewModel.getRequests().addAll(requests)
        // For example, 10 items sets hasMore to true and 7 sets it to false. A final page of
        // exactly 10 leads to one more fetch, which returns 0 items and then clears the flag.
        itemsAdapter.setHasMore(requests.size == SICKNESS_FETCH_PAGE_SIZE)
        itemsAdapter.submitList(viewModel.getRequests())
        // Forces a full rebind after the list was changed in place.
        itemsAdapter.notifyDataSetChanged()
    }

    override fun setCallback(sicknessCallback: SicknessCallback) {
        this.sicknessCallback = sicknessCallback
    }

    override fun onRequestChanged() {
        viewModel.refresh(true)
    }

    override fun onStatusesChanged(statuses: List<Statuses>) {
        // Empty or null lists are ignored, so the summary keeps its last values.
        if (!statuses.isNullOrEmpty()) {
            viewModel.updateSummary(statuses)
        }
    }

    override fun onRequestAction(sicknessRequest: SicknessRequest) {
        removeRequest(sicknessRequest)
        // The request is marked seen before the details screen opens; the launcher callback
        // refreshes on return.
        detailsLauncher.launch(SicknessRequestDetailsActivity.createIntent(requireContext(), sicknessRequest.id))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sickness_status, container, false)
        setupViews()
        observeViewModel()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the receiver is registered only while the fragment is resumed.
        activity?.unregisterReceiver(notificationBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter(TEAM_FCM_SERVICE.codeName)
        activity?.let {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(it, notificationBroadcastReceiver,
                    intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    companion object {
        /**
         * Intent extra holding the notification text shown in the snackbar.
         */
        private const val EXTRA_BODY = "body"
        private const val SICKNESS_FETCH_PAGE_SIZE = 10
    }
}
