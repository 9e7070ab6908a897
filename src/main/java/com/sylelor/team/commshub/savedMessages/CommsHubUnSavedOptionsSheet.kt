/*
 * Shows a bottom sheet with a single action that un-saves a saved message. The message is passed
 * in through the fragment arguments. The callback is set separately with setListener and is
 * cleared when the fragment detaches. Tapping the action hands the message to the listener and
 * then closes the sheet.
 */
package com.sylelor.team.commshub.savedMessages

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylelor.team.R
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetCommshubUnsavedOptionBinding

class CommsHubUnSavedOptionsSheet : RoundedBottomSheetDialogFragment() {

    companion object {
        /**
         * Use this to create the sheet, because the lazy property below requires the argument it
         * writes.
         */
        fun newInstance(savedMessage: SavedMessage): CommsHubUnSavedOptionsSheet =
            CommsHubUnSavedOptionsSheet().also {
                it.arguments = Bundle().apply {
                    putParcelable("EXTRA_MESSAGE", savedMessage)
                }
            }
    }

    private lateinit var binding: SheetCommshubUnsavedOptionBinding
    /**
     * The message is read on the first tap; the !! throws if the sheet was created without
     * newInstance.
     */
    private val _savedMessage by lazy { arguments?.getParcelable<SavedMessage>("EXTRA_MESSAGE")!! }
    /**
     * Unlike the message, the listener is kept only in this instance and does not come back when
     * the fragment is recreated.
     */
    private var listener: CommsHubMessageUnSavedSheetListener? = null

    fun setListener(listener: CommsHubMessageUnSavedSheetListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetCommshubUnsavedOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate so that it is already in place when onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NORMAL, R.style.TeamStyle_BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A transparent window background leaves only the sheet's own themed background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.actionButton.setOnClickListener {
            // The listener is called before dismiss(); with no listener, the tap only closes the
            // sheet.
            listener?.onUnsave(_savedMessage)
            dismiss()
        }
    }

    interface CommsHubMessageUnSavedSheetListener {
        fun onUnsave(savedMessage: SavedMessage)
    }

}
