/*
 * Shows a bottom sheet whose two optional actions appear according to the WrongAppOptions flags
 * stored in its arguments. The options travel through the Bundle built in newInstance and are read
 * back when the view is created; each visible action reports to the host through callbacks and
 * then dismisses the sheet. The host must assign callbacks itself, since they are not kept in the
 * arguments.
 */
package com.sylelor.team.login

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetWrongAppBinding

class WrongAppBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SheetWrongAppBinding
    /**
     * Tapping an action while this is unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var callbacks: WrongAppBottomSheetCallbacks

    companion object {
        /**
         * Arguments are restored when the framework recreates the fragment, so the options survive
         * recreation.
         */
        fun newInstance(options: WrongAppOptions): WrongAppBottomSheet =
            WrongAppBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_OPTIONS", options)
                }
            }
    }

    /**
     * API 33 and later use the typed lookup. requireNotNull throws IllegalArgumentException when
     * the arguments or the options are missing, as with an instance not made by newInstance.
     */
    private fun requireOptions(): WrongAppOptions {
        val options = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("EXTRA_OPTIONS", WrongAppOptions::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<WrongAppOptions>("EXTRA_OPTIONS")
            }
        }
        return requireNotNull(options)
    }

    private fun setupClickListeners() {
        val options = requireOptions()
        // Flags map crosswise to views and callbacks: hasEmployerAccount controls secondaryText,
        // which calls onPrimaryAction. Example: (true, false) shows secondaryText and hides
        // actionText.
        if (options.hasEmployerAccount) {
            binding.secondaryText.isVisible = true
            binding.secondaryText.setOnClickListener {
                callbacks.onPrimaryAction()
                dismiss()
            }
        } else {
            binding.secondaryText.isGone = true
        }

        if (options.hasMarketplaceAccount) {
            binding.actionText.isVisible = true
            binding.actionText.setOnClickListener {
                callbacks.onSecondaryAction()
                dismiss()
            }
        } else {
            binding.actionText.isGone = true
        }

        // Its visibility is never changed here, and it calls no callback.
        binding.primaryText.setOnClickListener {
            dismiss()  // just close the sheet
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = dialog.window
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.TeamLoginTheme_TeamBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment adds the root view itself.
        binding = SheetWrongAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
    }

    interface WrongAppBottomSheetCallbacks {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }
}
