/*
 * Base bottom sheet dialog that opens fully expanded with no peek height and a transparent window,
 * and closes itself when dragged down. onCreate sets the transparent style before the dialog
 * exists. onCreateDialog waits for the show event to find the sheet view and expand it, and the
 * shared callback then dismisses on collapse or hide.
 */
package com.sylelor.team.views.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R

open class TopBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val bottomSheetCallback = object :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // With peek height 0 a collapsed sheet shows nothing, so both states end the dialog
            // instead of leaving an empty sheet.
            if(newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheetDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT))

        bottomSheetDialog.setOnShowListener { dialog ->
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // Depends on the Material sheet container id; if that view is absent, the !! throws
            // when the dialog shows.
            expand(bottomSheet!!)
        }
        return bottomSheetDialog
    }

    /**
     * Expands the sheet; the callback it adds is what closes it.
     */
    private fun expand(bottomSheet: FrameLayout) {
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            setPeekHeight(0, true)
            addBottomSheetCallback(bottomSheetCallback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }
}
