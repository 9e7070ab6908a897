/*
 * Shows a swipe-refreshable, paged list of time-off requests filtered by the statuses a subclass
 * supplies, and keeps that list in the view model. Once the view exists, the adapter is built and
 * the fragment starts observing: a first-page result replaces the list and a next-page result is
 * appended to it. Tapping a row marks it seen, then opens the details screen; coming back shows a
 * success message and fetches again. While the fragment is resumed, a broadcast receiver handles
 * status pushes for the current brand, and the tab's first status decides whether it removes an
 * item, refreshes or only shows a message. The optional callback is told about changes and
 * refreshes.
 */
package com.sylelor.team.requests.timeoffpolicy

import android.annotation.SuppressLint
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
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.absence.model.Request
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.FragmentTimeOffPolicyRequestsBinding
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.timeoffpolicy.adapters.TimeOffPolicyRequestsAdapter
import com.sylelor.team.requests.timeoffpolicy.details.TimeOffPolicyRequestDetailsActivity
import com.sylelor.team.requests.timeoffpolicy.listeners.TimeOffPolicyCallback
import com.sylelor.team.requests.timeoffpolicy.listeners.TimeOffPolicyRequestChangesListener
import com.sylelor.team.requests.timeoffpolicy.model.FetchTimeOffPolicyPage
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showInfoMessage
import com.sylelor.team.utils.extensions.showSuccessMessage

abstract class AbstractTimeOffPolicyRequestsFragment : Fragment(), TimeOffPolicyRequestChangesListener {
    /**
     * Every use goes through a safe call, so leaving this unset just means nobody is notified.
     */
    var callback: TimeOffPolicyCallback? = null
    private val viewModel: AbstractTimeOffPolicyRequestViewModel by viewModels()
    private lateinit var binding: FragmentTimeOffPolicyRequestsBinding

    private lateinit var itemsAdapter: TimeOffPolicyRequestsAdapter
    abstract val emptyTextRes: Int
    /**
     * Only the first element steers push handling in the receiver; the whole array is handed to
     * the view model as the fetch filter.
     */
    abstract val statuses: Array<AbsenceStatus>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_off_policy_requests, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so the receiver is live only between
        // resume and pause.
        activity?.unregisterReceiver(notificationBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        val messageFilter = IntentFilter(PushNotificationCodes.TEAM_FCM_SERVICE.codeName)
        activity?.let {
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver.
            ContextCompat.registerReceiver(it, notificationBroadcastReceiver, messageFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observing starts, because result handlers call
        // appendRequests on the lateinit itemsAdapter.
        initViews()
        observeViewModel()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        setAdapter()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.swipeRefresh.setOnRefreshListener {
            fetchRequests(true)
        }
        binding.messageText.setText(emptyTextRes)
    }

    private fun observeViewModel() {
        // Set before the first fetch so the initial query already uses this tab's filter.
        viewModel.statuses = statuses
        viewModel.fetchRequests()
        viewModel.requestResult.observe(viewLifecycleOwner, object : ApisObserver<Pair<List<Request>, Int>, ApiError>() {

            override fun onError(error: ApiError?) {
                viewModel.hideLoading()
                activity?.let {
                    it.showApiError(error)
                }
            }

            override fun onSuccess(result: Pair<List<Request>, Int>?) {
                viewModel.hideLoading()
                result?.let {
                    val requests = it.first
                    val totalCount = it.second
                    // Results from other fetch kinds are ignored.
                    when (viewModel.timeOffPolicyWithStatus) {
                        FetchTimeOffPolicyPage.GET_REQUESTS -> {
                            // The first page replaces the list, so a recreated view that gets the
                            // last result again and fetches anew does not append it twice.
                            viewModel.requests.clear()
                            if (requests.isEmpty()) {
                                viewModel.setEmpty(true)
                            } else {
                                viewModel.setEmpty(false)
                                appendRequests(requests, totalCount)
                            }
                        }
                        // Later pages are added to the accumulated list without clearing it.
                        FetchTimeOffPolicyPage.NEXT_PAGE -> {
                            appendRequests(requests, totalCount)
                        }
                        else -> {}
                    }
                }
            }
        })
        viewModel.markAsSeenResult.observe(viewLifecycleOwner, object : ApisObserver<List<String>?, ApiError>() {
            override fun onSuccess(result: List<String>?) {
                // The pending seen ids are cleared only after the server confirms.
                viewModel.seenRequestIds.clear()
                callback?.onRequestChanged()
            }

            override fun onError(error: ApiError?) {
                viewModel.hideLoading()
                activity?.let {
                    it.showApiError(error)
                }
            }
        })
    }

    override fun onRequestChanged() {
        viewModel.refresh(true)
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the fragment
     * starts. A withdrawal message takes precedence over an update message, and every result,
     * including a cancel, ends in a fetch.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.data?.getBooleanExtra(TimeOffPolicyRequestDetailsActivity.getRequestWithdrawnExtraKey(), false) == true) {
            activity?.let { it.showSuccessMessage(getString(R.string.request_withdrawn)) }
        } else if (result?.data?.getStringExtra(TimeOffPolicyRequestDetailsActivity.REQUEST_UPDATED_EXTRA_KEY)?.isNotEmpty() == true) {
            activity?.let {
                it.showSuccessMessage(
                    getString(
                        R.string.request_updated,
                        result?.data?.getStringExtra(TimeOffPolicyRequestDetailsActivity.REQUEST_UPDATED_EXTRA_KEY)
                    )
                )
            }
        }
        fetchRequests(false)
    }

    private fun removeRequest(request: Request) {
        viewModel.markAsSeen(request)
        // If markAsSeen leaves no pending ids, the callback fires here; otherwise it fires when
        // markAsSeenResult succeeds.
        if (viewModel.seenRequestIds.isEmpty()) {
            callback?.onRequestChanged()
        }
    }

    private fun openRequestDetails(timeOffPolicyRequest: Request) {
        // The row is marked seen before the details screen opens.
        removeRequest(timeOffPolicyRequest)
        val intent = TimeOffPolicyRequestDetailsActivity.createIntent(requireContext(), timeOffPolicyRequest)
        activityLauncher.launch(intent)
    }

    private fun fetchRequests(refresh: Boolean) {
        // The swipe refresh passes true; every other caller in this class passes false.
        callback?.onRefresh()
        viewModel.refresh(refresh)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateListAfterChange(timeOffPolicyId: Long) {
        viewModel.removeRequest(timeOffPolicyId)
        if (viewModel.requests.size > 0) {
            // The adapter gets a new ArrayList copy rather than the view model's mutable list;
            // when nothing is left, only the empty state is set.
            itemsAdapter.submitList(ArrayList(viewModel.requests))
            binding.recyclerView.adapter?.notifyDataSetChanged()
        } else {
            viewModel.setEmpty(true)
        }
    }

    private fun setAdapter() {
        // The third lambda is the adapter's hook for loading the next page.
        itemsAdapter = TimeOffPolicyRequestsAdapter({
            openRequestDetails(it)
        }, false, { viewModel.requestNextPage() })
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = itemsAdapter
        val mDividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_inset)!!)
        binding.recyclerView.addItemDecoration(mDividerItemDecoration)
    }

    private fun isForCurrentBrand(bundle: Bundle?): Boolean {
        val context = activity
        // getLong returns 0 for a missing key. With a null brand the comparison is against null
        // and fails, so with brand id 7 only an extra of 7 passes.
        return context != null && bundle != null &&
            bundle.getLong(SylelorFirebaseMessagingService.brandIdExtra) == viewModel.brand?.id
    }

    private fun showMessage(message: String?) {
        if (message?.isNotEmpty() == true) {
            activity?.let {
                it.showInfoMessage(message)
            }
        }
    }

    // Updates the list shown for this tab when a time-off status push arrives for the current brand
    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, data: Intent) {
            // Runs for every broadcast, before the brand check.
            callback?.onRequestChanged()
            if (!isForCurrentBrand(data.extras)) {
                return
            }
            val status = data.getStringExtra(SylelorFirebaseMessagingService.statusExtra)
            if (status?.isNotEmpty() == true) {
                if (viewModel.statuses?.isNotEmpty() == true) {
                    // Defaults to 0 when the push carries no id.
                    val timeOffId = data.getLongExtra(SylelorFirebaseMessagingService.timeOffIdExtra, 0)
                    // The pending tab acts only when a real id is present.
                    if (viewModel.statuses?.firstOrNull() == AbsenceStatus.PENDING_APPROVAL && timeOffId != 0L) {
                        updateListAfterChange(timeOffId)
                        fetchRequests(false)
                        showMessage(data.extras?.getString("body"))
                    }
                    // The approved tab removes the item and refreshes, but shows the push body
                    // only when the new status is not APPROVED.
                    if (viewModel.statuses?.firstOrNull() == AbsenceStatus.APPROVED) {
                        updateListAfterChange(timeOffId)
                        viewModel.refresh(false)
                        if (AbsenceStatus.getStatusByName(status) != AbsenceStatus.APPROVED) {
                            showMessage(data.extras?.getString("body"))
                        }
                    }
                    // Trace: on the REJECTED tab, a REJECTED push refreshes and anything else
                    // shows the message and returns. On the DELETED tab, a DELETED or WITHDRAWN
                    // push refreshes and anything else shows the message. On the WITHDRAWN tab,
                    // both inner checks are true, so it always shows the message and returns
                    // without refreshing.
                    if (viewModel.statuses?.firstOrNull() == AbsenceStatus.REJECTED || viewModel.statuses?.firstOrNull() == AbsenceStatus.DELETED || viewModel.statuses?.firstOrNull() == AbsenceStatus.WITHDRAWN) {
                        if (viewModel.statuses?.firstOrNull() != AbsenceStatus.REJECTED || AbsenceStatus.getStatusByName(status) != AbsenceStatus.REJECTED) {
                            if (viewModel.statuses?.firstOrNull() != AbsenceStatus.DELETED ||
                                (AbsenceStatus.getStatusByName(status) != AbsenceStatus.DELETED && AbsenceStatus.getStatusByName(status) != AbsenceStatus.WITHDRAWN)
                            ) {
                                showMessage(data.extras?.getString("body"))
                                return
                            }
                        }
                        viewModel.refresh(false)
                    }
                }
            }
        }
    }

    private fun appendRequests(requestList: List<Request>, total: Int) {
        viewModel.requests.addAll(requestList)
        // Example: with 20 loaded, 20 more arrive and the total is 45, so 40 < 45 keeps paging on.
        // After the last 5 arrive, 45 < 45 turns it off.
        itemsAdapter.hasMore = viewModel.requests.size < total
        itemsAdapter.submitList(ArrayList(viewModel.requests))
        itemsAdapter.notifyDataSetChanged()
    }

}
