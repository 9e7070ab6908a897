/*
 * Serves as a base dialog fragment whose bottom sheets open fully expanded over a transparent
 * window background. onCreate applies the fullscreen style before the dialog exists.
 * onCreateDialog clears the window background and registers a show listener that finds the sheet
 * container, sets its peek height to the screen height, and expands it.
 */
package com.sylelor.team.binding

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R

open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Expansion runs once the dialog is shown, when its content, including the
        // design_bottom_sheet container, is in place.
        dialog.setOnShowListener { di: DialogInterface ->
            val bottomSheetDialog: BottomSheetDialog? = di as? BottomSheetDialog

            // Expand the sheet to the full screen height once it is shown
            val bottomSheetInternal: FrameLayout? =
                bottomSheetDialog?.findViewById(R.id.design_bottom_sheet)

            if (bottomSheetInternal != null) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal)
                // The peek height is the full display height in pixels, for example 2340 on a
                // 1080x2340 screen, so even the collapsed state fills the screen.
                behavior.setPeekHeight(
                    Resources.getSystem().displayMetrics.heightPixels
                )
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, and onCreate runs before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.FullscreenBottomSheetDialog)
    }
}
