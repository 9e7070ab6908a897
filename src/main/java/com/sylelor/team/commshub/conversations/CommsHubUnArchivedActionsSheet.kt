/*
 * Shows a bottom sheet with one unarchive button. The sheet is styled in onCreate and given a
 * transparent window in onCreateDialog. Its button is wired once the view exists. A tap calls
 * callbacks.unarchive and dismisses the sheet. The host must set callbacks first.
 */
package com.sylelor.team.commshub.conversations

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetCommshubUnarchivedActionsBinding

class CommsHubUnArchivedActionsSheet: BottomSheetDialogFragment() {

    private val groupId by lazy {
        arguments?.getLong(EXTRA_GROUP_ID)!!

    }

    private lateinit var binding: SheetCommshubUnarchivedActionsBinding

    /**
     * Only the one action button is wired. The layout has no other controls to bind here.
     */
    private fun bindViews() = binding.run {
        actionButton.setOnClickListener(this@CommsHubUnArchivedActionsSheet::onUnarchiveClick)
    }


    // BUTTON's

    private fun onUnarchiveClick(view: View) {
        // Passes no data. The host has to know on its own which item to unarchive.
        callbacks.unarchive()
        dismiss()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before the dialog is created so the sheet theme is used.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetCommshubUnarchivedActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews()
    }

    /**
     * Must be set by the host before the button is tapped, or access throws.
     */
    lateinit var callbacks: CommsHubUnArchivedCallbacks

    interface CommsHubUnArchivedCallbacks {
        fun unarchive()
    }

    companion object {

        private const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
    }
}
