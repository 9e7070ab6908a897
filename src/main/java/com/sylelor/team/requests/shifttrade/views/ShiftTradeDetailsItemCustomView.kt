/*
 * Fills one shift-trade offer row from a ShiftOfferItem for a given tab. bind stores the tab in a
 * field and then runs a fixed chain of update steps. Each step reads that tab and the isDestOffer
 * flag to pick the source or destination side of the offer, then sets its own views. The order
 * matters in two places: the recurrence step clears the shared tag group before the
 * mass-communication step adds to it, and the external-brand icon is set before the extra-pay item
 * that depends on the same flag. Taps on the external-brand icon go to a caller-supplied callback,
 * and the injected AuthManager is used to recognise the current user.
 */
package com.sylelor.team.requests.shifttrade.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewShiftTradeOfferDetailsBinding
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.net.schedule.model.ForecastedRecurrence
import com.sylelor.team.di.net.schedule.model.ShiftSources
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandShiftOfferSettings
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.net.schedule.model.shifttrade.User
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.models.MassCommunicationTag
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.NumbersUtils
import com.sylelor.team.views.ui.TextTagView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShiftTradeDetailsItemCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ShiftTradeDetailsItemCustomView(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on construction, so every child view exists before init
     * or bind runs.
     */
    private val binding: ViewShiftTradeOfferDetailsBinding =
        ViewShiftTradeOfferDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Filled by Hilt field injection; isSameTeamUser reads it during bind.
     */
    @Inject
    lateinit var mAuthManager: AuthManager

    /**
     * Written at the start of every bind and read by all the update steps, so it must be set
     * before any of them runs.
     */
    private var shiftTradeTab = ShiftTradeTab.AWAITING

    /**
     * Optional callback for taps on the external-brand icon; while it is null, taps do nothing.
     */
    var onExternalBrandIconClicked: (() -> Unit)? = null

    init {
        binding.externalBrandIv.setOnClickListener { onExternalBrandClick() }
    }

    /**
     * True only on the shifts-pool tab when the offer has pool incentive payments.
     */
    private fun ShiftOfferItem.isExternalBrandShown(): Boolean {
        return shiftTradeTab == ShiftTradeTab.SHIFTS_POOL && hasIncentivePaymentsForShiftPool
    }

    /**
     * Picks the incentive flag for the side being shown: the destination flag for a destination
     * offer, otherwise the source flag.
     */
    private fun ShiftOfferItem.isExternalBrandFlagged(isDestOffer: Boolean): Boolean {
        return if (isDestOffer) {
            hasIncentivePaymentsForDestinationShift
        } else {
            hasIncentivePaymentsForSourceShift
        }
    }

    /**
     * The extra-pay item shows when either incentive check passes but only if the offer has no
     * external brand, because the external-brand icon is shown instead. Example: pool tab with
     * pool incentives and hasExternalBrand false shows extra pay; with hasExternalBrand true only
     * the icon shows.
     */
    private fun ShiftOfferItem.updateExternalBrand(isDestOffer: Boolean) {
        binding.extraPayItem.setVisible(
            (isExternalBrandShown() || isExternalBrandFlagged(isDestOffer))
                    && !hasExternalBrand
        )
    }

    private fun onExternalBrandClick() {
        onExternalBrandIconClicked?.invoke()
    }

    /**
     * isDestOffer selects the destination side of a swap, and hideDetailsArrow forces the chevron
     * off on the pool tab. Both default to false.
     */
    fun bind(
        offer: ShiftOfferItem,
        shiftTradeTab: ShiftTradeTab,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
        isDestOffer: Boolean = false,
        hideDetailsArrow: Boolean = false,
    ) {
        this.shiftTradeTab = shiftTradeTab
        // The receiver is offer itself, so the offer argument passed to each step and the
        // extension receiver are the same object.
        offer.apply {
            updateOfferStatus(offer, isDestOffer, employeeSideNameDisplayMode)
            updateSourceUser(offer, isDestOffer, employeeSideNameDisplayMode)
            updateProfileImage(offer, isDestOffer)
            updateOfferTime(isDestOffer)
            updatePosition(offer, isDestOffer)
            setUserLocation(offer)
            updateReason(offer, isDestOffer)
            setUnseenBadge(offer)
            setOfferPortionsTime(offer)
            updateRecurrenceTags(offer, isDestOffer)
            updateMassCommunicationTag(offer, isDestOffer)
            updateDetailsArrow(offer, hideDetailsArrow)
            updateOfferDate(isDestOffer)
            // Set before updateExternalBrand, which hides extra pay whenever this icon is visible.
            binding.externalBrandIv.isVisible = hasExternalBrand
            updateExternalBrand(isDestOffer)
        }
    }

    /**
     * Joins the time range and the formatted hours with " | ", for example a range followed by " |
     * " and the hours text.
     */
    private fun formatTimeLabel(offerFormattedTime: String, offerTimeLength: Float): String {
        return String.format("%s | %s", offerFormattedTime, NumbersUtils.formatHours(context, offerTimeLength))
    }

    private fun ShiftOfferItem.updateOfferTime(isDestOffer: Boolean) {
        // Approved and rejected partial offers show only the offered portion
        val offerTime = if ((shiftTradeTab == ShiftTradeTab.APPROVED ||
                    shiftTradeTab == ShiftTradeTab.REJECTED) && isPartialScope
        ) {
            // Relies on partialShift holding at least one portion whenever isPartialScope is true,
            // since first() throws on an empty list.
            formatTimeLabel(
                partialShift.first().portionFormattedTime,
                partialShift.first().portionLength
            )
        } else {
            // Only a swap shown from its destination side uses the destination range and hours;
            // every other type and side uses the source values.
            when {
                type == ShiftOfferTypes.SWAP && isDestOffer -> {
                    formatTimeLabel(destinationTimeRange, destinationHours)
                }

                else -> formatTimeLabel(sourceTimeRange, sourceHours)
            }
        }

        binding.hoursText.text = offerTime
    }

    private fun ShiftOfferItem.updateOfferStatus(
        offer: ShiftOfferItem,
        isDestOffer: Boolean,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    ) {
        // No status line on the pool tab or for the destination side.
        val isStatusVisible =
            shiftTradeTab != ShiftTradeTab.SHIFTS_POOL && isDestOffer.not()

        binding.offerStatus.isVisible = isStatusVisible

        // When hidden, shiftText keeps whatever text it had before.
        if (isStatusVisible)
            // DIRECT names the recipient through the same privacy rule as the user line; unknown
            // types give an empty label.
            binding.shiftText.text = when (offer.type) {
                ShiftOfferTypes.DROP -> context.getString(R.string.shift_drop)
                ShiftOfferTypes.ALL -> context.getString(
                    R.string.offered_to_string,
                    context.getString(R.string.all)
                )

                ShiftOfferTypes.DIRECT -> context.getString(
                    R.string.offered_to_string,
                    getUserDisplayName(
                        offer.toUser, offer.shiftOfferSettings, employeeSideNameDisplayMode
                    )
                )

                ShiftOfferTypes.SWAP -> context.getString(R.string.swap_request_string)
                ShiftOfferTypes.UNASSIGNED -> context.getString(R.string.pick_up_request_string)
                else -> ""
            }
    }

    private fun ShiftOfferItem.updateSourceUser(
        offer: ShiftOfferItem,
        isDestOffer: Boolean,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    ) {
        // The user line is hidden only on the pool tab and shown on all other tabs.
        val isVisible =
            shiftTradeTab != ShiftTradeTab.SHIFTS_POOL

        binding.srcUser.isVisible = isVisible

        if (isVisible)
            binding.srcUser.text = when (offer.type) {
                ShiftOfferTypes.DROP -> context.getString(R.string.team_You_uppercase)
                // For these types the destination side names the recipient (toUser) and the source
                // side names the sender (fromUser).
                ShiftOfferTypes.ALL, ShiftOfferTypes.DIRECT, ShiftOfferTypes.SWAP ->
                    if (isDestOffer) getUserDisplayName(
                        offer.toUser, offer.shiftOfferSettings, employeeSideNameDisplayMode
                    )
                    else getUserDisplayName(
                        offer.fromUser, offer.shiftOfferSettings, employeeSideNameDisplayMode
                    )

                ShiftOfferTypes.UNASSIGNED -> context.getString(R.string.open_shift_label)
                else -> ""
            }
    }

    // The current user is shown as "You"; other users only when the brand settings allow it
    private fun getUserDisplayName(
        user: User?,
        shiftOfferSettings: BrandShiftOfferSettings?,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    ) = when {
        isSameTeamUser(user) -> context.getString(R.string.team_You_uppercase)
        // When names are not allowed, other users appear under the hidden-user label; when they
        // are allowed, a null user gives an empty string.
        !shouldShowUserIdInfo(shiftOfferSettings) -> context.getString(R.string.hidden_user)
        else -> user?.getFullName(employeeSideNameDisplayMode).orEmpty()
    }

    private fun ShiftOfferItem.updateProfileImage(
        offer: ShiftOfferItem,
        isDestOffer: Boolean,
    ) {
        // Pool rows and unassigned offers always get the stub image and never load a URL.
        val profileImageHref = if (shiftTradeTab == ShiftTradeTab.SHIFTS_POOL
            || offer.type == ShiftOfferTypes.UNASSIGNED
        ) {
            binding.photoImage.setImageResource(R.drawable.ic_team_member_stub)
            null
        } else {
            // A swap seen from its destination shows the recipient's photo; everything else shows
            // the sender's.
            if (type == ShiftOfferTypes.SWAP && isDestOffer)
                getUserProfileImageHref(offer.toUser, shiftOfferSettings)
            else
                getUserProfileImageHref(offer.fromUser, shiftOfferSettings)
        }
        // A null href leaves photoImage as it was, so a previously loaded image is kept.
        profileImageHref?.let {
            binding.photoImage.imageUrl = it
        }
    }


    private fun ShiftOfferItem.updatePosition(offer: ShiftOfferItem, isDestOffer: Boolean) {
        // Hides the row for destination offers and shows it for other offers.
        binding.userPosition.isVisible = !isDestOffer
        // An empty or missing position color falls back to the grey icon color; otherwise the hex
        // string is parsed.
        val locationColor =
            if (offer.position?.color.isNullOrEmpty()) {
                ContextCompat.getColor(binding.root.context, R.color.light_grey_icon)
            } else {
                Color.parseColor(offer.position?.color)
            }
        binding.locationText.text = offer.position?.name
        binding.tradeIcon.setColorFilter(locationColor)
    }

    private fun ShiftOfferItem.setUserLocation(offer: ShiftOfferItem) {
        binding.footerText.text = offer.getBrandName()
    }

    /**
     * Compares the user id with the current user's teamId; a null user also matches when that side
     * is null.
     */
    private fun isSameTeamUser(user: User?) = user?.id == mAuthManager.getCurrentUser()?.teamId

    private fun ShiftOfferItem.updateReason(offer: ShiftOfferItem, isDestOffer: Boolean) {
        // Outside the pool and for source offers only; in other cases (no note) the expandable
        // text, which reads "View less" until it is set, is emptied and hidden.
        if (shiftTradeTab != ShiftTradeTab.SHIFTS_POOL && isDestOffer.not()) {
            // The reason block shows only for a non-empty message, while descriptionText is always
            // filled.
            binding.reasonLayout.isVisible = offer.message.isNotEmpty()
            binding.descriptionText.text = offer.message
            binding.descriptionText.isVisible = true // a recycled row may have hidden it
        } else {
            binding.reasonLayout.isVisible = false
            binding.descriptionText.text = ""
            binding.descriptionText.isVisible = false
        }
    }

    /**
     * Outside the pool tab the chevron and warning icon are left unchanged.
     */
    private fun ShiftOfferItem.updateDetailsArrow(offer: ShiftOfferItem, hideDetailsArrow: Boolean) {
        if (shiftTradeTab == ShiftTradeTab.SHIFTS_POOL) {
            val hasWarning = offer.warning?.affectedShifts?.isNotEmpty() == true
            val isEmpty = jobTitles.isEmpty()

            // Reads as (no warning and no job titles) or hideDetailsArrow. Example: warning
            // present with hideDetailsArrow false keeps the chevron; no warning and no job titles
            // hides it.
            binding.chevronImage.isGone = hasWarning.not() && isEmpty || hideDetailsArrow
            binding.warningIcon.isGone = hasWarning.not()
        }
    }

    /**
     * Only approved and rejected tabs touch the badge: unseen offers show it, seen ones hide it.
     */
    private fun ShiftOfferItem.setUnseenBadge(offer: ShiftOfferItem) {
        if (shiftTradeTab == ShiftTradeTab.APPROVED || shiftTradeTab == ShiftTradeTab.REJECTED) {
            binding.unseenBadge.isVisible = offer.seen.not()
        }
    }

    /**
     * The photo is revealed for the current user or when the brand allows showing user info;
     * otherwise it returns null and updateProfileImage keeps the existing image.
     */
    private fun getUserProfileImageHref(
        user: User?,
        shiftOfferSettings: BrandShiftOfferSettings?
    ) = if (isSameTeamUser(user) || shouldShowUserIdInfo(shiftOfferSettings)) user?.profileImage?.getHref()
    else null

    /**
     * A missing settings object counts as disabled; the two settings checks below follow the same
     * rule.
     */
    private fun isAssigneeForecastedRecurrenceEnabled(shiftOfferSettings: BrandShiftOfferSettings?) =
        shiftOfferSettings?.assigneeShiftForecastedRecurrenceEnabled == true

    private fun shouldShowUserIdInfo(
        shiftOfferSettings: BrandShiftOfferSettings?
    ) = shiftOfferSettings?.showShiftOfferFromUserIdInfo == true

    private fun isMassCommunicationEnabled(shiftOfferSettings: BrandShiftOfferSettings?) =
        shiftOfferSettings?.isMassCommunicationSettingsEnabled == true

    private fun ShiftOfferItem.updateRecurrenceTags(offer: ShiftOfferItem, isDestOffer: Boolean) {
        // The pool tab reads the offer's own recurrence; otherwise the chosen side's shift
        // supplies it, and a missing shift gives null.
        val positionForecastedRecurrence =
            if (shiftTradeTab == ShiftTradeTab.SHIFTS_POOL) forecastedRecurrence
            else if (type == ShiftOfferTypes.SWAP && isDestOffer) destinationShift?.forecastedRecurrence
            else sourceShift?.forecastedRecurrence

        // ONCE needs an unassigned offer plus the brand setting, FOREVER needs only an unassigned
        // offer, and null or other values show no tag.
        val showForecastedRecurrenceTag = when (positionForecastedRecurrence) {
            ForecastedRecurrence.ONCE -> offer.isUnassigned && isAssigneeForecastedRecurrenceEnabled(shiftOfferSettings)
            ForecastedRecurrence.FOREVER -> offer.isUnassigned
            else -> false
        }

        // Clears the tags left by the previous bind; updateMassCommunicationTag runs after this
        // and only adds, so both tags can appear together.
        binding.tagsGroup.removeAllViews()

        // The null check also lets the compiler treat positionForecastedRecurrence as non-null
        // inside the block.
        if (positionForecastedRecurrence != null && showForecastedRecurrenceTag) {
            binding.tagsGroup.apply {
                isVisible = true

                val recurrenceTagView = TextTagView(context).apply {
                    tagContentPadding = context.resources.getDimension(R.dimen.offer_tag_padding).toInt()
                    tagCornerRadius = context.resources.getDimension(R.dimen.offer_tag_corner_radius).toInt()
                    tagTitle = positionForecastedRecurrence.nameRes
                    tagTextColor = R.color.white
                    tagBackgroundColor = positionForecastedRecurrence.color
                }
                addView(recurrenceTagView)
            }
        }
    }

    private fun ShiftOfferItem.updateMassCommunicationTag(
        offer: ShiftOfferItem,
        isDestOffer: Boolean,
    ) {
        // Picks the source with the same side rule as updateRecurrenceTags.
        val shiftSource = if (shiftTradeTab == ShiftTradeTab.SHIFTS_POOL) source
        else if (type == ShiftOfferTypes.SWAP && isDestOffer) destinationShift?.source
        else sourceShift?.source

        val showMassCommunicationTag = shiftSource == ShiftSources.DROP_OFFER ||
                shiftSource == ShiftSources.LOCATION_PERIOD_CHANGE_WITH_MASS_COMMS

        // Needs one of the two mass-communication sources and the brand setting enabled; the tag
        // is appended after any recurrence tag.
        if (shiftSource != null && showMassCommunicationTag && isMassCommunicationEnabled(offer.shiftOfferSettings)) {
            val tag = MassCommunicationTag()
            binding.tagsGroup.apply {
                isVisible = true

                val massCommunicationTagView = TextTagView(context).apply {
                    tagContentPadding = context.resources.getDimension(R.dimen.offer_tag_padding).toInt()
                    tagCornerRadius = context.resources.getDimension(R.dimen.offer_tag_corner_radius).toInt()
                    tagTitle = tag.nameRes
                    tagTextColor = R.color.white
                    tagBackgroundColor = tag.color
                }
                addView(massCommunicationTagView)
            }
        }
    }

    /**
     * Complements updateOfferTime: on approved and rejected tabs the portion goes into the hours
     * text, and on other tabs this separate item shows the first portion's time and length.
     */
    private fun ShiftOfferItem.setOfferPortionsTime(offer: ShiftOfferItem) {
        val partialHourItem = binding.partialHoursItem
        if (shiftTradeTab != ShiftTradeTab.APPROVED && shiftTradeTab != ShiftTradeTab.REJECTED
            && offer.isPartialScope
        ) {
            partialHourItem.root.isVisible = true
            partialHourItem.setPartial(true)
            partialHourItem.setUnit(offer.partialShift.first().portionFormattedTime)
            partialHourItem.setHours(
                NumbersUtils.formatHours(context, offer.partialShift.first().portionLength)
            )
        } else {
            partialHourItem.root.isVisible = false
        }
    }

    /**
     * A swap seen from its destination is dated by its destination start, every other offer by its
     * source start; a null start leaves both date texts unchanged.
     */
    private fun ShiftOfferItem.updateOfferDate(isDestOffer: Boolean) {
        (if (type == ShiftOfferTypes.SWAP && isDestOffer)
            destinationStartTime
        else
            sourceStartTime)?.let {

            // titleText gets day and abbreviated month, and dateText gets the abbreviated weekday
            // of the same instant.
            binding.titleText.text = String.format("%s", DatesUtil.formatDate(it, "dd MMM"))

            binding.dateText.text = String.format("%s", DatesUtil.formatDate(it, "EEE"))
        }
    }
}
