/*
 * Shows a rounded consent bottom sheet that lists sub-points read from string arrays and reports
 * the user's answer through two callbacks. The companion show() sets the mass-communication flag
 * and both callbacks on a new instance before showing it, and onViewCreated then wires the buttons
 * and fills the list. Confirming marks the sheet approved before dismissing, so onDismiss runs the
 * close callback only for the other ways out.
 */
package com.sylelor.team.requests.shifttrade.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sylelor.team.R
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.PickupUnassignedShiftConsentSubPointItemBinding
import com.sylelor.team.databinding.SheetPickupUnassignedShiftConsentBinding

class PickupUnassignedShiftConsentBottomSheet : RoundedBottomSheetDialogFragment() {

    private var onApproveConsentClicked: (() -> Unit)? = null
    private var onCloseConsentClicked: (() -> Unit)? = null
    private var isMassCommunication: Boolean = false
    private var approved: Boolean = false

    private lateinit var binding: SheetPickupUnassignedShiftConsentBinding

    /**
     * With mass communication on, the last base sub-point is dropped and every mass sub-point is
     * appended after the rest: base [A, B, C] with mass [D, E] gives [A, B, D, E].
     */
    private fun subPoints(): List<String> = with(resources) {
        val result = getStringArray(R.array.pickup_unassigned_consent_sub_points).toMutableList()

        if (isMassCommunication) {
            val newSubPoints = getStringArray(R.array.pickup_unassigned_consent_sub_points_mass)
            result.remove(result.last())
            result.addAll(newSubPoints)
        }

        return@with result
    }

    private fun bindListeners() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.confirmButton.setOnClickListener(::onConfirmClicked)
        binding.declineButton.setOnClickListener(::onDeclineClicked)
        addSubPoints()
    }

    private fun onConfirmClicked(v: View) {
        // Set before dismiss() so that onDismiss sees it and skips the close callback.
        approved = true
        onApproveConsentClicked?.invoke()
        dismiss()
    }

    private fun onDeclineClicked(v: View) {
        dismiss()
    }

    private fun hasCallbacks(): Boolean {
        return onApproveConsentClicked != null && onCloseConsentClicked != null
    }

    private fun addSubPoints() {
        subPoints().forEach {
            val subPointView = PickupUnassignedShiftConsentSubPointItemBinding.inflate(LayoutInflater.from(binding.root.context))
            subPointView.textView.text = it
            binding.contentLayout.addView(subPointView.root)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetPickupUnassignedShiftConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs for every dismissal, including decline, back press and the early dismiss in
     * onViewCreated, so the close callback fires whenever the user leaves without confirming.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!approved) {
            onCloseConsentClicked?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callbacks live only in fields set by show(), so an instance recreated by the
        // framework has none and closes itself instead of showing buttons that could report
        // nothing.
        if (!hasCallbacks()) {
            dismiss()
            return
        }
        bindListeners()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            isMassCommunication: Boolean,
            onApproveConsentClicked: () -> Unit,
            onCloseConsentClicked: () -> Unit
        ) {
            PickupUnassignedShiftConsentBottomSheet().apply {
                this.isMassCommunication = isMassCommunication
                this.onApproveConsentClicked = onApproveConsentClicked
                this.onCloseConsentClicked = onCloseConsentClicked
            }.show(fragmentManager, PickupUnassignedShiftConsentBottomSheet::class.java.name)
        }
    }
}
