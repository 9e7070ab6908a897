/*
 * Shows a bottom sheet that asks the user to confirm withdrawing one shift trade offer. The
 * companion show puts the offer, tab, user id, name display mode and refresh callback on a new
 * sheet before it is displayed. onViewCreated then binds the offer into the drop or swap layout
 * and subscribes to the view model. Confirm asks the view model to withdraw the offer by id. On
 * success the sheet is dismissed, a message chosen by offer type and scope is shown, and the
 * refresh callback runs; on failure a generic error is shown.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetWithdrawOfferBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferScope
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showSuccessMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawOfferBottomSheet : Hilt_WithdrawOfferBottomSheet() {
    private lateinit var binding: SheetWithdrawOfferBinding
    /**
     * These lateinit fields are assigned only in show, so the sheet must be created through show.
     * setupBinding reads them as soon as the view exists.
     */
    private lateinit var shiftOfferItem: ShiftOfferItem
    private lateinit var shiftTradeTab: ShiftTradeTab
    private lateinit var updateOffersList: () -> Unit
    private lateinit var employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
    /**
     * Stays 0 until show assigns the caller's user id.
     */
    private var userId: Long = 0
    private val viewModel: WithdrawOfferViewModel by viewModels()

    /**
     * Picks the success text from the offer. Drop offers split on full versus partial scope. Every
     * other type first checks whether its first request is partial, then falls back to the offer's
     * own scope. For example, a swap whose first request is PARTIAL gets message_remove_from_swap
     * even when the offer itself is FULL.
     */
    private fun showWithdrawMessage(shiftOfferItem: ShiftOfferItem) {
        var message = if (shiftOfferItem.type == ShiftOfferTypes.DROP) {
            if (shiftOfferItem.offerScope == OfferScope.FULL) {
                getString(R.string.message_remove)

            } else {
                getString(R.string.message_remove_from_shift)
            }
        } else {
            // isNotEmpty guards requests[0], so an offer with no requests goes straight to its own
            // scope.
            if (shiftOfferItem.requests.isNotEmpty()
                && shiftOfferItem.requests[0].offerScope == OfferScope.PARTIAL) {
                getString(R.string.message_remove_from_swap)

            } else {
                if (shiftOfferItem.offerScope == OfferScope.PARTIAL) {
                    getString(R.string.message_remove_from_shift_partial)
                } else {
                    getString(R.string.message_withdrawn)
                }
            }
        }

        // No message is shown if the sheet is no longer attached to an activity.
        activity?.let {
            it.showSuccessMessage(message)
        }
    }

    private fun initViewModel() {
        // Runs for each withdrawn value: the sheet closes first, then the message is shown through
        // the activity and the caller's list is refreshed.
        viewModel.withdrawn.observe(this) {
            dismiss()
            showWithdrawMessage(shiftOfferItem)
            updateOffersList()
        }
        // The ApiError carried by the event is not shown; the user always sees the same generic
        // text.
        viewModel.error.observe(this, EventObserver<ApiError?> {

            activity?.let {
                it.showErrorMessage(getString(R.string.something_went_wrong))
            }
        })
    }

    private fun setupBinding() {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WithdrawOfferBottomSheet.viewModel
            offerType = shiftOfferItem.type
            // Only SWAP uses the swap layout, with the offer bound into both detail views (the
            // second with the extra true argument). Every other type uses the single offer layout.
            if (shiftOfferItem.type != ShiftOfferTypes.SWAP) {
                offerItemLayout.apply {
                    actions.bindOffer(shiftOfferItem, shiftTradeTab, userId,
                        false, employeeSideNameDisplayMode)
                    details.bind(shiftOfferItem, shiftTradeTab, employeeSideNameDisplayMode)
                }
            } else {
                swapItemLayout.apply {
                    actionsView.bindOffer(shiftOfferItem, shiftTradeTab, userId,
                        false, employeeSideNameDisplayMode)
                    firstDetailsView.bind(shiftOfferItem, shiftTradeTab, employeeSideNameDisplayMode)
                    secondDetailsView.bind(shiftOfferItem, shiftTradeTab, employeeSideNameDisplayMode, true)
                }
            }

            closeButton.setOnClickListener {
                dismiss()
            }

            // The result is not handled here. It arrives through the view model's withdrawn or
            // error LiveData, which initViewModel observes.
            confirmButton.setOnClickListener {
                this@WithdrawOfferBottomSheet.viewModel.withdrawShiftOffer(shiftOfferItem.offerId)
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.SheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetWithdrawOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBinding()
        initViewModel()
    }

    companion object {
        /**
         * Creates the sheet, assigns its inputs directly as fields rather than through arguments,
         * and shows it with the class name as its fragment tag.
         */
        fun show(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode, fragmentManager: FragmentManager,
                 shiftOfferItem: ShiftOfferItem, shiftTradeTab: ShiftTradeTab, userId: Long,
                 updateOffersList: () -> Unit) {
            val sheet = WithdrawOfferBottomSheet()
            sheet.shiftOfferItem = shiftOfferItem
            sheet.shiftTradeTab = shiftTradeTab
            sheet.employeeSideNameDisplayMode = employeeSideNameDisplayMode
            sheet.userId = userId
            sheet.updateOffersList = updateOffersList
            sheet.show(fragmentManager, WithdrawOfferBottomSheet::class.java.name)
        }
    }
}
