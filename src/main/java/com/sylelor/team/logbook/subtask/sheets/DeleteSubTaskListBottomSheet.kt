/*
 * Shows a bottom sheet that asks the user to confirm a deletion, with the title and message text
 * taken from the fragment arguments. newInstance packs the title, body, list id and sub-task id
 * into the arguments bundle. The getters below read that bundle again on every access instead of
 * caching values. Once setListener has registered a callback, tapping deleteButton reports both
 * ids to it and closes the sheet, while confirmButton only closes it.
 */
package com.sylelor.team.logbook.subtask.sheets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.BottomsheetDeleteSubTaskListBinding

class DeleteSubTaskListBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetDeleteSubTaskListBinding

    private var listener: DeleteSubTaskListBottomSheetListener? = null

    /**
     * Throws when there are no arguments or the key is missing, because getString then returns its
     * null default.
     */
    private val body: String
        get() = arguments?.getString(
            EXTRA_BODY,
            null
        ) ?: throw IllegalArgumentException("EXTRA_BODY must be provided")

    private val title: String
        get() = arguments?.getString(
            EXTRA_TITLE,
            null
        ) ?: throw IllegalArgumentException("EXTRA_TITLE must be provided")

    /**
     * getLong returns 0 for a missing key, so the exception is only reached when there are no
     * arguments at all.
     */
    private val listId: Long
        get() = arguments?.getLong(EXTRA_LIST_ID, 0L)
            ?: throw IllegalArgumentException("EXTRA_LIST_ID must be provided")

    /**
     * Null only when there are no arguments; a missing key yields -1.
     */
    private val subTaskId: Long?
        get() = arguments?.getLong(EXTRA_SUB_TASK_ID, -1L)


    /**
     * Runs after onCreateView, so binding is already assigned by the time setupViews uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        binding.titleText.text = title
        binding.messageText.text = body
        binding.deleteButton.setOnClickListener { onConfirmClick(it) }
        binding.confirmButton.setOnClickListener { onCancelClick(it) }
    }

    /**
     * Makes the dialog window's background transparent instead of keeping the theme's default
     * window background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    fun setListener(listener: DeleteSubTaskListBottomSheetListener?) {
        this.listener = listener
    }

    /**
     * setStyle has to be called here, before onCreateDialog builds the dialog, or the style has no
     * effect on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Widget_ToDo_BottomSheetDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetDeleteSubTaskListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dropping the listener on detach means later clicks reach no one until setListener is called
     * again.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_BODY = "EXTRA_BODY"
        private const val EXTRA_LIST_ID = "EXTRA_LIST_ID"
        private const val EXTRA_SUB_TASK_ID = "EXTRA_SUB_TASK_ID"

        fun newInstance(
            title: String,
            body: String,
            listId: Long,
            subTaskId: Long
        ): DeleteSubTaskListBottomSheet {
            return DeleteSubTaskListBottomSheet().apply {
                arguments = bundleOf(
                    EXTRA_TITLE to title,
                    EXTRA_BODY to body,
                    EXTRA_LIST_ID to listId,
                    EXTRA_SUB_TASK_ID to subTaskId
                )
            }
        }

        /**
         * As a private extension inside the companion, this function can reach the sheet's private
         * listener. A null subTaskId is passed on as -1, and the sheet closes whether or not a
         * listener is set.
         */
        private fun DeleteSubTaskListBottomSheet.onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {

            listener?.run {
                onDeleteConfirmed(listId, subTaskId ?: -1L)
            }
            dismiss()
        }

        private fun DeleteSubTaskListBottomSheet.onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
            dismiss()
        }
    }

    interface DeleteSubTaskListBottomSheetListener {

        fun onDeleteConfirmed(listId: Long, subTaskId: Long)
    }
}
