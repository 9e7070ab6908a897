/*
 * Shows a rounded bottom sheet with one action button and reports how it closed. show builds the
 * sheet, stores both callbacks in fields and displays it under tag; onViewCreated wires the button
 * on the binding inflated in onCreateView. A button tap sets clicked, runs onActionClicked and
 * dismisses, so the later onDismiss skips onDismissedWithoutContinue. Any other dismissal runs it.
 */
package com.sylelor.team.uiutils.usernotmapped

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.BottomSheetBrandsPartiallyNotMappedAlertBinding

class BrandsPartiallyNotMappedAlertBottomSheet : RoundedBottomSheetDialogFragment() {

    /**
     * Held only in memory, not in arguments, so a sheet recreated without show keeps this null and
     * the ?. call does nothing.
     */
    private var onDismissedWithoutContinue: (() -> Unit)? = null
    private var onActionClicked: (() -> Unit)? = null
    private lateinit var binding: BottomSheetBrandsPartiallyNotMappedAlertBinding
    /**
     * Set only by the button, so onDismiss can tell a continue from a plain dismissal.
     */
    private var clicked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetBrandsPartiallyNotMappedAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClickListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!clicked) {
            onDismissedWithoutContinue?.invoke()
        }
    }

    private fun bindClickListener() {
        binding.actionButton.setOnClickListener {
            // Must be set before dismiss(), because onDismiss reads it.
            clicked = true
            onActionClicked?.invoke()
            dismiss()
        }
    }

    companion object {
        val tag = "javaClass.TAG"

        fun show(
            fm: FragmentManager,
            onDismissedWithoutContinue: (() -> Unit)?,
            onActionClicked: () -> Unit
        ) {
            BrandsPartiallyNotMappedAlertBottomSheet().apply {
                this.onActionClicked = onActionClicked
                this.onDismissedWithoutContinue = onDismissedWithoutContinue
            }.show(fm, tag)
        }
    }
}
