/*
 * Shows a list of request categories and opens the matching screen when one is tapped.
 * onCreateView inflates the data-binding layout, then onViewCreated builds the adapter and binding
 * before subscribing to the view model's items, so the adapter exists when the first list arrives.
 * The view model comes from viewModels(), so it survives configuration changes, while the binding
 * and adapter are rebuilt with each new view.
 */
package com.sylelor.team.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentRequestsBinding
import com.sylelor.team.requests.absence.AbsenceRequestsActivity
import com.sylelor.team.requests.availability.AvailabilityRequestsActivity
import com.sylelor.team.requests.consents.scheduled.ScheduledConsentsListsActivity
import com.sylelor.team.requests.consents.unscheduled.UnScheduledConsentsListsActivity
import com.sylelor.team.requests.shifttrade.ShiftTradeActivity
import com.sylelor.team.requests.sickness.SicknessActivity
import com.sylelor.team.requests.timeoff.TimeOffRequestsActivity
import com.sylelor.team.requests.timeoffpolicy.TimeOffPolicyRequestsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestsFragment : Hilt_RequestsFragment() {

    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentRequestsBinding
    private val viewModel: RequestsViewModel by viewModels()
    /**
     * Must be assigned in initView before initViewModel runs, because the observer calls
     * submitList on it.
     */
    private lateinit var requestsItemsAdapter: RequestsItemsAdapter

    private fun initView() {
        requestsItemsAdapter = RequestsItemsAdapter(::onRequestItemClicked)
        // A lifecycle owner lets LiveData expressions in the layout refresh on their own.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = requestsItemsAdapter
    }

    private fun initViewModel() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view gets a fresh observer that receives the current list.
        viewModel.getItems().observe(viewLifecycleOwner) {
            requestsItemsAdapter.submitList(it)
        }
    }

    /**
     * Maps each tapped category to its activity; any type not listed here falls to the else branch
     * and nothing happens.
     */
    private fun onRequestItemClicked(item: RequestType) {
        when (item) {
            RequestType.TIME_OFF -> {
                startActivity(TimeOffRequestsActivity.createIntent(requireContext()))
            }
            RequestType.AVAILABILITY -> {
                // Availability is the only screen given an extra value: the view model's status,
                // falling back to an empty string when it is null.
                startActivity(AvailabilityRequestsActivity.createIntent(requireActivity(), viewModel.status ?: ""))
            }
            RequestType.ABSENCE -> {
                startActivity(AbsenceRequestsActivity.createIntent(requireContext()))
            }
            RequestType.SICKNESS -> {
                startActivity(SicknessActivity.newIntent(requireContext()))
            }
            RequestType.SHIFT_TRADE -> {
                startActivity(ShiftTradeActivity.createIntent(requireContext()))
            }
            RequestType.SCHEDULED_EMPLOYEE_CONSENTS -> {
                startActivity(ScheduledConsentsListsActivity.createIntent(requireContext()))
            }
            RequestType.UNSCHEDULED_EMPLOYEE_CONSENTS -> {
                startActivity(UnScheduledConsentsListsActivity.createIntent(requireContext()))
            }
            RequestType.CUSTOM_PTO -> {
                startActivity(TimeOffPolicyRequestsActivity.createIntent(requireContext()))
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_requests, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

}
