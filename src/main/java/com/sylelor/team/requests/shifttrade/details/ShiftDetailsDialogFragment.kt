/*
 * A dialog that shows the details of one shift offer. newInstance stores the offer as a Parcelable
 * argument. offerItem reads it back lazily. onViewCreated first binds the views and then passes
 * the offer to the view model. The binding gets the view model and the view lifecycle owner for
 * data binding, the close button dismisses the dialog, and two helpers fill in the affected brands
 * and the shift times straight from the offer.
 */
package com.sylelor.team.requests.shifttrade.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentShiftTradeDetailsDialogBinding
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.requests.shifttrade.sheets.details.ShiftDetailsDialogViewModel
import com.sylelor.team.utils.NumbersUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftDetailsDialogFragment : Hilt_ShiftDetailsDialogFragment() {
    companion object {

        /**
         * Built from the fully qualified class name, and shared by newInstance and offerItem when
         * storing and reading the offer.
         */
        private val EXTRA_SHIFT_ITEM_KEY = "${ShiftDetailsDialogFragment::class.java.name}.extra.shift.item"

        fun newInstance(shiftItem: ShiftOfferItem): ShiftDetailsDialogFragment {
            return ShiftDetailsDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(EXTRA_SHIFT_ITEM_KEY, shiftItem)
                arguments = bundle
            }
        }
    }

    private lateinit var binding: FragmentShiftTradeDetailsDialogBinding

    private val viewModel: ShiftDetailsDialogViewModel by viewModels()

    private val offerItem: ShiftOfferItem? by lazy {
        // If the fragment has no arguments or no offer under the key, the !! throws on first
        // access.
        arguments?.getParcelable<ShiftOfferItem>(EXTRA_SHIFT_ITEM_KEY)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val customStyle = R.style.Theme_Sylelor_DialogFragment
        // This runs in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, customStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShiftTradeDetailsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    private fun initViewModel() {
        // Runs after initViews, so the binding already holds the view model when the offer
        // arrives.
        viewModel.setOfferItem(offerItem)
    }

    private fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.closeButton.setOnClickListener {
            this@ShiftDetailsDialogFragment.dismiss()
        }

        // Keeps the LiveData active; the emitted values are not used here.
        viewModel.jobTitles.observe(this) {
        }

        bindAffectedBrands()
        bindShiftInfo()
    }

    private fun bindAffectedBrands() {
        val item = offerItem
        // Gives one entry per affected shift, so repeated brands stay repeated. A missing warning
        // or list gives an empty list, which hides the content layout.
        val brandNames = item?.warning?.affectedShifts?.map {
            it.brand?.name
        }?.toList() ?: emptyList()

        val subtitleVisible = brandNames.isNotEmpty()

        with(binding.contentLayout) {
            visibility = if (subtitleVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        with(binding.subtitleText) {
            // The text is set even while the layout is hidden. For example, brands A and B are
            // joined as "A,B".
            text = binding.contentLayout.context.getString(R.string.activity_detail_swap_shift_requires_cover_dialog_subtitle, brandNames.joinToString(","))
        }
    }

    private fun bindShiftInfo() {
        val item = offerItem

        binding.endTimeText.text = "%s | %s".format(
            item?.sourceTimeRange,
            item?.let { NumbersUtils.getSpannedDuration(context!!, it.sourceHours) }
        )

        // The == true check treats a null offer or a null flag as a full offer.
        val isPartialOffer = item?.isPartialScope == true

        // Only the first partial shift is shown, and portionLayout is never hidden here.
        if (isPartialOffer) {
            binding.portionLayout.isVisible = true
            binding.startTimeText.text = "%s | %s".format(
                item?.partialShift?.firstOrNull()?.portionFormattedTime,
                item?.partialShift?.firstOrNull()?.let { NumbersUtils.getSpannedDuration(context!!, it.portionLength) }
            )
        }

    }
}
