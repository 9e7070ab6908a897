/*
 * Shows a confirmation bottom sheet that holds a caller's callback and runs it when the user
 * confirms. show creates the sheet, stores the callback as a field and displays the sheet with the
 * class name as its tag. onViewCreated then binds the confirm and cancel buttons.
 */
package com.sylelor.team.schedule.ui.consents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetRespondToConsentBinding

class RespondToConsentSheet : RoundedBottomSheetDialogFragment() {

    private lateinit var binding: SheetRespondToConsentBinding

    /**
     * Kept only in memory, not in the arguments Bundle; when it is null, confirm just dismisses.
     */
    private var onRespondToConsent: (() -> Unit)? = null

    companion object {
        fun show(fragmentManager: FragmentManager, onRespondToConsent: () -> Unit) {
            RespondToConsentSheet().apply {
                this.onRespondToConsent = onRespondToConsent
            }.show(fragmentManager, RespondToConsentSheet::class.java.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetRespondToConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener {
            // Dismissal is requested before the callback runs, and cancel only dismisses without
            // calling it.
            dismiss()
            onRespondToConsent?.invoke()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
