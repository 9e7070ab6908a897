/*
 * Runs the dashboard section that lists open shifts available for pickup in a horizontal list. It
 * is driven by ShiftPoolViewModel and coordinated with the parent fragment's DashboardViewModel.
 * onViewCreated wires the list, the view-model observers, the header button and the parent's
 * refresh signal, in that order. Taps go to the view model, which answers through one-shot events
 * that open consent, violation, extra-pay or detail sheets, or launch the pickup activity. An OK
 * result from the launched activities reloads the offer settings, and a completed new pickup also
 * asks the shared model to retry.
 */
package com.sylelor.team.dashboard.shiftpool

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.dashboard.DashboardViewModel
import com.sylelor.team.dashboard.shiftpool.models.ShiftPoolItem
import com.sylelor.team.databinding.FragmentShiftPoolBinding
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferResponse
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.models.ShiftOfferActions
import com.sylelor.team.models.ViolationCode
import com.sylelor.team.requests.shifttrade.ShiftTradeActivity
import com.sylelor.team.requests.shifttrade.bottomsheet.PickupUnassignedShiftConsentBottomSheet
import com.sylelor.team.requests.shifttrade.bottomsheet.ShiftTradeViolationsBottomSheet
import com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay.ProjectedExtraPayBottomSheet
import com.sylelor.team.requests.shifttrade.details.offers.ShiftOfferDetailsBottomSheet
import com.sylelor.team.requests.shifttrade.filter.locations.ExternalBrandWarningBottomSheet
import com.sylelor.team.requests.shifttrade.pickup.NewShiftPickupActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.ShimmerUtils
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.extensions.showNotice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftPoolFragment : Hilt_ShiftPoolFragment() {

    private lateinit var binding: FragmentShiftPoolBinding
    private val viewModel: ShiftPoolViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this is the same instance the parent and any sibling
     * sections hold; requireParentFragment throws if this fragment is not hosted inside another
     * fragment.
     */
    private val sharedViewModel: DashboardViewModel by viewModels({ requireParentFragment() })

    /**
     * Created on first access in initRecyclerView and kept for the life of the fragment instance
     * rather than its view, so a recreated view reattaches the same adapter; the callbacks are
     * method references back into this fragment.
     */
    private val shiftPoolAdapter: ShiftPoolAdapter by lazy {
        ShiftPoolAdapter(
            onShiftPoolItemClicked = ::onShiftPoolItemClicked,
            onRequestPickupClicked = ::onRequestPickupClicked,
            onExternalBrandClicked = ::onExternalBrandClicked
        )
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED; registering later throws.
     */
    private val newShiftPickupLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A completed pickup reloads this section and also calls the shared model's retry,
            // whereas the trade screen result below only reloads this section.
            viewModel.reloadShiftOfferSettings()
            sharedViewModel.requestRetry()
        }
    }

    private val shiftTradeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.reloadShiftOfferSettings()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shift_pool,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initViewModel()
        initTradeButton()
        observeSharedData()
    }

    private fun initRecyclerView() {
        // The layout is bound to the view model, so a lifecycle owner is needed for its LiveData
        // expressions to update; the view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = shiftPoolAdapter
            errorStateSection.button.setOnClickListener {
                // The qualifier is needed because inside with(binding) a bare viewModel resolves
                // to the binding's layout variable set above, not to this fragment's property.
                this@ShiftPoolFragment.viewModel.reloadShiftOfferSettings()
            }
        }
    }

    private fun initViewModel() {
        // Hides the whole root, so the section takes no space on the dashboard when disabled.
        viewModel.isSectionVisible.observe(viewLifecycleOwner) { isEnabled ->
            binding.root.visibility = if (isEnabled) View.VISIBLE else View.GONE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // with(ShimmerUtils) brings its extension functions on the shimmer container into
                // scope.
                with(ShimmerUtils) { binding.contentShimmerContainer.startShimmer() }
            } else {
                with(ShimmerUtils) { binding.contentShimmerContainer.stopShimmer() }
            }
        }
        viewModel.shiftPoolItems.observe(viewLifecycleOwner) { items ->
            shiftPoolAdapter.submitList(items)
        }
        // Each one-shot event handler below returns early on a null payload, so nothing is
        // launched or shown for it.
        viewModel.partialPickupRequired.observe(viewLifecycleOwner, EventObserver { offerItem ->
            offerItem ?: return@EventObserver
            // Reached when the view model reports that the pickup needs the separate new-pickup
            // flow instead of a direct request.
            launchNewShiftPickup(offerItem)
        })
        viewModel.consentRequired.observe(viewLifecycleOwner, EventObserver { offerItem ->
            offerItem ?: return@EventObserver
            openPickupUnassignedShiftConsentBottomSheet(offerItem)
        })
        // Submission progress is forwarded to the shared loading state rather than shown in this
        // section.
        viewModel.submitting.observe(viewLifecycleOwner) { isLoading ->
            sharedViewModel.setLoading(isLoading)
        }
        viewModel.extraPayResult.observe(viewLifecycleOwner, EventObserver { eventData ->
            eventData ?: return@EventObserver
            val (offerItem, extraPay) = eventData
            // A null extra-pay value skips the sheet entirely even though an offer item is
            // present.
            ProjectedExtraPayBottomSheet.show(childFragmentManager, offerItem, extraPay ?: return@EventObserver)
        })
        viewModel.pickupCompleted.observe(viewLifecycleOwner, EventObserver {
            it ?: return@EventObserver
            activity?.showNotice(getString(R.string.shift_trade_request_placed))
            sharedViewModel.requestRetry()
        })
        viewModel.violation.observe(viewLifecycleOwner, EventObserver {
            it ?: return@EventObserver
            // The payload pairs the server response with the offer it concerns; handleViolations
            // needs both.
            val (response, offerItem) = it
            handleViolations(response, offerItem)
        })
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            it ?: return@EventObserver
            activity?.showApiError(it)
        })
    }

    /**
     * Chooses the feedback by violation code. The two offer-violation codes show a sheet with a
     * pickup-specific message, the restriction code shows the server's error list instead, the
     * portion threshold only shows a message, and any other code, including null, shows nothing.
     */
    private fun handleViolations(response: ShiftOfferResponse, offerItem: ShiftOfferItem) {
        val errors = response.errors
        when (val violationCode = response.violationCode) {
            ViolationCode.SHIFT_OFFER_VIOLATION, ViolationCode.SHIFT_OFFER_PENALTY_VIOLATION -> {
                val message = getString(violationCode.getViolationMessage(ShiftOfferActions.PICKUP))
                ShiftTradeViolationsBottomSheet.show(
                    fragmentManager = childFragmentManager,
                    employeeSideNameDisplayMode = viewModel.nameDisplayMode,
                    warningMessage = message,
                    shiftOfferItem = offerItem,
                    shiftTradeTab = ShiftTradeTab.SHIFTS_POOL,
                    onCloseClicked = { }
                )
            }
            ViolationCode.SHIFT_TRADE_RESTRICTION_VIOLATION -> {
                ShiftTradeViolationsBottomSheet.show(
                    fragmentManager = childFragmentManager,
                    employeeSideNameDisplayMode = viewModel.nameDisplayMode,
                    errorsList = errors,
                    shiftOfferItem = offerItem,
                    shiftTradeTab = ShiftTradeTab.SHIFTS_POOL,
                    onCloseClicked = { }
                )
            }
            ViolationCode.SHIFT_OFFER_PORTION_THRESHOLD_VIOLATION -> {
                activity?.showMessage(getString(R.string.shift_trade_violation_shift_offer_portion_threshold))
            }
            else -> {}
        }
    }

    private fun onExternalBrandClicked() {
        val fragmentManager = childFragmentManager
        ExternalBrandWarningBottomSheet.show(fragmentManager)
    }

    private fun onRequestPickupClicked(item: ShiftPoolItem) {
        // External-brand shifts never reach requestPickup; the user gets the same warning sheet as
        // tapping the brand marker.
        if (item.belongsToExternalBrand) {
            onExternalBrandClicked()
            return
        }
        viewModel.requestPickup(item.id)
    }

    private fun onShiftPoolItemClicked(item: ShiftPoolItem) {
        // The tap is silently ignored if the view model cannot find a full offer for the list
        // item's id.
        val offerItem = viewModel.findShiftOfferById(item.id) ?: return
        ShiftOfferDetailsBottomSheet.show(
            fragmentManager = childFragmentManager,
            shiftItem = offerItem,
            shiftTradeTab = ShiftTradeTab.SHIFTS_POOL
        )
    }

    private fun initTradeButton() {
        binding.headerSection.actionButton.setOnClickListener {
            launchShiftTrade()
        }
    }

    private fun observeSharedData() {
        // Only a true value triggers a reload; the false emitted when refreshing ends is ignored.
        sharedViewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing) {
                viewModel.reloadShiftOfferSettings()
            }
        }
    }

    private fun launchShiftTrade() {
        val intent = ShiftTradeActivity.createIntentForTab(requireContext(), 2)
        shiftTradeLauncher.launch(intent)
    }

    private fun openPickupUnassignedShiftConsentBottomSheet(item: ShiftOfferItem) {
        // Approving consent repeats the pickup request with isConsentApproved = true using the
        // offer's offerId; closing the sheet does nothing, so the pickup is not placed.
        PickupUnassignedShiftConsentBottomSheet.show(
            fragmentManager = childFragmentManager,
            isMassCommunication = item.isMassCommunicationEnabled,
            onApproveConsentClicked = { viewModel.requestPickup(shiftId = item.offerId, isConsentApproved = true) },
            onCloseConsentClicked = { }
        )
    }

    /**
     * The result of this launch is handled by newShiftPickupLauncher, which reloads this section
     * and the shared data on RESULT_OK.
     */
    private fun launchNewShiftPickup(item: ShiftOfferItem) {
        newShiftPickupLauncher.launch(
            NewShiftPickupActivity.createIntent(
                context = requireContext(),
                item = item,
                tab = ShiftTradeTab.SHIFTS_POOL
            )
        )
    }
}
