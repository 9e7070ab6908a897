/*
 * Shows a dashboard card that lists requests of one selected type, filling a RecyclerView from
 * DashboardRequestsViewModel's LiveData, with five adapter callbacks that open the detail screen
 * for each kind of item. The card shares a DashboardViewModel with its parent fragment and reacts
 * to that model's refresh and retry signals. Taps on the header change the selected type through a
 * popup menu, and taps on the buttons open the full list for that type, in some cases after
 * picking a location in a bottom sheet; pendingLocationId carries that choice into
 * navigateToRequestType. Except for shift trades, when the target brand counts as another brand
 * according to isOtherBrand, the destination is wrapped in LocationSwitcherActivity with its
 * extras in a Bundle instead of being started directly.
 */
package com.sylelor.team.dashboard.requests

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.absence.model.Request
import com.sylelor.team.dashboard.DashboardViewModel
import com.sylelor.team.dashboard.requests.adapter.DashboardRequestsAdapter
import com.sylelor.team.dashboard.requests.model.RequestItem
import com.sylelor.team.dashboard.sheets.LocationSelectionBottomSheet
import com.sylelor.team.databinding.FragmentDashboardRequestsBinding
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferStatus
import com.sylelor.team.home.locationswitch.LocationSwitcherActivity
import com.sylelor.team.requests.RequestType
import com.sylelor.team.requests.absence.AbsenceRequestsActivity
import com.sylelor.team.requests.absence.details.AbsenceRequestsDetailsActivity
import com.sylelor.team.requests.availability.AvailabilityRequestsActivity
import com.sylelor.team.requests.availability.model.AvailabilityItem
import com.sylelor.team.requests.availability.request.NewRequestActivity
import com.sylelor.team.requests.shifttrade.ShiftTradeActivity
import com.sylelor.team.requests.shifttrade.history.ShiftTradeHistoryActivity
import com.sylelor.team.requests.sickness.SicknessActivity
import com.sylelor.team.requests.sickness.details.SicknessRequestDetailsActivity
import com.sylelor.team.requests.timeoff.TimeOffRequestsActivity
import com.sylelor.team.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class DashboardRequestsFragment : Hilt_DashboardRequestsFragment() {
    /**
     * Assigned in onCreateView, so any listener or observer that touches it must be set up in
     * onViewCreated or later.
     */
    private lateinit var binding: FragmentDashboardRequestsBinding
    private val requestsViewModel: DashboardRequestsViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment sees the same instance as its parent;
     * requireParentFragment throws if the fragment is not nested in another fragment.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Set to null when the location picker is skipped, or to the id chosen in the bottom sheet,
     * and then read by navigateToRequestType; it keeps its value between picker runs until one of
     * these overwrites it.
     */
    private var pendingLocationId: Long? = null

    /**
     * The callbacks are passed by position, in the order time off, absence, sickness, shift trade,
     * availability, so they must stay in the order of the adapter's constructor; they only run on
     * clicks, after the view exists.
     */
    private val adapter = DashboardRequestsAdapter(
        { openTimeOffRequests(it) },
        { openAbsenceDetails(it) },
        { openSicknessDetails(it) },
        { openShiftTradeDetails(it) },
        { openAvailabilityDetails(it) }
    )

    // Tab order in the time off screen: pending, approved, everything else
    private fun getTimeOffTabIndex(status: AbsenceStatus): Int {
        // Any status other than these two falls through to index 2; the result is only used as the
        // TARGET_TAB_EXTRA value on the location-switch path.
        return when (status) {
            AbsenceStatus.PENDING_APPROVAL -> 0
            AbsenceStatus.APPROVED -> 1
            else -> 2
        }
    }

    @JvmName("getDashboardViewModelValue")
    private fun getDashboardViewModel(): DashboardViewModel = dashboardViewModel

    @JvmName("getRequestsViewModelValue")
    private fun getRequestsViewModel(): DashboardRequestsViewModel = requestsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_requests, container, false)
        // Lets bound LiveData expressions in the layout update, and stop updating, with the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getRequestsViewModel()
        return binding.root
    }

    /**
     * Every observer and listener is bound to the current view, and observers use
     * viewLifecycleOwner, so a recreated view registers them again without keeping the old ones.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setRequestTypeClickListener()
        setSeeAllClickListener()
        setRefreshClickListener()
        setFilterClickListener()
        observeData()
    }

    private fun setupRecyclerView() {
        binding.requestsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@DashboardRequestsFragment.adapter
        }
    }

    private fun observeData() {
        observeRequestTypeChanges()
        observeRequestsData()
        observeRefreshEvent()
        observeShiftPickedEvent()
    }

    private fun observeRefreshEvent() {
        // A false value is ignored; because LiveData hands its latest value to a new observer, a
        // recreated view sees a true value again and refreshes again.
        getDashboardViewModel().refreshing.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh) {
                getRequestsViewModel().refresh()
            }
        }
    }

    private fun observeShiftPickedEvent() {
        // Any non-null event reloads only the shift trades, not the whole list.
        getDashboardViewModel().retry.observe(viewLifecycleOwner, EventObserver { event ->
            if (event != null) {
                getRequestsViewModel().reloadShiftTrades()
            }
        })
    }

    private fun observeRequestsData() {
        // Elements that are not RequestItem are dropped before reaching the adapter.
        getRequestsViewModel().requestsLiveData.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items.filterIsInstance<RequestItem>())
        }
    }

    private fun observeRequestTypeChanges() {
        // A null type leaves the header and empty state unchanged; otherwise the type's display
        // name fills the header and is the format argument of both empty-state strings.
        getRequestsViewModel().selectedTypeLiveData.observe(viewLifecycleOwner) { type ->
            type ?: return@observe
            val typeName = getString(type.nameRes)
            binding.sectionHeader.apply {
                subtitleText.text = typeName
            }

            binding.emptyState.setMessage(getString(R.string.dashboard_request_card_empty_state_message, typeName))
            binding.emptyState.setTitle(getString(R.string.dashboard_request_card_empty_state_title, typeName))
        }
    }

    /**
     * Snapshot of the current value; before the LiveData has a value this yields an empty list,
     * which suppresses the menu.
     */
    private fun getRequestTypes(): List<RequestType> =
        getRequestsViewModel().availableTypesLiveData.value ?: emptyList()

    private fun setRequestType(requestType: RequestType) {
        // Updates the header at once, without waiting for the selected-type observer.
        binding.sectionHeader.apply {
            subtitleText.text = getString(requestType.nameRes)
        }
        getRequestsViewModel().selectType(requestType)
    }

    private fun showRequestTypeMenu(anchorView: View) {
        val requestTypes = getRequestTypes()
        if (requestTypes.isEmpty()) return

        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.ThemeOverlay_App_PopupMenu)
        val popupMenu = PopupMenu(contextThemeWrapper, anchorView)

        // Each item's id is its index in the list, e.g. the third type gets id 2, which lets the
        // click handler map it back to a type.
        requestTypes.forEachIndexed { index, requestType ->
            popupMenu.menu.add(0, index, index, getString(requestType.nameRes))
        }

        popupMenu.setOnMenuItemClickListener { menuItem ->
            getRequestTypes().getOrNull(menuItem.itemId)?.let { selectedRequestType ->
                setRequestType(selectedRequestType)
            }
            // Returning true marks the click as handled.
            true
        }

        popupMenu.show()
    }

    private fun setRequestTypeClickListener() {
        binding.sectionHeader.subtitleText.setOnClickListener { view ->
            showRequestTypeMenu(view)
        }
    }

    private fun setSeeAllClickListener() {
        // The empty-state button and the action button start the same location-picker flow.
        binding.emptyState.button.setOnClickListener {
            showLocationPicker()
        }
    }

    private fun setRefreshClickListener() {
        binding.errorState.button.setOnClickListener {
            getRequestsViewModel().refresh()
        }
    }

    private fun setFilterClickListener() {
        binding.actionButton.setOnClickListener {
            showLocationPicker()
        }
    }

    private fun showLocationPicker() {
        val locations = getRequestsViewModel().primaryBrands
        // The picker is skipped when only the primary brand exists or shift trades are selected;
        // clearing pendingLocationId stops an id from an earlier sheet from being reused.
        if (getRequestsViewModel().isPrimaryBrandOnly() ||
            getRequestsViewModel().getSelectedType() == RequestType.SHIFT_TRADE
        ) {
            pendingLocationId = null
            navigateToRequestType()
            return
        }

        val selectedLocationId = getRequestsViewModel().brandId
        // The current brandId is passed as the preselected entry, and the locations are copied
        // into a new ArrayList for the sheet.
        LocationSelectionBottomSheet.newInstance(
            ArrayList(locations),
            selectedLocationId
        ).let { bottomSheet ->
            bottomSheet.setOnBrandSelectedListener { locationId ->
                pendingLocationId = locationId
                navigateToRequestType()
            }
            bottomSheet.show(
                parentFragmentManager,
                LocationSelectionBottomSheet::class.java.name
            )
        }
    }

    private fun navigateToRequestType() {
        // The chosen id is only kept when it is another brand, e.g. a pending id that isOtherBrand
        // rejects becomes null and the screen opens directly.
        val selectedLocationId = pendingLocationId?.takeIf { getRequestsViewModel().isOtherBrand(it) }
        val hasLocationSelection = selectedLocationId != null
        when (getRequestsViewModel().getSelectedType()) {
            RequestType.TIME_OFF -> {
                // No item is passed, so the time off screen opens on the pending tab.
                openTimeOffRequests(brandIdToSwitch = selectedLocationId)
            }
            RequestType.SHIFT_TRADE -> {
                // Shift trades always open directly; a pending location is ignored.
                startActivity(ShiftTradeActivity.createIntent(requireContext()))
            }
            RequestType.ABSENCE -> {
                if (hasLocationSelection) {
                    startActivity(
                        LocationSwitcherActivity.createIntent(
                            requireContext(),
                            selectedLocationId!!,
                            listOf(AbsenceRequestsActivity::class.java to null)
                        )
                    )
                } else {
                    startActivity(AbsenceRequestsActivity.createIntent(requireContext()))
                }
            }
            RequestType.AVAILABILITY -> {
                if (hasLocationSelection) {
                    startActivity(
                        LocationSwitcherActivity.createIntent(
                            requireContext(),
                            selectedLocationId!!,
                            listOf(AvailabilityRequestsActivity::class.java to null)
                        )
                    )
                } else {
                    startActivity(AvailabilityRequestsActivity.newIntent(requireContext()))
                }
            }
            RequestType.SICKNESS -> {
                if (hasLocationSelection) {
                    startActivity(
                        LocationSwitcherActivity.createIntent(
                            requireContext(),
                            selectedLocationId!!,
                            listOf(SicknessActivity::class.java to null)
                        )
                    )
                } else {
                    startActivity(SicknessActivity.newIntent(requireContext()))
                }
            }
            else -> {}
        }
    }

    private fun openTimeOffRequests(
        timeOffItem: RequestItem.TimeOff? = null,
        brandIdToSwitch: Long? = null
    ) {
        // An explicit brandIdToSwitch takes precedence and is not checked against isOtherBrand
        // here, since navigateToRequestType already filtered it; an item's brand is used only when
        // it is another brand.
        val selectedLocationId = brandIdToSwitch ?: timeOffItem?.brandId?.takeIf {
            getRequestsViewModel().isOtherBrand(it)
        }
        val hasLocationSelection = selectedLocationId != null
        // Without an item, or with an item that has no status, the target is the pending tab.
        val targetStatus = timeOffItem?.status ?: AbsenceStatus.PENDING_APPROVAL
        if (hasLocationSelection) {
            val args = Bundle().apply {
                // On the switch path the tab is passed as an index under a literal key, whereas
                // the direct path hands the status to createIntentForTab.
                putInt("TARGET_TAB_EXTRA", getTimeOffTabIndex(targetStatus))
            }
            startActivity(
                LocationSwitcherActivity.createIntent(
                    requireContext(),
                    selectedLocationId!!,
                    listOf(TimeOffRequestsActivity::class.java to args)
                )
            )
        } else {
            startActivity(TimeOffRequestsActivity.createIntentForTab(requireContext(), targetStatus))
        }
    }

    private fun openAbsenceDetails(absenceItem: RequestItem.Absence) {
        // If the view model no longer holds the request, the tap does nothing.
        val absenceRequest = getRequestsViewModel().findAbsenceRequest(absenceItem.id) ?: return
        val selectedLocationId = absenceItem.brandId.takeIf { getRequestsViewModel().isOtherBrand(it) }
        val hasLocationSelection = selectedLocationId != null
        // A null result from createFromModel falls back to an empty Request, so the details screen
        // still opens.
        val request = Request.createFromModel(
            absenceRequest,
            getRequestsViewModel().userId
        ) ?: Request()
        if (hasLocationSelection) {
            val args = Bundle().apply {
                putParcelable(AbsenceRequestsDetailsActivity.REQUEST_EXTRA_KEY, request)
            }
            startActivity(
                LocationSwitcherActivity.createIntent(
                    requireContext(),
                    selectedLocationId!!,
                    listOf(AbsenceRequestsDetailsActivity::class.java to args)
                )
            )
        } else {
            startActivity(AbsenceRequestsDetailsActivity.createIntent(requireContext(), request))
        }
    }

    private fun openSicknessDetails(sicknessItem: RequestItem.Sickness) {
        val selectedLocationId = sicknessItem.brandId.takeIf { getRequestsViewModel().isOtherBrand(it) }
        val hasLocationSelection = selectedLocationId != null
        if (hasLocationSelection) {
            val args = Bundle().apply {
                // Only the id is passed, for both paths.
                putLong(SicknessRequestDetailsActivity.requestIdExtraKey, sicknessItem.id)
            }
            startActivity(
                LocationSwitcherActivity.createIntent(
                    requireContext(),
                    selectedLocationId!!,
                    listOf(SicknessRequestDetailsActivity::class.java to args)
                )
            )
        } else {
            startActivity(SicknessRequestDetailsActivity.createIntent(requireContext(), sicknessItem.id))
        }
    }

    private fun openShiftTradeDetails(shiftTradeItem: RequestItem.ShiftTrade) {
        val shiftTradeItemModel = getRequestsViewModel().findShiftOffer(shiftTradeItem.id) ?: return
        val status = shiftTradeItem.status
        // These four statuses open the read-only history screen; any other status opens the
        // editable trade screen. Neither path switches location.
        val isReadOnly = status == OfferStatus.APPROVED ||
            status == OfferStatus.REJECTED ||
            status == OfferStatus.PENDING_APPROVAL_EXPIRED ||
            status == OfferStatus.NEW_EXPIRED
        val intent = if (isReadOnly) {
            ShiftTradeHistoryActivity.createOfferIntent(requireContext(), shiftTradeItemModel, status)
        } else {
            ShiftTradeActivity.createIntentForOffer(requireContext(), shiftTradeItemModel)
        }

        startActivity(intent)
    }

    private fun openAvailabilityDetails(availabilityItem: RequestItem.Availability) {
        // If the availability is not found, the tap does nothing; otherwise it is converted to an
        // editable item and opened in NewRequestActivity in edit mode on both paths.
        val availability = getRequestsViewModel().findAvailability(availabilityItem.id) ?: return
        val selectedLocationId = availabilityItem.brandId.takeIf { getRequestsViewModel().isOtherBrand(it) }
        val hasLocationSelection = selectedLocationId != null
        val editableAvailability = AvailabilityItem.fromAvailability(availability)
        if (hasLocationSelection) {
            val args = Bundle().apply {
                putSerializable(NewRequestActivity.getItemExtraKey(), editableAvailability)
                putBoolean(NewRequestActivity.getEditModeExtraKey(), true)
            }
            startActivity(
                LocationSwitcherActivity.createIntent(
                    requireContext(),
                    selectedLocationId!!,
                    listOf(NewRequestActivity::class.java to args)
                )
            )
        } else {
            startActivity(
                NewRequestActivity.createIntent(
                    requireContext(),
                    isEditMode = true,
                    availabilityItem = editableAvailability
                )
            )
        }
    }

    /**
     * Empty companion object.
     */
    companion object
}
