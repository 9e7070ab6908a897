/*
 * A bottom sheet that shows one shift swap offer, passed in through its arguments, and lets the
 * user switch between their own shift and the co-worker's shift. show() puts the offer into a
 * Bundle. onViewCreated binds the view model to the layout, wires the close, segment and reload
 * listeners, and only then hands the offer to the view model. Picking a segment writes a time and
 * hours summary into statusText, asks the view model to load that segment's details, and then
 * refreshes the partial-portion label.
 */
package com.sylelor.team.requests.shifttrade.details.swap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sylelor.team.databinding.BottomSheetShiftSwapOfferDetailsBinding
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.utils.NumbersUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftSwapOfferDetailsBottomSheet : Hilt_ShiftSwapOfferDetailsBottomSheet() {

    private val viewModel: ShiftSwapOfferDetailsViewModel by viewModels()

    /**
     * Read lazily, so the arguments are only touched on first use after the view exists; the !!
     * throws if the parcel is missing or was stored as null.
     */
    private val offerItem by lazy {
        arguments?.getParcelable<ShiftOfferItem>(EXTRA_SHIFT_ITEM)!!
    }

    /**
     * Joins time and hours with " | ". A null length leaves formattedHours null, and %s prints a
     * null argument as the text "null".
     */
    private fun formatSummary(offerFormattedTime: String?, sourceOfferTimeLength: Double?) : String {
        var formattedHours : String? = null
        sourceOfferTimeLength?.let {
            formattedHours = NumbersUtils.formatHours(requireContext(), it)
        }
        return String.format("%s | %s", offerFormattedTime, formattedHours)
    }

    private lateinit var binding: BottomSheetShiftSwapOfferDetailsBinding

    private fun loadOfferDetails() {
        viewModel.setShiftOffer(offerItem)
    }

    private fun setupViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setupDismissListener()
        setupSegmentListener()
        setupReloadListener()
    }

    private fun setupDismissListener() {
        binding.closeButton.setOnClickListener(::onDismissClicked)
    }

    private fun onDismissClicked(view : View) {
        dismiss()
    }

    private fun setupReloadListener() {
        // reload the details of the currently selected segment
        binding.payView.onReloadIconClicked = {
            viewModel.loadShiftOfferDetails(viewModel.segmentType)
        }
    }

    private fun setupSegmentListener() {
        binding.segmentsView.onSegmentButtonClicked = ::onSegmentSelected
    }

    /**
     * The co-worker's side is the opposite of the user's: when the user's shift comes from the
     * source, the destination range and hours are shown, and the reverse otherwise.
     */
    private fun showCoWorkerShift() {
        val offerFormattedTime =
            if(offerItem.isUserShiftFromSource) offerItem.destinationTimeRange
            else offerItem.sourceTimeRange

        val sourceOfferTimeLength =
            if (offerItem.isUserShiftFromSource) offerItem.destinationHours.toDouble()
            else offerItem.sourceHours.toDouble()

        binding.statusText.text = formatSummary(offerFormattedTime, sourceOfferTimeLength)
    }

    private fun updatePortionLabel() {
        // calculate label for portion interval
        if(offerItem.isPartialScope) {
            binding.portionLayout.visibility = View.VISIBLE
            binding.amountText.text = String.format(
                "%s | %s",
                offerItem.partialShift?.firstOrNull()?.portionFormattedTime,
                offerItem.partialShift?.firstOrNull()?.portionLength?.let {
                    NumbersUtils.formatHours(requireContext(), it)
                }
            )
        }
    }

    /**
     * Segment ids are compared with enum ordinals, so the buttons' ids must follow the
     * SwapSegmentType order. Any other id skips both branches, but the portion label is still
     * refreshed.
     */
    private fun onSegmentSelected(segmentId: Int) {
        when(segmentId) {
            SwapSegmentType.YOUR_SHIFT.ordinal -> {
                showYourShift()
                viewModel.loadShiftOfferDetails(SwapSegmentType.YOUR_SHIFT)
            }
            SwapSegmentType.CO_WORKER_SHIFT.ordinal -> {
                showCoWorkerShift()
                viewModel.loadShiftOfferDetails(SwapSegmentType.CO_WORKER_SHIFT)
            }
        }

        updatePortionLabel()
    }

    /**
     * Mirror of showCoWorkerShift: the user's own side is the source when isUserShiftFromSource is
     * true, otherwise the destination.
     */
    private fun showYourShift() {
        val offerFormattedTime =
            if (offerItem.isUserShiftFromSource) offerItem.sourceTimeRange
            else offerItem.destinationTimeRange

        val sourceOfferTimeLength =
            if (offerItem.isUserShiftFromSource) offerItem.sourceHours.toDouble()
            else offerItem.destinationHours.toDouble()

        binding.statusText.text = formatSummary(offerFormattedTime, sourceOfferTimeLength)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding; any listener or setup method that runs before this would
        // throw.
        binding = BottomSheetShiftSwapOfferDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Binding and listeners are set up before the offer reaches the view model.
        loadOfferDetails()
    }

    companion object {
        /**
         * The key is prefixed with this class's fully qualified name.
         */
        private val EXTRA_SHIFT_ITEM = ShiftSwapOfferDetailsBottomSheet::class.java.name + ".extra.shift.item"

        /**
         * A null shiftItem is accepted here but makes offerItem throw on its first read.
         */
        fun show(fragmentManager: FragmentManager, shiftItem: ShiftOfferItem?) {
            val sheet = ShiftSwapOfferDetailsBottomSheet()
            val args = Bundle()
            args.putParcelable(EXTRA_SHIFT_ITEM, shiftItem)
            sheet.arguments = args
            // The class name also serves as the fragment tag.
            sheet.show(fragmentManager, ShiftSwapOfferDetailsBottomSheet::class.java.name)
        }
    }
}
