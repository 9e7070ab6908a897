/*
 * Shows the status block of one shift-trade offer inside a LinearLayout that inflates its own
 * binding. bindOffer hides every status line first and stores the item, then branches on the tab.
 * The pool and offers tabs toggle button frames. The awaiting tab writes a note and may add
 * partial shift times. The approved and rejected tabs pick one request and fill the employee and
 * manager approval lines or an expiry message. The private helpers read the stored item, so
 * bindOffer assigns it before calling any of them, and names inside texts are highlighted through
 * createSpannedText.
 */
package com.sylelor.team.requests.shifttrade.views

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewShiftTradeActionsBinding
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferRequest
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferScope
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferStatus
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.formatDate5

/**
 * Every visible state comes from bindOffer; the constructor only inflates the layout.
 */
class ShiftTradeActionsCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bindOffer and read by the helpers; before the first bind it is null, so the
     * helpers fall back to empty names and null shifts.
     */
    private var shiftOfferItem: ShiftOfferItem? = null

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout; it is public, so callers can reach the views directly.
     */
    val binding: ViewShiftTradeActionsBinding =
        ViewShiftTradeActionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Colours and bolds the characters from spanStart up to but not including spanEnd. For a
     * 20-character text whose last 3 characters are a name, the caller passes 17 and 20. With
     * EXCLUSIVE_INCLUSIVE flags, text inserted later at spanEnd would also take the style.
     */
    private fun createSpannedText(text: String, spanStart: Int, spanEnd: Int): SpannableString {
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.athens_gray)),
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    /**
     * Both flags default to false, so a call that names no flags hides all four approval views.
     */
    private fun setApprovalFieldsVisibility(
        employeeFieldsVisibility: Boolean = false,
        managerFieldsVisibility: Boolean = false
    ) {
        binding.employeeApprovalTextView.isVisible = employeeFieldsVisibility
        binding.employeeApprovalDateTextView.isVisible = employeeFieldsVisibility

        binding.managerApprovalTextView.isVisible = managerFieldsVisibility
        binding.managerApprovalDateTextView.isVisible = managerFieldsVisibility
    }

    private fun showPartialShiftTimes(request: OfferRequest? = shiftOfferItem?.requests?.get(0)) {
        // Prefer the partial shift of the given request (the first one by default), otherwise the
        // item's own partial shift
        val shift = shiftOfferItem?.let {
            // get(0) on a non-null but empty requests or partialShift list throws rather than
            // falling back; the elvis only covers null. The request's partial shift wins
            // whenever it exists.
            request?.partialShift?.get(0) ?: it.partialShift?.get(0)
        }
        // The time is parsed with the pattern MMM dd, yyyy HH:mm and written again as hh:mm a,
        // which in standard date patterns is a 12-hour clock with an AM/PM marker.
        val formattedFromTime =
            formatDate5(DatesUtil.parseDate(shift?.startTime, "MMM dd, yyyy HH:mm"), "hh:mm a")
        val formattedToTime =
            formatDate5(DatesUtil.parseDate(shift?.endTime, "MMM dd, yyyy HH:mm"), "hh:mm a")

        val you = context.getString(R.string.you)
        with(binding.pickedUpPartialTextView) {
            val from = context.getString(R.string.shift_time_from_and_to, formattedFromTime, formattedToTime)
            // Only the trailing "you" word is styled: the span starts at the full length minus the
            // length of you and ends at the full length.
            text = createSpannedText("$from $you", "$from $you".length - you.length, "$from $you".length)
            isVisible = true
        }
    }

    /**
     * Takes a string resource id, not text; the expiry view is made visible because
     * hideAllStatusViews hid it.
     */
    private fun showExpiredStatus(expiredStatusMessage: Int) {
        binding.expiryText.apply {
            text = context.getString(expiredStatusMessage)
            isVisible = true
        }
    }

    private fun showManagerApproval(statusMessage: Int, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        // The employer's name is taken as empty when there is no employer, which makes the styled
        // range zero characters wide at the end of the text.
        val approve = context.getString(statusMessage, shiftOfferItem?.employer?.getFullName(employeeSideNameDisplayMode) ?: "")
        // The span assumes the format string ends with the name. For a 25-character message ending
        // in an 8-character name, the span covers 17 to 25.
        binding.managerApprovalTextView.text = createSpannedText(approve, approve.length - (shiftOfferItem?.employer?.getFullName(employeeSideNameDisplayMode) ?: "").length, approve.length)
        // The date comes from the finalStatus field of the first request, not from the request
        // chosen in bindOffer, and an empty string is passed when it is missing.
        binding.managerApprovalDateTextView.text = context.getString(R.string.offer_rejection_time, formatRequestDate(shiftOfferItem?.requests?.firstOrNull()?.finalStatus ?: ""))
    }

    /**
     * Runs at the start of each bind, so views shown for an earlier item do not stay visible. The
     * button frames are not touched here, only in the pool and offers branches.
     */
    private fun hideAllStatusViews() {
        with(binding) {
            employeeApprovalTextView.isGone = true
            employeeApprovalDateTextView.isGone = true
            managerApprovalTextView.isGone = true
            managerApprovalDateTextView.isGone = true
            expiryText.isGone = true
            noteText.isGone = true
            pickedUpPartialTextView.isGone = true
            actionsLayout.isGone = true
        }
    }

    /**
     * Compares against the first request only; with a null list the left side is null and the
     * check is false (an empty list throws: an offer a colleague answered carries that request).
     */
    private fun isCurrentUserRequest(userId: Long) = shiftOfferItem?.requests?.get(0)?.userId == userId

    /**
     * Request times and finalStatus strings both go through this helper, parsed as
     * yyyy-MM-dd'T'HH:mm:ss and shown as dd, MMM yyyy hh:mm a.
     */
    private fun formatRequestDate(date: String) = formatDate5(
        DatesUtil.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss"),
        "dd, MMM yyyy hh:mm a"
    )

    fun bindOffer(
        shiftOfferItem: ShiftOfferItem,
        shiftTradeTab: ShiftTradeTab,
        userId: Long,
        showWithdrawIcon: Boolean,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
    ) {
        // Hiding comes before the item is stored, and every later branch only turns on the views
        // it needs.
        hideAllStatusViews()
        // Must come before any helper call, since the helpers read this field and not the
        // parameter.
        this.shiftOfferItem = shiftOfferItem

        with(binding) {
            // These three values are handed to the generated binding for expressions in the
            // layout.
            item = shiftOfferItem
            tab = shiftTradeTab
            showMore = showWithdrawIcon

            when (shiftTradeTab) {
                ShiftTradeTab.SHIFTS_POOL -> {
                    statusButtonFrame.isVisible = true
                }

                ShiftTradeTab.OFFERS -> {
                    // An offer open to ALL shows only the status frame; every other type shows the
                    // primary and secondary frames instead.
                    if (shiftOfferItem.type == ShiftOfferTypes.ALL) {
                        statusButtonFrame.isVisible = true
                        primaryButtonFrame.isGone = true
                        secondaryButtonFrame.isGone = true
                    } else {
                        statusButtonFrame.isGone = true
                        primaryButtonFrame.isVisible = true
                        secondaryButtonFrame.isVisible = true
                    }
                }

                ShiftTradeTab.AWAITING -> {
                    when (shiftOfferItem.status) {
                        OfferStatus.NEW -> {

                            // For a new offer the note depends on the type: a shift request for
                            // ALL, a waiting message for SWAP and DIRECT, and nothing for other
                            // types.
                            when (shiftOfferItem.type) {
                                ShiftOfferTypes.ALL -> noteText.text = context.getString(R.string.requesting_shift)
                                ShiftOfferTypes.SWAP, ShiftOfferTypes.DIRECT -> {
                                    // The recipient's name appears only when the offer settings
                                    // allow it. indexOf finds the name wherever the format places
                                    // it; an empty name gives index 0, so the span covers 0 to 0.
                                    if (shiftOfferItem.shiftOfferSettings?.showShiftOfferFromUserIdInfo == true) {
                                        context.getString(R.string.waiting_for_user_approval, shiftOfferItem.toUser?.getFullName(employeeSideNameDisplayMode) ?: "")
                                            .also {
                                                noteText.text = createSpannedText(
                                                    it,
                                                    it.indexOf(shiftOfferItem.toUser?.getFullName(employeeSideNameDisplayMode) ?: ""),
                                                    it.indexOf(shiftOfferItem.toUser?.getFullName(employeeSideNameDisplayMode) ?: "") +
                                                            (shiftOfferItem.toUser?.getFullName(employeeSideNameDisplayMode) ?: "").length
                                                )
                                            }
                                    } else {
                                        noteText.text = context.getString(R.string.waiting_for_user)
                                    }
                                }

                                else -> {}
                            }
                        }

                        OfferStatus.PENDING_APPROVAL -> {
                            // For ALL, the note only says the offer waits for a manager once some
                            // request is APPROVED. Until then it still reads as requesting the
                            // shift.
                            noteText.text = if (shiftOfferItem.type == ShiftOfferTypes.ALL) {
                                if (shiftOfferItem.requests.any {
                                        it.status == OfferStatus.APPROVED
                                    }) {
                                    context.getString(R.string.waiting_for_manager_approval)
                                } else {
                                    context.getString(R.string.requesting_shift)
                                }
                            } else {
                                context.getString(R.string.waiting_for_manager_approval)
                            }
                            // The emptiness check runs before isCurrentUserRequest, so the get(0)
                            // there and in the default argument of showPartialShiftTimes only runs
                            // on a non-empty list.
                            if ((shiftOfferItem.type == ShiftOfferTypes.ALL || shiftOfferItem.type == ShiftOfferTypes.UNASSIGNED)
                                && !shiftOfferItem.requests.isNullOrEmpty()
                                && shiftOfferItem.requests[0].offerScope == OfferScope.PARTIAL
                                && isCurrentUserRequest(userId)
                            ) {
                                showPartialShiftTimes()
                            }
                        }

                        else -> {}
                    }
                }

                ShiftTradeTab.APPROVED,
                ShiftTradeTab.REJECTED -> {
                    // For ALL, the first APPROVED request is chosen, falling back to the first
                    // request. For [PENDING, APPROVED] that is the second request. Other types
                    // always use the first request, and a null or empty list gives null.
                    val offerRequest = if (!shiftOfferItem.requests.isNullOrEmpty()) {
                        if (shiftOfferItem.type == ShiftOfferTypes.ALL) {
                            shiftOfferItem.requests?.firstOrNull {
                                it.status == OfferStatus.APPROVED
                            } ?: shiftOfferItem.requests!![0]
                        } else {
                            shiftOfferItem.requests!![0]
                        }
                    } else null

                    // Message for the employee approval line and for the manager approval line
                    var approvedMessage = R.string.offer_approved_by
                    var offerResultMessage = R.string.offer_approved_by

                    // Chooses the wording and which lines are visible. Any other status, including
                    // a null request, keeps both messages at offer_approved_by and leaves all four
                    // lines hidden.
                    when (offerRequest?.status) {
                        OfferStatus.REJECTED -> {
                            approvedMessage = R.string.rejected_by
                            offerResultMessage = R.string.rejected_by
                            // Without an employer there is no manager to name, so only the
                            // employee line is shown.
                            if (shiftOfferItem.employer == null) {
                                setApprovalFieldsVisibility(employeeFieldsVisibility = true, managerFieldsVisibility = false)
                            } else {
                                // With an employer, the employee line reads approved_by and the
                                // manager line reads rejected_by, so the rejection is credited to
                                // the manager.
                                setApprovalFieldsVisibility(employeeFieldsVisibility = true, managerFieldsVisibility = true)
                                offerResultMessage = R.string.rejected_by
                                approvedMessage = R.string.approved_by
                            }
                        }

                        OfferStatus.APPROVED -> {
                            // Auto-approval or a missing employer hides the manager line, and both
                            // lines use approved_by.
                            if (shiftOfferItem.shiftOfferSettings?.autoOfferApproval == true || shiftOfferItem.employer == null) {
                                setApprovalFieldsVisibility(employeeFieldsVisibility = true, managerFieldsVisibility = false)
                            } else {
                                setApprovalFieldsVisibility(employeeFieldsVisibility = true, managerFieldsVisibility = true)
                            }
                            approvedMessage = R.string.approved_by
                            offerResultMessage = R.string.approved_by
                        }

                        else -> {}
                    }

                    // This second switch on the type can override the visibility set above. Types
                    // not listed here keep that visibility, with no text written by this switch.
                    when (shiftOfferItem.type) {
                        ShiftOfferTypes.UNASSIGNED,
                        ShiftOfferTypes.DROP -> {
                            if (shiftOfferItem.status == OfferStatus.PENDING_APPROVAL_EXPIRED) {
                                showExpiredStatus(R.string.manager_approval_expired)
                                setApprovalFieldsVisibility(employeeFieldsVisibility = false, managerFieldsVisibility = false)
                            } else {
                                // Unassigned and drop offers show only the manager line, so the
                                // employee line is hidden even when the status branch turned it
                                // on.
                                setApprovalFieldsVisibility(employeeFieldsVisibility = false, managerFieldsVisibility = true)
                                showManagerApproval(offerResultMessage, employeeSideNameDisplayMode)
                            }
                        }

                        ShiftOfferTypes.ALL,
                        ShiftOfferTypes.DIRECT,
                        ShiftOfferTypes.SWAP -> {
                            if (shiftOfferItem.status == OfferStatus.PENDING_APPROVAL_EXPIRED) {
                                // An expired pending approval reads as no one available for ALL
                                // and DIRECT, and as an expired manager approval for SWAP.
                                if (shiftOfferItem.type == ShiftOfferTypes.ALL
                                    || shiftOfferItem.type == ShiftOfferTypes.DIRECT) {
                                    showExpiredStatus(R.string.no_one_available_for_this_offer)
                                } else {
                                    showExpiredStatus(R.string.manager_approval_expired)
                                }
                                setApprovalFieldsVisibility(employeeFieldsVisibility = false, managerFieldsVisibility = false)
                            } else if (shiftOfferItem.status == OfferStatus.NEW_EXPIRED) {
                                // A new offer that expired reads as never approved, and both
                                // approval lines are hidden.
                                showExpiredStatus(R.string.no_one_has_approved_request)
                                setApprovalFieldsVisibility(employeeFieldsVisibility = false, managerFieldsVisibility = false)
                            } else if (offerRequest?.offerScope == OfferScope.PARTIAL
                                && offerRequest?.userId == userId
                            ) {
                                // When the chosen request is a partial one made by the current
                                // user, its own partial times are shown in place of the employee
                                // line.
                                showPartialShiftTimes(offerRequest)
                                setApprovalFieldsVisibility(employeeFieldsVisibility = false, managerFieldsVisibility = true)
                                showManagerApproval(offerResultMessage, employeeSideNameDisplayMode)
                            } else {
                                // The name is "you" for the current user's request. For anyone
                                // else it is the recipient's name when the settings allow it, and
                                // otherwise a generic someone.
                                val userName = if (offerRequest?.userId == userId) {
                                    context.getString(R.string.you)
                                } else {
                                    if (shiftOfferItem.shiftOfferSettings?.showShiftOfferFromUserIdInfo == true) {
                                        shiftOfferItem.toUser?.getFullName(employeeSideNameDisplayMode) ?: ""
                                    } else {
                                        context.getString(R.string.someone)
                                    }
                                }
                                // The name is assumed to end the message. A 22-character result
                                // ending in "you" styles characters 19 to 22.
                                context.getString(approvedMessage, userName).also {
                                    employeeApprovalTextView.text =
                                            createSpannedText(
                                                it,
                                                it.length - userName.length,
                                                it.length
                                        )
                                }
                                    // The employee date uses the chosen request's requestTime,
                                    // while the manager date comes from the first request's
                                    // finalStatus.
                                    employeeApprovalDateTextView.text = context.getString(
                                            R.string.offer_rejection_time,
                                    formatRequestDate(
                                            offerRequest?.requestTime ?: "")
                                    )
                                // Both texts are written here, but their visibility stays as the
                                // status branch set it, so for a status other than APPROVED or
                                // REJECTED they remain hidden.
                                showManagerApproval(offerResultMessage, employeeSideNameDisplayMode)
                            }
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }
}
