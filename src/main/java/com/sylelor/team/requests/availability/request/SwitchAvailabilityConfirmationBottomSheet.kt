/*
 * Asks the user to confirm a change with three choices (reset intervals, keep editing or cancel)
 * in a Material bottom sheet. The companion show builds an instance and stores the flag and three
 * callbacks in private fields through the private setters. It then shows the sheet with the
 * class's full name as tag. onViewCreated copies the flag into the layout binding and wires the
 * three buttons, and each tap runs its callback and then dismisses the sheet.
 */
package com.sylelor.team.requests.availability.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.databinding.BottomSheetSwitchAvailabilityBinding

class SwitchAvailabilityConfirmationBottomSheet: BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSwitchAvailabilityBinding
    /**
     * Defaults to true. show overwrites it before the sheet is shown, and onViewCreated copies it
     * into the binding's isAvailable.
     */
    private var isAvailability = true

    /**
     * These callbacks are nullable and invoked with ?., so a tap with no callback set only
     * dismisses the sheet.
     */
    private var onResetIntervalsClicked: (() -> Unit)? = null
    private var onKeepEditingClicked: (() -> Unit)? = null
    private var onCanceled: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag and callbacks are not kept when the sheet is recreated, so a restored sheet closes.
        if (savedInstanceState != null && onCanceled == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSwitchAvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.isAvailable = isAvailability
        // buttonThree resets intervals, buttonTwo keeps editing and buttonOne cancels.
        binding.buttonThree.setOnClickListener { onResetIntervalsClick(it) }
        binding.buttonTwo.setOnClickListener { onKeepEditingClick(it) }
        binding.buttonOne.setOnClickListener { onCancelClick(it) }
    }

    private fun onResetIntervalsClick(v: View) {
        // The callback runs before dismiss, while the sheet is still attached.
        onResetIntervalsClicked?.invoke()
        dismiss()
    }

    private fun onKeepEditingClick(v: View) {
        onKeepEditingClicked?.invoke()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        onCanceled?.invoke()
        dismiss()
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            isAvailability: Boolean,
            onResetIntervalsClicked: () -> Unit,
            onKeepEditingClicked: () -> Unit,
            onCanceled: () -> Unit
        ) {
            // The setters run inside apply before show is called, so the flag and callbacks are
            // stored before any lifecycle method of the new sheet reads them.
            SwitchAvailabilityConfirmationBottomSheet().apply {
                setAvailability(isAvailability)
                setOnResetIntervals(onResetIntervalsClicked)
                setOnKeepEditing(onKeepEditingClicked)
                setOnCanceled(onCanceled)
            }.show(fragmentManager, SwitchAvailabilityConfirmationBottomSheet::class.java.name)
        }
    }

    private fun setAvailability(isAvailability: Boolean) {
        this.isAvailability = isAvailability
    }

    private fun setOnResetIntervals(onResetIntervalsClicked: () -> Unit) {
        this.onResetIntervalsClicked = onResetIntervalsClicked
    }

    private fun setOnKeepEditing(onKeepEditingClicked: () -> Unit) {
        this.onKeepEditingClicked = onKeepEditingClicked
    }

    private fun setOnCanceled(onCanceled: () -> Unit) {
        this.onCanceled = onCanceled
    }
}
