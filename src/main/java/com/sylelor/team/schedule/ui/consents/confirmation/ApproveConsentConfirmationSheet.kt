/*
 * Shows a bottom sheet that asks the user to confirm and runs a caller-supplied callback only when
 * the confirm button is pressed. The companion show builds the sheet, stores the callback in a
 * plain field and then shows it. If the system recreates the fragment, that field starts null, and
 * onViewCreated dismisses the sheet instead of offering a confirm button that would do nothing.
 */
package com.sylelor.team.schedule.ui.consents.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetApproveConsentConfirmationBinding

/**
 * Asks the user to confirm approving a consent.
 */
class ApproveConsentConfirmationSheet : RoundedBottomSheetDialogFragment() {

    private lateinit var binding: SheetApproveConsentConfirmationBinding

    /**
     * Kept only in memory and not in the fragment arguments, so it is set solely by show.
     */
    private var consentApprovedCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            SheetApproveConsentConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no callback, for example on a system-recreated instance, the sheet closes at once.
        if (!hasConsentApprovedCallback()) {
            dismiss()
            return
        }
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        binding.confirmButton.setOnClickListener {
            dismiss()
            consentApprovedCallback?.invoke()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun hasConsentApprovedCallback(): Boolean =
        consentApprovedCallback != null

    companion object {

        fun show(fragmentManager: FragmentManager, onConsentApproved: () -> Unit) {
            val bottomSheet = ApproveConsentConfirmationSheet()
            bottomSheet.consentApprovedCallback = onConsentApproved
            // The tag is the class name, so findFragmentByTag with that name can locate a sheet
            // shown this way.
            bottomSheet.show(
                fragmentManager,
                ApproveConsentConfirmationSheet::class.java.name
            )
        }
    }
}
