/*
 * Shows the details of one shift offer in a dialog fragment. show() puts the offer and the trade
 * tab into the arguments, and the lazy properties read them back. onViewCreated first fills views
 * straight from the offer, then passes the offer, the tab and an incentive flag to the view model,
 * which the data-bound layout reads. The tab decides which fields are read: the shifts pool tab
 * uses the offer's own incentive and recurrence values, and every other tab uses those of the
 * source shift.
 */
package com.sylelor.team.requests.shifttrade.details.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.BottomSheetShiftOfferDetailsBinding
import com.sylelor.team.di.net.schedule.model.ForecastedRecurrence
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.models.MassCommunicationTag
import com.sylelor.team.utils.NumbersUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftOfferDetailsBottomSheet : Hilt_ShiftOfferDetailsBottomSheet() {

    private lateinit var binding: BottomSheetShiftOfferDetailsBinding
    private val viewModel: ShiftOfferDetailsViewModel by viewModels()

    private val shiftTradeTab: ShiftTradeTab? by lazy {
        arguments?.getSerializable(EXTRA_SHIFT_TRADE_TAB_KEY) as ShiftTradeTab?
    }

    private val offerItem: ShiftOfferItem by lazy {
        // The item must be present in the arguments; if it is missing or null, the first access
        // throws, so callers of show() must pass a non-null offer.
        arguments?.getParcelable<ShiftOfferItem>(EXTRA_SHIFT_ITEM_KEY)!!
    }

    /**
     * With SHIFTS_POOL the pool incentive flag is read; any other tab, including a null tab, reads
     * the source-shift flag. A null flag becomes false.
     */
    private fun isOfferFlagSet(): Boolean {
        return when (shiftTradeTab) {
            ShiftTradeTab.SHIFTS_POOL -> offerItem?.hasIncentivePaymentsForShiftPool
            else -> offerItem?.hasIncentivePaymentsForSourceShift
        } ?: false
    }

    private fun loadOfferDetails() {
        viewModel.setOfferDetails(offerItem, shiftTradeTab, isOfferFlagSet())
    }

    private fun bindViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.closeButton.setOnClickListener(::onCloseClicked)
        // The observer does nothing, but it keeps jobTitles active while this fragment is started,
        // so its value stays computed for the layout binding.
        viewModel.jobTitles.observe(this) {}

        bindAffectedBrands()
        bindShiftDetails()
        bindReloadButton()
        bindMassCommunicationTag()
        bindRecurrenceTag()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun bindReloadButton() {
        // Reloading asks again for projected extra pay using the same offer and tab that were used
        // for the first load.
        binding.payView.onReloadIconClicked = {
            viewModel.loadProjectedExtraPay(offerItem, shiftTradeTab)
        }
    }

    private fun bindMassCommunicationTag() {
        MassCommunicationTag().apply {
            binding.primaryTag.tagTitle = nameRes
            binding.primaryTag.tagBackgroundColor = color
        }
    }

    private fun bindAffectedBrands() {
        // Affected shifts with no brand name are skipped. For example, brands "A" and "B" give the
        // subtitle argument "A,B".
        val affectedBrands = offerItem?.warning?.affectedShifts.orEmpty()
            .mapNotNull {
                it.brand?.name
            }

        // When no brand is left the section is hidden, but the subtitle text is still set below.
        binding.contentLayout.isVisible = affectedBrands.isNotEmpty()

        binding.contentLayout.context.getString(R.string.shift_trade_requiring_certs, affectedBrands.joinToString(","))
            .apply {
                binding.subtitleText.text = this
            }
    }

    private fun bindShiftDetails() {
        binding.locationText.text = "%s | %s"
            .format(
                offerItem?.sourceTimeRange,
                offerItem?.sourceHours?.let {
                    NumbersUtils.formatHours(requireContext(), it)
                }
            )
        // Only the first partial shift is shown; a partial offer with an empty list gets null
        // parts in the text.
        if (offerItem?.isPartialScope == true) {
            binding.portionLayout.isVisible = true
            binding.dateText.text = "%s | %s"
                .format(
                    offerItem?.partialShift?.firstOrNull()?.portionFormattedTime,
                    offerItem?.partialShift?.firstOrNull()?.let {
                        NumbersUtils.formatHours(requireContext(), it.portionLength)
                    }
                )
        }
    }

    private fun bindRecurrenceTag() {
        val forecastedRecurrence =
            if (shiftTradeTab == ShiftTradeTab.SHIFTS_POOL)
                offerItem?.forecastedRecurrence
            else
                offerItem?.sourceShift?.forecastedRecurrence

        // With no recurrence the tag is hidden. In the early returns below, the tag keeps whatever
        // visibility it already had.
        if (forecastedRecurrence == null) {
            binding.secondaryTag.isVisible = false
            return
        }

        // ONCE is shown only for an unassigned offer whose settings enable assignee recurrence.
        // FOREVER is shown only for an unassigned offer. For example, FOREVER on an assigned offer
        // returns here without showing the tag.
        when (forecastedRecurrence) {
            ForecastedRecurrence.ONCE ->
                if (offerItem?.isUnassigned == true &&
                        offerItem?.shiftOfferSettings?.assigneeShiftForecastedRecurrenceEnabled == true
                ) Unit
                else return

            ForecastedRecurrence.FOREVER ->
                if (offerItem?.isUnassigned == true) Unit
                else return
        }
        binding.secondaryTag.isVisible = true
        binding.secondaryTag.tagTitle = forecastedRecurrence.nameRes
        binding.secondaryTag.tagBackgroundColor = forecastedRecurrence.color
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it applies when the dialog is built later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ShiftOfferDetailsBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetShiftOfferDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is given its view model before the offer details are loaded, so the layout
        // sees the values the load produces.
        bindViews()
        loadOfferDetails()
    }

    companion object {
        /**
         * Both keys are prefixed with the class name so they do not clash with other argument
         * keys.
         */
        private val EXTRA_SHIFT_ITEM_KEY = ShiftOfferDetailsBottomSheet::class.java.name + ".extra.shift.item"
        private val EXTRA_SHIFT_TRADE_TAB_KEY = ShiftOfferDetailsBottomSheet::class.java.name + "_SHIFT_TRADE_TAB_EXTRA"

        fun show(fragmentManager: FragmentManager, shiftItem: ShiftOfferItem?, shiftTradeTab: ShiftTradeTab) {
            val fragment = ShiftOfferDetailsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SHIFT_ITEM_KEY, shiftItem)
                    putSerializable(EXTRA_SHIFT_TRADE_TAB_KEY, shiftTradeTab)
                }
            }

            fragment.show(fragmentManager, ShiftOfferDetailsBottomSheet::class.java.name)
        }
    }
}
