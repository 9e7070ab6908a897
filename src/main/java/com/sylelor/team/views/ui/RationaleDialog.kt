/*
 * Confirmation dialog with a title, a message, a custom positive button and a cancel button.
 * newInstance puts the three texts in the arguments bundle and keeps the click handler in a field.
 * onCreateDialog reads the texts back and sends the positive click to that handler.
 */
package com.sylelor.team.views.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class RationaleDialog : DialogFragment() {

    private var onPositiveButtonClicked: ((DialogInterface, Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments fall back to empty strings rather than failing.
        val title = arguments?.getString("TITLE") ?: ""
        val message = arguments?.getString("MESSAGE") ?: ""
        val positiveText = arguments?.getString("POSITIVE_BUTTON_TEXT") ?: ""

        return AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText) { dialog, which ->
                    onPositiveButtonClicked?.invoke(dialog, which)
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.create()
    }

    companion object {
        fun newInstance(title: String,
                        message: String,
                        positiveButtonText: String,
                        onPositiveButtonClicked: ((DialogInterface, Int) -> Unit)?): RationaleDialog {
            return RationaleDialog().apply {
                arguments = Bundle().apply {
                    putString("TITLE", title)
                    putString("MESSAGE", message)
                    putString("POSITIVE_BUTTON_TEXT", positiveButtonText)
                }

                this.onPositiveButtonClicked = onPositiveButtonClicked
            }
        }
    }
}
