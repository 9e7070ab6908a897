/*
 * Shows a bottom sheet whose title holds a projected extra pay amount, prefixed with the shift
 * offer's currency, and closes itself when the icon is tapped. The companion show method puts the
 * offer item and the amount into the fragment arguments, and two lazy properties read them back on
 * first use. onCreateView inflates the binding before onViewCreated calls setupViews, and
 * setupViews depends on that order because binding is lateinit.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet.projectedextrapay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetProjectedExtraPayBinding
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.utils.extensions.toDoubleOrZero
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ProjectedExtraPayBottomSheet : Hilt_ProjectedExtraPayBottomSheet() {

    private lateinit var binding: SheetProjectedExtraPayBinding

    private val shiftOfferItem by lazy {
        // Throws on first access, which happens in setupViews, if the sheet was created without
        // going through show.
        arguments?.getParcelable<ShiftOfferItem>(shiftOfferItemKey) ?: throw IllegalArgumentException(
            "Shift offer item not provided!"
        )
    }

    /**
     * getDouble falls back to 0.0 when the key is absent, so a missing amount shows as 0.00.
     */
    private val projectedExtraPay by lazy {
        (arguments?.getDouble(projectedPayAmountKey, 0.0)).toDoubleOrZero()
    }

    private fun buildPayText(extraPay: Double): String {
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so
        // currency "$" and 12.5 give "$12.50".
        return shiftOfferItem.currency + String.format(Locale.ENGLISH, "%.2f", extraPay)
    }

    private fun setupViews() {
        binding.icon.setOnClickListener(::dismissOnClick)
        binding.titleText.text = getString(
            R.string.template_projected_extra_pay_please_make_sure,
            buildPayText(projectedExtraPay)
        )
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetProjectedExtraPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    companion object {
        private val shiftOfferItemKey = ProjectedExtraPayBottomSheet::class.java.toString() + "_SHIFT_OFFER_ITEM_EXTRA"
        private val projectedPayAmountKey = ProjectedExtraPayBottomSheet::class.java.toString() + "_PROJECTED_PAY_AMOUNT_EXTRA"

        fun show(fragmentManager: FragmentManager, offerItem: ShiftOfferItem, projectedPayExtraAmount: Double) {
            ProjectedExtraPayBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(shiftOfferItemKey, offerItem)
                    putDouble(projectedPayAmountKey, projectedPayExtraAmount)
                }
            }.show(fragmentManager, ProjectedExtraPayBottomSheet::class.java.name)
        }
    }
}
