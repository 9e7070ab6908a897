/*
 * A bottom-sheet dialog fragment whose sheet opens fully expanded and sized to its content.
 * onCreateDialog attaches a show listener, so the configuration runs once the dialog is shown and
 * its sheet view can be found.
 */
package com.sylelor.team.schedule.details

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class WrapDialogFragment : BottomSheetDialogFragment() {

    private fun configureBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        // Uses the Material library's sheet container id and does nothing if that view is absent.
        dialog.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )?.let {
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
            // Expanded, not hideable and skipping the collapsed state, so the sheet neither
            // collapses nor hides on drag.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isFitToContents = true
            bottomSheetBehavior.isHideable = false
            bottomSheetBehavior.skipCollapsed = true
            // WRAP_CONTENT makes the sheet only as tall as its content, and requestLayout applies
            // the changed params.
            it.layoutParams = it.layoutParams?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            it.requestLayout()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { di ->
            configureBottomSheet(dialog, di)
        }

        return dialog
    }
}
