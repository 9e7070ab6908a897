/*
 * A two-choice bottom sheet confirms a switch of availability type: secondButton runs the switch
 * callback, firstButton runs the cancel callback, and each then dismisses the sheet. The companion
 * show creates the instance and stores both callbacks in private fields through the private
 * setters. It then shows the sheet with the class's full name as tag.
 */
package com.sylelor.team.requests.availability.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.databinding.BottomSheetSwitchAvailabilityTypeBinding

class SwitchAvailabilityTypeConfirmationBottomSheet: BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSwitchAvailabilityTypeBinding
    /**
     * Both callbacks are nullable and called with ?., so a sheet with no callbacks set only
     * dismisses on a tap.
     */
    private var onSwitchClicked: (() -> Unit)? = null
    private var onCanceled: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are not kept when the sheet is recreated, so a restored sheet closes.
        if (savedInstanceState != null && onCanceled == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSwitchAvailabilityTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.secondButton.setOnClickListener { onSwitchClick(it) }
        binding.firstButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onSwitchClick(v: View) {
        // Invoked before dismiss, so the caller reacts while the sheet is still attached.
        onSwitchClicked?.invoke()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        onCanceled?.invoke()
        dismiss()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            onSwitchClicked: () -> Unit,
            onCanceled: () -> Unit
        ) {
            // apply stores both callbacks before show is called, so they are in place before
            // onCreate runs.
            SwitchAvailabilityTypeConfirmationBottomSheet().apply {
                setOnSwitchClicked(onSwitchClicked)
                setOnCanceled(onCanceled)
            }.show(fragmentManager, SwitchAvailabilityTypeConfirmationBottomSheet::class.java.name)
        }
    }

    private fun setOnSwitchClicked(onSwitchClicked: () -> Unit) {
        this.onSwitchClicked = onSwitchClicked
    }

    private fun setOnCanceled(onCanceled: () -> Unit) {
        this.onCanceled = onCanceled
    }

}
