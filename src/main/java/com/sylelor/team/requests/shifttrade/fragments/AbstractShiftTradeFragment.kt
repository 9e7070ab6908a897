/*
 * Shows one tab of shift-trade offers as a paged list. It turns row taps, pull-to-refresh, scroll
 * position and in-app push broadcasts into calls on a fragment-scoped view model and on two
 * activity-scoped view models that all tabs share. Subclasses supply only the tab, its index, the
 * empty-state text and the icon. A row action marks the row busy in the adapter and the view model
 * performs it. Its LiveData results come back here to open a violation sheet, a consent sheet, an
 * error toast or a success message. A success then moves counts between the shared tab counters
 * and sets flags that other tabs read in onResume to decide whether to refresh.
 */
package com.sylelor.team.requests.shifttrade.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.FragmentShiftTradeAbstractBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferStatus
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferAction
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferResponse
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftTradeRestrictionCode
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.models.ShiftOfferActions
import com.sylelor.team.models.ViolationCode
import com.sylelor.team.requests.shifttrade.ShiftTradeActivity
import com.sylelor.team.requests.shifttrade.ShiftTradeViewModel
import com.sylelor.team.requests.shifttrade.adapters.LoadingStateAdapter
import com.sylelor.team.requests.shifttrade.adapters.ShiftOffersPagingAdapter
import com.sylelor.team.requests.shifttrade.bottomsheet.PickupUnassignedShiftConsentBottomSheet
import com.sylelor.team.requests.shifttrade.bottomsheet.ShiftTradeViolationsBottomSheet
import com.sylelor.team.requests.shifttrade.bottomsheet.WithdrawOfferBottomSheet
import com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay.ProjectedExtraPayBottomSheet
import com.sylelor.team.requests.shifttrade.details.offers.ShiftOfferDetailsBottomSheet
import com.sylelor.team.requests.shifttrade.details.swap.ShiftSwapOfferDetailsBottomSheet
import com.sylelor.team.requests.shifttrade.filter.SiftTradeFilterChangedListener
import com.sylelor.team.requests.shifttrade.filter.locations.ExternalBrandWarningBottomSheet
import com.sylelor.team.requests.shifttrade.history.ShiftTradeHistoryListener
import com.sylelor.team.requests.shifttrade.history.ShiftTradeHistoryViewModel
import com.sylelor.team.requests.shifttrade.pickup.NewShiftPickupActivity
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.isNullOrZero
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showInfoMessage
import com.sylelor.team.utils.extensions.showSuccessMessage
import com.sylelor.team.utils.extensions.showToast
import com.sylelor.team.utils.extensions.toDoubleOrZero
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Implements the filter-changed and request-added callbacks so the host can tell any tab to
 * reload; both go straight to this fragment's view model.
 */
abstract class AbstractShiftTradeFragment : Fragment(), SiftTradeFilterChangedListener,
    ShiftTradeRequestAddedListener {

    /**
     * Injected from outside and only handed to the paging adapter when initViews builds it.
     */
    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    /**
     * Assigned in onCreateView before initViews runs; any earlier access throws because it is
     * lateinit.
     */
    private lateinit var binding: FragmentShiftTradeAbstractBinding
    /**
     * Created in initViews. The observers in initViewModel and the load-state listener all use it,
     * so initViews must run first.
     */
    lateinit var shiftOffersPagingAdapter: ShiftOffersPagingAdapter

    /**
     * Scoped to this fragment, so each tab keeps its own list state, while the two activity-scoped
     * models below are shared by every tab of the host.
     */
    private val abstractViewModel by viewModels<AbstractShiftTradeViewModel>()
    private val shiftTradeViewModel by activityViewModels<ShiftTradeViewModel>()
    private val historyViewModel by activityViewModels<ShiftTradeHistoryViewModel>()
    /**
     * Set in onAttach only when the host implements the listener; the approved and rejected tabs
     * use it to refresh the history view.
     */
    private var historyListener: ShiftTradeHistoryListener? = null

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is started; results arrive in onPickupResult.
     */
    private val pickupLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onPickupResult(result)
        }

    /**
     * Registered in onResume and unregistered in onPause, so it reacts only while this tab is
     * resumed. Each broadcast must first pass isTradeNotification. Of the codes accepted there,
     * only NC_TEAM_004 and NC_TEAM_003 change anything in this receiver.
     */
    private val notificationBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, data: Intent) {
            when {
                !isTradeNotification(data.extras) -> return
                else -> when (PushNotificationCodes.getPushNotificationCodeByName(
                    data.extras?.getString(SylelorFirebaseMessagingService.notificationCodeExtra)
                )) {
                    PushNotificationCodes.NC_TEAM_004 -> {
                        // A missing id reads as 0, which the awaiting branch below treats as
                        // nothing to act on.
                        val offerId = data.getLongExtra(
                            SylelorFirebaseMessagingService.shiftOfferIdExtra,
                            0)
                        val status = data.getStringExtra(
                            SylelorFirebaseMessagingService.statusExtra)
                        // A missing status is looked up by an empty name rather than passing null.
                        val offerStatus = OfferStatus.getStatusByName(status ?: "")
                        when (tab) {
                            // On the awaiting tab, an approval or rejection removes the offer
                            // locally, adjusts the counters, reloads every list and shows the
                            // body. Any other status only shows the new-pickup button, so the user
                            // decides when to reload.
                            ShiftTradeTab.AWAITING -> if (offerId != 0L) {
                                when (offerStatus) {
                                    OfferStatus.APPROVED, OfferStatus.REJECTED -> {
                                        val offerItem = abstractViewModel.findShiftOfferItem(offerId)
                                        updateTabCounts(offerItem)
                                        shiftTradeViewModel.reloadAll()
                                        showMessage(data.getStringExtra("body"))
                                    }
                                    else -> setNewOfferButton(R.string.shifttrade_notif_new_pickup,
                                        false)
                                }
                            }
                            // On a history tab, a status matching that tab shows the reload button
                            // and any other status just shows the notification body; the history
                            // view is refreshed in both cases.
                            ShiftTradeTab.APPROVED -> when {
                                offerStatus == OfferStatus.APPROVED -> setNewOfferButton(R.string.shifttrade_notif_new_trade,
                                    false)
                                else -> showMessage(data.getStringExtra("body"))
                            }.also {
                                historyListener?.refresh()
                            }
                            ShiftTradeTab.REJECTED -> when {
                                offerStatus == OfferStatus.REJECTED -> setNewOfferButton(R.string.shifttrade_notif_new_rejected,
                                    false)
                                else -> showMessage(data.getStringExtra("body"))
                            }.also {
                                historyListener?.refresh()
                            }
                            else -> {}
                        }
                    }
                    // NC_TEAM_003 matters only on the offers tab, where it shows the reload
                    // button.
                    PushNotificationCodes.NC_TEAM_003 -> when (tab) {
                        ShiftTradeTab.OFFERS -> setNewOfferButton(R.string.shifttrade_notif_new_assigned,
                            false)
                        else -> {}
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Copies the tab and two activity-level flags into the view model, then wires every LiveData
     * to the adapter, the sheets and the messages. Observers use viewLifecycleOwner, so they are
     * dropped with the view and added again when the view is rebuilt.
     */
    private fun initViewModel() {
        abstractViewModel.apply {
            currentTab = tab
            isRefreshInProgress = shiftTradeViewModel.rightToRestEnabled
            isPickupOnly = shiftTradeViewModel.additionalPenaltyEnabled

            // Each new display mode is pushed into the adapter together with the withdraw
            // callback.
            nameDisplayMode.observe(viewLifecycleOwner) { nameMode: EmployeeSideNameDisplayMode? ->
                shiftOffersPagingAdapter.setEmployeeSideNameDisplayMode(nameMode!!)
                shiftOffersPagingAdapter.setOnWithdrawClicked(::showWithdrawSheet)
            }

            // On the history tabs, each new batch of paging data also marks the unseen offers now
            // on screen as seen.
            pagingData.observe(viewLifecycleOwner) { data: PagingData<ShiftOfferItem>? ->
                shiftOffersPagingAdapter.submitData(lifecycle, data!!)
                val currentTab = abstractViewModel.currentTab
                if (currentTab === ShiftTradeTab.APPROVED || currentTab === ShiftTradeTab.REJECTED) {
                    // snapshot() reads only the items the adapter presents at this moment.
                    val items = shiftOffersPagingAdapter.snapshot().items
                    when {
                        items.isNotEmpty() -> {
                            abstractViewModel.markAsSeen(filterVisibleOffers(items))
                        }
                    }
                }
            }
            // A response carrying a violation code opens the matching sheet; otherwise the action
            // is treated as a success with no portion check.
            approvedOffer.observe(viewLifecycleOwner) { approvedOffer: Pair<ShiftOfferResponse, ShiftOfferItem> ->
                val (response, offerItem) = approvedOffer
                val code = response.violationCode
                if (code != null) {
                    showViolationDialog(code, response.errors, offerItem)
                } else {
                    onShiftOfferActionSuccess(offerItem, false)
                }
            }
            // Clears the busy state of the row whose id the view model publishes.
            offerId.observe(viewLifecycleOwner) { id: Long? ->
                shiftOffersPagingAdapter.clearOfferStatus(id!!)
            }
            // A consent request opens the pickup consent sheet; a null payload is ignored.
            consentRequest.observe(viewLifecycleOwner, EventObserver { consentRequest: ShiftOfferItem? ->
                if (consentRequest != null) {
                    openPickupConsent(consentRequest)
                }
            })
            // Errors from offer actions go to handleOfferError with their retry action attached.
            dialogEvent.observe(viewLifecycleOwner, EventObserver { dialogEvent: Pair<ApiError?, (() -> Unit)?>? ->
                handleOfferError(dialogEvent?.first, dialogEvent?.second)
            })
        }
        // Changes to the shared offers reload this tab only while a user refresh is in progress;
        // history tabs refresh the history view first.
        shiftTradeViewModel.offers.observe(viewLifecycleOwner) {
            when {
                abstractViewModel.isRefreshing -> {
                    if (tab === ShiftTradeTab.APPROVED || tab === ShiftTradeTab.REJECTED) {
                        historyListener?.refresh()
                    }
                    abstractViewModel.refreshShiftOffers()
                }
            }
        }
        // Shared errors show the API error with a retry that runs the supplied action, then switch
        // this tab to its error state and stop the refresh indicator.
        shiftTradeViewModel.errorEvents.observe(viewLifecycleOwner, EventObserver { errorEvent: Pair<ApiError?, (() -> Unit)?>? ->
            activity?.showApiError(errorEvent?.first, onRetry = { errorEvent?.second?.invoke() })
            abstractViewModel.showError()
            abstractViewModel.hideRefreshingState()
        })
        // Cleared after showing so that LiveData does not redeliver the same offer and reopen the
        // sheet when the view is recreated.
        shiftTradeViewModel.selectedOffer.observe(viewLifecycleOwner) { data: ShiftOfferItem? ->
            data?.let {
                showOfferDetails(it)
                shiftTradeViewModel.clearSelectedOffer()
            }
        }
        // When the history pager selects this tab's index, the visible unseen offers are marked as
        // seen.
        historyViewModel.selectedPosition.observe(viewLifecycleOwner) { integer: Int? ->
            val position = tabIndex
            if (integer != null && position == integer) {
                reloadOffers()
            }
        }
        // Same show-then-clear pattern as the shared selected offer above, but fed from the
        // history view model.
        historyViewModel.selectedOffer.observe(viewLifecycleOwner) { data: ShiftOfferItem? ->
            data?.let {
                showOfferDetails(it)
                historyViewModel.clearSelectedOffer()
            }
        }
    }

    /**
     * Builds the adapter with this fragment's handlers as row callbacks, then binds the layout,
     * attaches the adapter with a load-state footer and wires the refresh gestures. Must run after
     * binding is inflated.
     */
    private fun initViews() {
        shiftOffersPagingAdapter = ShiftOffersPagingAdapter(tab,
            abstractViewModel.teamId,
            ::showOfferDetails,
            ::onShiftPickupClicked,
            ::acceptOffer,
            ::rejectOffer,
            ::showExternalBrandWarning,
            photoManagerDataBindingComponent)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = abstractViewModel
            this.text = emptyMessage
            // The subclass supplies the icon and empty-state text shown by the layout.
            icon = AppCompatResources.getDrawable(requireContext(), iconResId)

            // Local flag captured by the scroll listener below; it limits reloadOffers to one call
            // per 500 ms while scrolling.
            var isFunctionCalled = false
            recyclerView.apply {
                adapter = shiftOffersPagingAdapter.withLoadStateFooter(LoadingStateAdapter(
                    shiftOffersPagingAdapter))
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The menu button exists only on ShiftTradeActivity, so other hosts skip
                        // this step.
                        if (requireActivity() is ShiftTradeActivity) {
                            val menuFAB = (requireActivity() as ShiftTradeActivity).binding.menuFloatingAction.tripFab
                            // The menu button is hidden once the list reaches its bottom.
                            menuFAB.visibility =
                                if (binding.recyclerView.canScrollVertically(-1)
                                    && !binding.recyclerView.canScrollVertically(Int.MAX_VALUE)
                                ) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                        }
                        // Example: while the user scrolls the selected history tab, the first
                        // scroll event marks the visible offers seen. Events within the next 500
                        // ms are skipped, then the timer clears the flag so a later scroll can
                        // mark newly revealed items.
                        val position = tabIndex
                        val historyPos: Int? = historyViewModel.selectedPositionValue
                        if (historyPos != null && position == historyPos && !isFunctionCalled) {
                            reloadOffers()
                            isFunctionCalled = true
                            Handler(Looper.getMainLooper()).postDelayed(
                                { isFunctionCalled = false }, 500)
                        }
                    }
                })
            }

            // Pull-to-refresh and the reload button run the same full refresh.
            swipeRefreshLayout.setOnRefreshListener { refreshAllOffers() }
            actionButton.setOnClickListener { refreshAllOffers() }
        }

        // Called last, after the adapter exists.
        observePagingLoadStates()
    }

    /**
     * Maps the adapter's refresh load state onto the view model's loading, error and refreshing
     * flags.
     */
    private fun observePagingLoadStates() {
        shiftOffersPagingAdapter.addLoadStateListener { loadState: CombinedLoadStates ->
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    abstractViewModel.hideRefreshingState()
                    abstractViewModel.hideError()
                    // A finished load with no items and nothing left to append calls showLoading;
                    // any other finished load calls hideLoading.
                    if (loadState.append.endOfPaginationReached && shiftOffersPagingAdapter.itemCount == 0) {
                        abstractViewModel.showLoading()
                    } else {
                        abstractViewModel.hideLoading()
                    }
                }
                is LoadState.Loading -> when {
                    // Only loads not started by a user refresh change the loading visibility here.
                    !abstractViewModel.isRefreshing -> abstractViewModel.loadingVisibility(false)
                }
                is LoadState.Error -> {
                    // A failed refresh shows a general error toast, stops refreshing and switches
                    // to the error state.
                    requireActivity().showToast(getString(R.string.error_general))
                    abstractViewModel.hideRefreshingState()
                    abstractViewModel.showError()
                }
            }
        }
    }

    /**
     * Turns loading visibility on, asks the shared view model for brand shift-offer settings with
     * true, and hides the reload button and clears its label.
     */
    private fun refreshAllOffers() {
        abstractViewModel.loadingVisibility(true)
        shiftTradeViewModel.getBrandsShiftOfferSettings(true)
        setNewOfferButton(null, true)
    }

    /**
     * The row is marked with the action first so it shows as pending while the request runs;
     * clearOfferStatus calls elsewhere in this class reset it.
     */
    private fun acceptOffer(shiftOfferItem: ShiftOfferItem) {
        val action = ShiftOfferAction.APPROVED
        shiftOffersPagingAdapter.updateOfferAction(shiftOfferItem.offerId, action)
        abstractViewModel.updateOfferShift(shiftOfferItem, action)
    }

    /**
     * Same flow as acceptOffer but with the rejected action.
     */
    private fun rejectOffer(shiftOfferItem: ShiftOfferItem) {
        val action = ShiftOfferAction.REJECTED
        shiftOffersPagingAdapter.updateOfferAction(shiftOfferItem.offerId, action)
        abstractViewModel.updateOfferShift(shiftOfferItem, action)
    }

    /**
     * Marks the row approved first. Partial pickup goes through NewShiftPickupActivity and returns
     * in onPickupResult. On the shifts pool the offer is accepted directly, and on other tabs the
     * view model's onAcceptShiftOffer handles it.
     */
    private fun onShiftPickupClicked(shiftOfferItem: ShiftOfferItem) {
        shiftOffersPagingAdapter.updateOfferAction(shiftOfferItem.offerId, ShiftOfferAction.APPROVED)
        if (shiftOfferItem.shiftOfferSettings?.allowPartialShiftOfferPickup == true) {
            pickupLauncher.launch(NewShiftPickupActivity.createIntent(requireContext(), shiftOfferItem, tab))
        } else if (abstractViewModel.currentTab === ShiftTradeTab.SHIFTS_POOL) {
            abstractViewModel.acceptShiftOffer(shiftOfferItem)
        } else {
            abstractViewModel.onAcceptShiftOffer(shiftOfferItem)
        }
    }

    private fun showExternalBrandWarning() {
        ExternalBrandWarningBottomSheet.show(childFragmentManager)
    }

    /**
     * Uses the activity's fragment manager, so the sheet is owned by the activity rather than this
     * tab. If no display mode has loaded, first-and-last-name display is used. After a withdrawal
     * the counters are updated, and the activity result becomes RESULT_OK when canRefresh allows
     * it.
     */
    private fun showWithdrawSheet(shiftOfferItem: ShiftOfferItem) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            WithdrawOfferBottomSheet.show(abstractViewModel.getNameDisplayModeValue() ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME,
                fragmentManager,
                shiftOfferItem,
                tab,
                abstractViewModel.teamId) {
                updateTabCounts(shiftOfferItem)
                when {
                    abstractViewModel.canRefresh() -> activity?.setResult(Activity.RESULT_OK)
                }
            }
        }
    }

    /**
     * Both violation sheets clear the row's busy state in their callback so the row can be acted
     * on again.
     */
    private fun showViolationDialog(
        code: ViolationCode,
        errors: List<ShiftTradeRestrictionCode>,
        offerItem: ShiftOfferItem,
    ) {
        when (code) {
            // Both offer violations show a single warning message worded for the pickup action.
            ViolationCode.SHIFT_OFFER_VIOLATION, ViolationCode.SHIFT_OFFER_PENALTY_VIOLATION -> {
                ShiftTradeViolationsBottomSheet.show(childFragmentManager,
                    abstractViewModel.getNameDisplayModeValue()
                        ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME,
                    warningMessage = getString(code.getViolationMessage(ShiftOfferActions.PICKUP)),
                    shiftOfferItem = offerItem,
                    shiftTradeTab = tab,
                    userId = abstractViewModel.teamId) {
                    shiftOffersPagingAdapter.clearOfferStatus(offerItem.offerId)
                }
            }
            // Restriction violations show the list of restriction codes instead of one message.
            ViolationCode.SHIFT_TRADE_RESTRICTION_VIOLATION -> {
                ShiftTradeViolationsBottomSheet.show(childFragmentManager,
                    abstractViewModel.getNameDisplayModeValue()
                        ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME,
                    errorsList = errors,
                    shiftOfferItem = offerItem,
                    shiftTradeTab = tab,
                    userId = abstractViewModel.teamId) {
                    shiftOffersPagingAdapter.clearOfferStatus(offerItem.offerId)
                }
            }
            // A portion threshold violation only shows a toast.
            ViolationCode.SHIFT_OFFER_PORTION_THRESHOLD_VIOLATION -> activity?.showToast(
                getString(R.string.error_approve_offer_no_portion))
            else -> {}
        }
    }

    /**
     * Checks the status type first and returns early for users who are not eligible. The error
     * code then picks a toast, and codes not listed show the full API error with a retry that runs
     * doOnDismiss. A null error shows the general error toast.
     */
    private fun handleOfferError(error: ApiError?, doOnDismiss: (() -> Unit)?) {
        error?.let {
            when (ApiError.getCodeType(it.status)) {
                ApiError.Code.USER_NOT_ELIGIBLE_FOR_POSITION_SHIFT_OFFER -> {
                    activity?.showToast(getString(R.string.error_not_eligible_for_offer))
                    return
                }
                else -> {}
            }

            when (it.code) {
                ApiError.Code.LOA_USER_VIOLATION -> activity?.showToast(getString(R.string.error_on_leave))
                ApiError.Code.HIRE_DATE_VIOLATION, ApiError.Code.LEAVE_DATE_VIOLATION, ApiError.Code.POSITION_VIOLATION, ApiError.Code.PAY_TYPE_VIOLATION, ApiError.Code.ACTIVE_USER_VIOLATION -> {
                    // Example: a POSITION_VIOLATION with HTTP 400 shows the pickup-details
                    // message, while the same code with 403 shows the eligibility message.
                    if (it.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        activity?.showToast(getString(R.string.error_pickup_details_not_met))
                    } else {
                        activity?.showToast(getString(R.string.error_eligibility_criteria_not_met))
                    }
                }
                else -> {
                    activity?.showApiError(it, onRetry = { doOnDismiss?.invoke() })
                }
            }
        } ?: kotlin.run {
            activity?.showToast(getString(R.string.error_general))
        }
    }

    /**
     * Shows the success message and flags the awaiting tab for refresh unless the offer was
     * auto-approved outside the pool. It then reports RESULT_OK when allowed, updates the counters
     * and may show projected pay.
     */
    private fun onShiftOfferActionSuccess(
        shiftOfferItem: ShiftOfferItem?,
        isPortionCheckEnabled: Boolean = false,
    ) {
        val message: String
        // The message follows the view model's last action, not anything stored on the item.
        if (abstractViewModel.lastOfferAction === ShiftOfferAction.REJECTED) {
            message = getString(R.string.feedback_reject_dismiss_single, shiftOfferItem?.position?.name)
        } else {
            // canDropShift makes the awaiting tab refresh itself on its next onResume.
            if (shiftOfferItem?.shiftOfferSettings?.autoOfferApproval != true || tab === ShiftTradeTab.SHIFTS_POOL) {
                shiftTradeViewModel.canDropShift = true
            }
            message = when {
                // Unassigned shifts get the sign-up text; other offers name the position in the
                // approval text.
                shiftOfferItem?.isUnassigned == true -> getString(R.string.pool_texts_shift_you_are_signed_for)
                else -> getString(R.string.shifttrade_approve_confirmation_message, shiftOfferItem?.position?.name)
            }
        }

        activity?.showSuccessMessage(message)

        when {
            abstractViewModel.canRefresh() -> getActivity()?.setResult(Activity.RESULT_OK)
        }
        updateTabCounts(shiftOfferItem)
        maybeShowProjectedPay(shiftOfferItem, isPortionCheckEnabled)
    }

    /**
     * The sheet shows only for an actionable offer whose pickup and approve flags are both set,
     * outside a portion check, with no external brand, and with a non-zero projectedExtraPay.
     * Example: a projectedExtraPay of 0.0 skips the sheet even when every other condition holds.
     */
    private fun maybeShowProjectedPay(shiftOfferItem: ShiftOfferItem?, isPortionCheckEnabled: Boolean) {
        shiftOfferItem?.let {
            val isProjectedPayZero = isNullOrZero(abstractViewModel.projectedExtraPay)
            val shouldShowProjectedPay = it.isPickupActionLoading
                    && it.isApproveActionLoading
                    && !isPortionCheckEnabled
                    && !it.hasExternalBrand

            val isOfferActionable = abstractViewModel.isOfferActionable(it)
            if (isOfferActionable && shouldShowProjectedPay && !isProjectedPayZero) {
                ProjectedExtraPayBottomSheet.show(
                    parentFragmentManager,
                    it,
                    abstractViewModel.projectedExtraPay.toDoubleOrZero()
                )
            }
        }
    }

    /**
     * Removes the offer from the local list, then moves counts between the shared tab counters
     * according to the acting tab. The can... flags set here make the receiving tab refresh in its
     * onResume.
     */
    private fun updateTabCounts(shiftOfferItem: ShiftOfferItem?) {
        shiftOfferItem?.let { abstractViewModel.removeShiftOfferItem(it.offerId) }

        when (tab) {
            // Example: approving an unassigned offer on the awaiting tab with trade 3 and drop 1
            // gives trade 2 and drop 2, and sets canTradeShift so the shifts pool reloads when it
            // resumes.
            ShiftTradeTab.AWAITING -> {
                shiftTradeViewModel.apply {
                    tradeCount = tradeCount.dec()
                    updateTradeCount(tradeCount)
                    when (shiftOfferItem?.type) {
                        ShiftOfferTypes.UNASSIGNED -> {
                            dropCount = dropCount.inc()
                            updateDropCount(dropCount)
                            canTradeShift = true
                        }
                        else -> if (shiftOfferItem?.let(abstractViewModel::isOwnedByTeamUser) != true) {
                            pickupCount = pickupCount.inc()
                            updatePickupCount(pickupCount)
                            canPickUpShift = true
                        }
                    }
                }
            }
            ShiftTradeTab.OFFERS -> {
                shiftTradeViewModel.apply {
                    pickupCount = pickupCount.dec()
                    updatePickupCount(pickupCount)
                    // A rejection, or an offer with auto approval, leaves the trade count
                    // unchanged.
                    when (abstractViewModel.lastOfferAction) {
                        ShiftOfferAction.REJECTED -> Unit
                        else -> when {
                            shiftOfferItem?.shiftOfferSettings?.autoOfferApproval != true -> {
                                tradeCount = tradeCount.inc()
                                updateTradeCount(tradeCount)
                            }
                        }
                    }
                }
            }
            // Picking up from the pool moves one count from drop to trade.
            ShiftTradeTab.SHIFTS_POOL -> {
                shiftTradeViewModel.apply {
                    dropCount = dropCount.dec()
                    updateDropCount(dropCount)
                    tradeCount = tradeCount.inc()
                    updateTradeCount(tradeCount)
                }
            }
            else -> {}
        }
    }

    /**
     * Returns the unseen offers from position 0 up to, but not including, the last visible
     * position. That last one is added only when it is the final item in the list. Example: with
     * 10 items and last visible index 4, indices 0 to 3 are checked; with 5 items, index 4 is
     * checked too.
     */
    private fun filterVisibleOffers(offers: List<ShiftOfferItem>): List<ShiftOfferItem> {
        if (offers.isEmpty()) {
            return emptyList()
        }

        // The cast assumes the list uses a LinearLayoutManager.
        val startPosition =
            (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (startPosition == RecyclerView.NO_POSITION) {
            return emptyList()
        }
        val shiftOffers = offers
            .subList(0, startPosition)
            .filter { !it.seen }
            .toMutableList()
        if (offers.size == startPosition + 1) {
            if (!offers[startPosition].seen) {
                shiftOffers.add(offers[startPosition])
            }
        }

        return shiftOffers
    }

    /**
     * Marks the currently presented unseen offers as seen; when none qualify, nothing is sent to
     * the view model.
     */
    private fun reloadOffers() {
        val visibleOffers = shiftOffersPagingAdapter.snapshot().items
        filterVisibleOffers(visibleOffers).apply {
            when {
                isNotEmpty() -> abstractViewModel.markAsSeen(this)
            }
        }
    }

    /**
     * isHidden true hides the button. A null label leaves it with no text.
     */
    private fun setNewOfferButton(@StringRes buttonLabel: Int? = null, isHidden: Boolean = false) {
        binding.actionButton.apply {
            visibility = when (isHidden) {
                false -> View.VISIBLE
                else -> View.GONE
            }
            text = buttonLabel?.let { context.getString(it) }
        }
    }

    /**
     * Accepting consent accepts the offer; declining resets the row so it can be tapped again.
     */
    private fun openPickupConsent(data: ShiftOfferItem) {
        PickupUnassignedShiftConsentBottomSheet.show(
            childFragmentManager,
            abstractViewModel.isMassCommunicationEnabled(data),
            {
                abstractViewModel.acceptShiftOffer(data)
            },
            {
                shiftOffersPagingAdapter.clearOfferStatus(data.offerId)
            })
    }

    /**
     * API 33 and later use the typed getParcelableExtra; older versions use the deprecated untyped
     * one, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun onPickupResult(result: ActivityResult) {
        val data = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> result.data
                ?.getParcelableExtra(NewShiftPickupActivity.getShiftOfferItemExtra(), ShiftOfferItem::class.java)
            else -> result.data?.getParcelableExtra<ShiftOfferItem>(NewShiftPickupActivity.getShiftOfferItemExtra())
        }
        // Missing extras default to no portion check and zero projected pay.
        val isPortionCheckEnabled = result.data
            ?.getBooleanExtra(NewShiftPickupActivity.getPortionEnabledExtra(), false) ?: false
        val projectedExtraPay = result.data?.getDoubleExtra(NewShiftPickupActivity.getProjectedPayExtra(), 0.0)
            .toDoubleOrZero()

        if (result.resultCode == Activity.RESULT_OK) {
            // Stored before onShiftOfferActionSuccess runs because maybeShowProjectedPay reads it
            // from the view model.
            abstractViewModel.projectedExtraPay = projectedExtraPay
            onShiftOfferActionSuccess(data, isPortionCheckEnabled)
        } else {
            // A cancelled pickup clears the row only when the item came back in the result.
            data?.also {
                shiftOffersPagingAdapter.clearOfferStatus(data.offerId)
            }
        }
    }

    /**
     * Swap offers get their own sheet; all other offers get the general details sheet for this
     * tab.
     */
    private fun showOfferDetails(offerItem: ShiftOfferItem) {
        when {
            offerItem.isSwap -> showSwapOfferDetails(offerItem)
            else -> ShiftOfferDetailsBottomSheet.show(childFragmentManager, offerItem, tab)
        }
    }

    private fun showSwapOfferDetails(offerItem: ShiftOfferItem) {
        ShiftSwapOfferDetailsBottomSheet.show(childFragmentManager, offerItem)
    }

    /**
     * Supplied by each subclass. tab drives view-model state, adapter rows and notification
     * handling, and tabIndex is compared with the history pager's selected position.
     */
    protected abstract val iconResId: Int
    protected abstract val emptyMessage: String
    protected abstract val tab: ShiftTradeTab
    protected abstract val tabIndex: Int

    override fun onFilterChanged() {
        abstractViewModel.reloadShiftOffers()
    }

    /**
     * The host is kept as historyListener only if it implements that interface.
     */
    override fun onAttach(context: Context) {
        if (context is ShiftTradeHistoryListener) {
            historyListener = context
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view. initViews
        // runs before initViewModel so the adapter exists before any observer uses it.
        binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.fragment_shift_trade_abstract,
            container,
            false)
        initViews()
        initViewModel()

        return binding.root
    }

    /**
     * Pairs with the registration in onResume so the receiver is not kept while paused.
     */
    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(notificationBroadcastReceiver)
    }

    /**
     * Only the first matching flag is handled, and it is reset so the refresh happens once.
     * Example: after a pickup sets canDropShift, returning to the awaiting tab clears the flag and
     * refreshes once.
     */
    override fun onResume() {
        super.onResume()
        when {
            shiftTradeViewModel.canDropShift && tab === ShiftTradeTab.AWAITING -> {
                shiftTradeViewModel.canDropShift = false
                abstractViewModel.refreshShiftOffers()
            }
            shiftTradeViewModel.canPickUpShift && tab === ShiftTradeTab.OFFERS -> {
                shiftTradeViewModel.canPickUpShift = false
                abstractViewModel.refreshShiftOffers()
            }
            shiftTradeViewModel.canTradeShift && tab === ShiftTradeTab.SHIFTS_POOL -> {
                shiftTradeViewModel.canTradeShift = false
                abstractViewModel.refreshShiftOffers()
            }
        }
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within this app.
        val filter = IntentFilter(PushNotificationCodes.TEAM_FCM_SERVICE.codeName)
        activity?.let {
            ContextCompat.registerReceiver(it,
                notificationBroadcastReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * A request added elsewhere refreshes this tab's list.
     */
    override fun onRequestAdded() {
        abstractViewModel.refreshShiftOffers()
    }

    /**
     * Accepts only the four listed trade codes. It returns false while the fragment has no
     * activity or the broadcast has no extras.
     */
    private fun isTradeNotification(extras: Bundle?): Boolean {
        return when {
            activity == null || extras == null -> false
            else -> {
                val notificationCode = extras.getString(SylelorFirebaseMessagingService.notificationCodeExtra)
                val notificationCodes: Set<PushNotificationCodes> = setOf(
                    PushNotificationCodes.NC_TEAM_003,
                    PushNotificationCodes.NC_TEAM_004,
                    PushNotificationCodes.NC_TEAM_035,
                    PushNotificationCodes.NC_TEAM_006_UNASSIGNED,
                )
                !notificationCode.isNullOrEmpty()
                        && notificationCodes.contains(PushNotificationCodes.getPushNotificationCodeByName(notificationCode))
            }
        }
    }

    /**
     * A null body is ignored rather than shown.
     */
    private fun showMessage(message: String?) {
        when {
            message == null -> return
            else -> activity?.showInfoMessage(message)
        }
    }
}
