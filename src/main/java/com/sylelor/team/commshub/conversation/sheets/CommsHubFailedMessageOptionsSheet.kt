/*
 * Bottom sheet of actions for a message whose operation failed. newInstance parcels the message
 * into the arguments, and the lazy message reads it back on first use. initViews then wires two
 * buttons: the first reports hide, and the second reports resend and is shown only when the status
 * is not FAILED_DELETE. Each button calls the listener, if one is still attached, and then
 * dismisses the sheet.
 */
package com.sylelor.team.commshub.conversation.sheets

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
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.databinding.SheetCommshubFailedMessageOptionsBinding

class CommsHubFailedMessageOptionsSheet : BottomSheetDialogFragment() {

    interface CommsHubFailedMessageOptionsSheetListener {
        fun onResendClicked(conversationMessage: ConversationMessage)
        fun onHideClicked(conversationMessage: ConversationMessage)
    }

    companion object {
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        fun newInstance(conversationMessage: ConversationMessage): CommsHubFailedMessageOptionsSheet {
            val fragment = CommsHubFailedMessageOptionsSheet()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_MESSAGE, conversationMessage)
            }
            return fragment
        }
    }

    private lateinit var binding: SheetCommshubFailedMessageOptionsBinding

    var listener: CommsHubFailedMessageOptionsSheetListener? = null

    /**
     * The sheet must be built through newInstance, because with no arguments or no message the !!
     * throws when initViews first reads this.
     */
    private val message: ConversationMessage by lazy {
        arguments?.getParcelable<ConversationMessage>(EXTRA_MESSAGE)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Clearing the window background leaves only what the inflated layout draws itself.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommsHubBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SheetCommshubFailedMessageOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing the listener on detach means the sheet holds no reference to its host after it
     * leaves.
     */
    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        // For a FAILED_DELETE message, only the hide action is offered.
        binding.secondButton.visibility = if (message.status != ConversationMessageStatus.FAILED_DELETE) View.VISIBLE else View.GONE

        binding.secondButton.setOnClickListener {
            listener?.onResendClicked(message)
            dismiss()
        }

        binding.firstButton.setOnClickListener {
            listener?.onHideClicked(message)
            dismiss()
        }
    }
}
