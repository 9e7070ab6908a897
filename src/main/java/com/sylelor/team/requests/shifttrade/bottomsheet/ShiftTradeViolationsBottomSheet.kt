/*
 * Explains in a bottom sheet why a shift trade action is restricted, or shows a plain warning when
 * there are no restriction codes. show() copies its arguments into fields and derives offer-type
 * flags through updateShiftOffer. onViewCreated then calls updateViews, which binds the offer card
 * when it can, drops a redundant compliance code and builds the message. One restriction yields
 * its own specific string, several yield a bulleted list under a heading picked by offer type, and
 * the close callback runs on every dismissal.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.BottomSheetShiftTradeViolationBinding
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftTradeRestrictionCode
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.models.ShiftTradeErrorCode
import java.util.Locale

class ShiftTradeViolationsBottomSheet : BottomSheetDialogFragment() {

    private var warningMessage: String? = null
    private var errorsList: List<ShiftTradeRestrictionCode> = emptyList()
    private var nameDisplayMode: EmployeeSideNameDisplayMode = EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    private var onCloseClicked: (() -> Unit)? = null

    private var shiftOfferItem: ShiftOfferItem? = null
    private var shiftTradeTab: ShiftTradeTab? = null
    private var isSwapShift = false
    private var userId: Long? = null

    private var isUnassigned = false
    private var isDirectOrSwap = false
    private var isDirect = false
    private var isAllOrUnassigned = false

    lateinit var binding: BottomSheetShiftTradeViolationBinding

    /**
     * Appends one bullet line per restriction title under the heading, so heading H with codes A
     * and B gives H, a newline, then a bullet line each for A and B. It reads the field, so
     * updateViews must store the filtered list first.
     */
    private fun formatRestrictionMessage(message: String): String {
        return message + "\n" +
            errorsList.joinToString(separator = "") { "\u2022 ${getString(it.code.title)}\n" }
    }

    private fun updateViews() {
        val offerItem = shiftOfferItem
        val tab = shiftTradeTab

        // The offer card is bound only when offer, tab and user id are all present; otherwise its
        // visibility is left as the layout sets it.
        if (offerItem != null && tab != null && userId != null) {
            binding.cardContainer.visibility = View.VISIBLE
            binding.detailsView.bind(offerItem, tab, nameDisplayMode, hideDetailsArrow = true)
        }

        val errorList = errorsList

        // A compliance code is dropped only when other codes accompany it: [COMPLIANCE_VIOLATION,
        // X] becomes [X] and takes the single-error path, while a lone compliance code is kept. If
        // every entry is a compliance code, the list empties and the warning message is shown
        // instead.
        val errorsList = if (errorList.size > 1 && errorList.any { it.code == ShiftTradeErrorCode.COMPLIANCE_VIOLATION }) {
            errorList.filterNot {
                it.code == ShiftTradeErrorCode.COMPLIANCE_VIOLATION
            }
        } else {
            errorList
        }

        // Written back so that formatRestrictionMessage, which reads the field, bullets the
        // filtered list.
        this.errorsList = errorsList

        // The check-calendar suffix is appended only when some restriction remains; with none, the
        // warning message stands alone.
        val restrictionMessage = when {
            errorsList.isEmpty() -> warningMessage
            // DIRECT and SWAP offers get their own headings. No offer on a non-swap call uses the
            // generic heading with the swap-offers text, and a swap call gets the swap heading.
            // ALL, UNASSIGNED or other offers use the generic heading with the lowercased release
            // text.
            errorsList.size > 1 -> when {
                isDirectOrSwap -> {
                    if (isDirect) {
                        formatRestrictionMessage(getString(R.string.shift_trade_violations_bs_message_multiple_direct))
                    } else {
                        formatRestrictionMessage(getString(R.string.shift_trade_violations_bs_message_multiple_swap))
                    }
                }
                isDirect -> {
                    formatRestrictionMessage(getString(R.string.shift_trade_violations_bs_message_multiple, getString(R.string.shift_swap_offers)))
                }
                isSwapShift -> {
                    formatRestrictionMessage(getString(R.string.shift_trade_violations_bs_message_multiple_swap))
                }
                else -> {
                    formatRestrictionMessage(getString(R.string.shift_trade_violations_bs_message_multiple, getString(R.string.release_unassigned_shift).lowercase(Locale.getDefault())))
                }
            }
            else -> {
                val restrictionCode = errorsList[0].code
                // A DIRECT offer uses approveOffer when it is non-null, else shiftSwap, and a SWAP
                // offer always uses shiftSwap. With no offer and no swap, shiftOffer is used when
                // non-null; otherwise the lookup falls through to the title, because neither
                // pickup flag is set.
                val directString = if (isDirectOrSwap) restrictionCode.approveOffer else restrictionCode.shiftOffer
                var shiftSwapRestriction = restrictionCode.shiftSwap

                val restrictionId = when {
                    isDirectOrSwap -> {
                        if (isDirect && directString != null) directString else shiftSwapRestriction
                    }
                    isDirect && directString != null -> {
                        directString
                    }
                    isSwapShift -> shiftSwapRestriction
                    else -> when {
                        // ALL and UNASSIGNED offers, and offers flagged unassigned, prefer the
                        // pickup string and fall back to the title.
                        isAllOrUnassigned -> {
                            restrictionCode.shiftPickup ?: restrictionCode.title
                        }
                        isUnassigned -> {
                            restrictionCode.shiftPickup ?: restrictionCode.title
                        }
                        else -> {
                            restrictionCode.title
                        }
                    }
                }

                getString(restrictionId)
            }
        } + if (errorsList.isNotEmpty()) getString(R.string.shift_trade_violations_bs_message_check_calendar) else ""

        binding.messageText.text = restrictionMessage

        isCancelable = true

        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(v: View) = dismiss()

    /**
     * isDirect is true either for a DIRECT offer or when no offer is given on a non-swap call; the
     * other flags need an offer and are false without one.
     */
    private fun updateShiftOffer(shiftOfferItem: ShiftOfferItem?) {
        this.shiftOfferItem = shiftOfferItem
        this.isUnassigned = shiftOfferItem?.isUnassigned == true
        this.isDirectOrSwap = this.shiftOfferItem?.let { it.type == ShiftOfferTypes.DIRECT || it.type == ShiftOfferTypes.SWAP } == true
        this.isDirect = (this.shiftOfferItem == null && !isSwapShift) || this.shiftOfferItem?.type == ShiftOfferTypes.DIRECT
        this.isAllOrUnassigned = this.shiftOfferItem?.let { it.type == ShiftOfferTypes.ALL || it.type == ShiftOfferTypes.UNASSIGNED } == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetShiftTradeViolationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs the close callback on every dismissal, whether by the confirm button, back press or
     * outside tap.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCloseClicked?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // What show() gives lives only in this instance, so a sheet recreated after a rotation or
        // process restore closes instead of showing "null" for its message.
        if (savedInstanceState != null) return dismiss()
        updateViews()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
            warningMessage: String? = null,
            errorsList: List<ShiftTradeRestrictionCode> = emptyList(),
            shiftOfferItem: ShiftOfferItem? = null,
            shiftTradeTab: ShiftTradeTab? = null,
            isSwapShift: Boolean = false,
            userId: Long? = null,
            onCloseClicked: (() -> Unit)? = null
        ) {
            ShiftTradeViolationsBottomSheet().apply {
                this.nameDisplayMode = employeeSideNameDisplayMode
                this.errorsList = errorsList
                this.warningMessage = warningMessage
                this.isSwapShift = isSwapShift
                this.shiftTradeTab = shiftTradeTab
                this.userId = userId
                // depends on isSwapShift, so it is applied after it
                this.updateShiftOffer(shiftOfferItem)
                this.onCloseClicked = onCloseClicked
            }.show(fragmentManager, ShiftTradeViolationsBottomSheet::class.java.name)
        }
    }
}
