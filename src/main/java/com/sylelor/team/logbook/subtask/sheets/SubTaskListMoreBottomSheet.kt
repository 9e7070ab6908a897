/*
 * Shows a bottom sheet of actions for a single list: edit, delete or cancel. newInstance stores
 * the list id, a delete-option flag and an optional title in the arguments, and the getters read
 * these back on each access. setupViews wires the three buttons. confirmButton sends onEdit and
 * deleteButton sends onDelete to the listener given through setListener, each passing the list id
 * and title. Every button then dismisses the sheet.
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
import com.sylelor.team.databinding.BottomsheetSubTaskListMoreActionBinding

class SubTaskListMoreBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetSubTaskListMoreActionBinding

    private var listener: SubTaskListMoreBottomSheetListener? = null

    /**
     * getLong falls back to -1 for a missing key, so the exception is only reached when there are
     * no arguments.
     */
    private val listId: Long
        get() = arguments?.getLong(EXTRA_LIST_ID, -1L)
            ?: throw IllegalArgumentException("EXTRA_LIST_ID must be provided")

    private val listTitle: String?
        get() = arguments?.getString(EXTRA_LIST_TITLE, null)

    /**
     * A missing key is read as true; only missing arguments throw.
     */
    private val hasDeleteOption: Boolean
        get() = arguments?.getBoolean(EXTRA_HAS_DELETE_OPTION, true)
            ?: throw IllegalArgumentException("EXTRA_HAS_DELETE_OPTION must be provided")


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        // The id is read from the bundle once here and captured by both the edit and delete click
        // lambdas.
        val listId = listId
        // The delete flag is passed to the binding's setVisible extension.
        binding.setVisible(hasDeleteOption)
        binding.confirmButton.setOnClickListener { onEditClick(listId, it) }
        binding.deleteButton.setOnClickListener { onDeleteClick(listId, it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    /**
     * Makes the dialog window's background transparent instead of keeping the theme default.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    fun setListener(listener: SubTaskListMoreBottomSheetListener?) {
        this.listener = listener
    }

    /**
     * The style must be set before onCreateDialog runs to take effect; it uses a different style
     * resource from the delete sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Widget_ToDo_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetSubTaskListMoreActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Once detached, the sheet holds no listener, so clicks only dismiss it until setListener is
     * called again.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {

        private const val EXTRA_LIST_ID = "EXTRA_LIST_ID"
        private const val EXTRA_HAS_DELETE_OPTION = "EXTRA_HAS_DELETE_OPTION"
        private const val EXTRA_LIST_TITLE = "EXTRA_LIST_TITLE"

        fun newInstance(
            listId: Long,
            hasDeleteOption: Boolean,
            listTitle: String?
        ): SubTaskListMoreBottomSheet {
            return SubTaskListMoreBottomSheet().apply {
                arguments = bundleOf(
                    EXTRA_LIST_ID to listId,
                    EXTRA_HAS_DELETE_OPTION to hasDeleteOption,
                    EXTRA_LIST_TITLE to listTitle
                )
            }
        }

        /**
         * listTitle is read from the arguments at click time. The callback fires before dismiss,
         * and with no listener set the sheet simply closes.
         */
        private fun SubTaskListMoreBottomSheet.onEditClick(
            listId: Long,
            @Suppress("UNUSED_PARAMETER") view: View
        ) {
            listener?.onEdit(listId, listTitle)
            dismiss()
        }

        private fun SubTaskListMoreBottomSheet.onDeleteClick(
            listId: Long,
            @Suppress("UNUSED_PARAMETER") view: View
        ) {
            listener?.onDelete(listId, listTitle)
            dismiss()
        }

        /**
         * Closes the sheet without notifying the listener.
         */
        private fun SubTaskListMoreBottomSheet.onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
            dismiss()
        }
    }

    interface SubTaskListMoreBottomSheetListener {

        fun onEdit(listId: Long, listTitle: String?)

        fun onDelete(listId: Long, listTitle: String?)
    }
}
