/*
 * Shows a bottom sheet with a warning message and two buttons, each of which runs its optional
 * callback and then dismisses the sheet. The companion show sets the message and callbacks on a
 * new instance before showing it, and onViewCreated binds them to the views.
 */
package com.sylelor.team.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.databinding.BottomSheetScheduleWarningsBinding

class ScheduleWarningsBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetScheduleWarningsBinding

    /**
     * Held in plain fields rather than arguments, so they exist only on the instance that show
     * created.
     */
    private var onContinue:(()->Unit)? = null
    private var onCanceled:(()->Unit)? = null
    private var warningMessage: String = ""

    private fun setUpViews() {
        // The primary button cancels and the secondary one continues.
        binding.primaryButton.setOnClickListener { onCancelClicked() }
        binding.secondaryButton.setOnClickListener { onContinueClicked() }
        binding.messageText.text = warningMessage
        // When a cancel callback is given, back and outside taps are disabled, so the sheet can
        // only close through a button.
        isCancelable= onCanceled == null
    }

    private fun onCancelClicked() {
        // The callback runs before dismiss, so it fires while the sheet is still attached.
        onCanceled?.invoke()
        dismiss()
    }

    private fun onContinueClicked() {
        onContinue?.invoke()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetScheduleWarningsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The message and callbacks live only in this instance, so a sheet recreated after a
        // rotation or process restore closes instead of showing an empty message and dead buttons.
        if (savedInstanceState != null) return dismiss()
        setUpViews()
    }

    companion object{
        fun show(fragmentManager: FragmentManager,
                 warningMessage: String,
                 onContinue:(()->Unit)? = null,
                 onCanceled:(()->Unit)? = null,
                 ) {
            // The class name is used as the fragment tag.
            ScheduleWarningsBottomSheet().apply {

                this.warningMessage = warningMessage
                this.onCanceled = onCanceled
                this.onContinue = onContinue

            }.show(fragmentManager,ScheduleWarningsBottomSheet::class.java.name)

        }
    }

}
