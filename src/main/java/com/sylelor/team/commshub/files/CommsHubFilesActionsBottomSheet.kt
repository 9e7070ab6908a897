/*
 * A bottom sheet that offers one action for a single message file: tapping its button hands the
 * file to the listener and closes the sheet. The file travels in the fragment arguments set by
 * newInstance. The listener lives only in a field that the host sets and onDetach clears, so a
 * recreated sheet has no listener until setListener is called again.
 */
package com.sylelor.team.commshub.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.databinding.SheetCommshubFileActionsBinding

class CommsHubFilesActionsBottomSheet : RoundedBottomSheetDialogFragment() {

    private lateinit var binding: SheetCommshubFileActionsBinding

    private var listener: CommsHubMessageFileActionsSheetListener? = null

    /**
     * Read lazily on the first click, so because of the non-null assertion, a sheet built without
     * newInstance throws at that point.
     */
    private val commsHubFile: MessageFileItem by lazy {
        arguments?.getParcelable<MessageFileItem>(EXTRA_FILE)!!
    }

    private fun bindClickListeners() = with(binding) {
        actionButton.setOnClickListener(this@CommsHubFilesActionsBottomSheet::onActionClick)
    }

    /**
     * The listener is notified before dismiss, so it receives the file even though the sheet
     * closes right after.
     */
    private fun onActionClick(view: View) {
        listener?.onFileAction(commsHubFile)
        dismiss()
    }

    fun setListener(listener: CommsHubMessageFileActionsSheetListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetCommshubFileActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClickListeners()
    }

    companion object {

        private const val EXTRA_FILE = "EXTRA_FILE"

        fun newInstance(file: MessageFileItem): CommsHubFilesActionsBottomSheet {
            val frag = CommsHubFilesActionsBottomSheet()
            val args = Bundle()
            args.putParcelable(EXTRA_FILE, file)
            frag.arguments = args
            return frag
        }
    }

    interface CommsHubMessageFileActionsSheetListener {
        fun onFileAction(file: MessageFileItem)
    }
}
