/*
 * Shows a bottom sheet of actions for one conversation. The conversation travels in the fragment
 * arguments through newInstance. Once the view exists, the sheet labels and hides its three
 * buttons based on the thread's group, muted and hidden state. Each button reports its action to
 * the host through the callbacks property and then dismisses the sheet. The host must set
 * callbacks before any button is tapped.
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
import com.sylelor.team.databinding.SheetCommshubConversationListActionsBinding

class CommsHubConversationListActionsSheet: BottomSheetDialogFragment() {

    /**
     * Read on first use, after newInstance has set the arguments. A missing argument throws here.
     */
    private val conversation by lazy {
        (arguments?.getParcelable(EXTRA_CONVERSATION) as ThreadConversationWrapper?)!!
    }

    private lateinit var binding: SheetCommshubConversationListActionsBinding

    private fun bindViews() = binding.run {

        val isMuted = conversation?.thread?.settings?.muted

        // Only an explicit muted=false gets the mute label. A true or null value, including
        // missing settings, gets the unmute label.
        val muteText = if (isMuted?.not() == true) {
            getString(R.string.commshub_mute)
        } else {
            getString(R.string.mute_unmute)
        }
        thirdButton.text = muteText


        // Groups show the detail label on the second button and lose the first button. One-to-one
        // threads keep both and show the info label.
        val isGroup = conversation?.thread?.recipient?.isGroup() == true
        if (isGroup) {
            secondButton.text = getString(R.string.commshub_detail)
            firstButton.visibility = View.GONE
        } else {
            secondButton.text = getString(R.string.info)
        }

        // Don't show hide button if the conversation is already hidden.
        if (conversation?.thread?.settings?.hidden==true) {
            firstButton.visibility = View.GONE
        }


        thirdButton.setOnClickListener(this@CommsHubConversationListActionsSheet::onMuteClick)
        secondButton.setOnClickListener(this@CommsHubConversationListActionsSheet::onInfoClick)
        firstButton.setOnClickListener(this@CommsHubConversationListActionsSheet::onHideClick)
    }


    // BUTTON's

    private fun onMuteClick(view: View) {
        // Only muted=true leads to unmute. Null or false settings take the mute branch.
        if (conversation?.thread?.settings?.muted == true) {
            callbacks.unmute(conversation!!)
        } else {
            callbacks.mute(conversation!!)
        }
        dismiss()
    }

    private fun onInfoClick(view: View) {
        callbacks.showInfo(conversation!!)
        dismiss()
    }

    private fun onHideClick(view: View) {
        callbacks.hide(conversation!!)
        dismiss()
    }







    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, because setStyle only takes effect before the dialog is built in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetCommshubConversationListActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews()
    }

    /**
     * lateinit, so a button tap before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbacks: CommsHubConversationListActionsSheetCallbacks

    interface CommsHubConversationListActionsSheetCallbacks {
        fun mute(item: ThreadConversationWrapper)
        fun unmute(item: ThreadConversationWrapper)
        fun hide(item: ThreadConversationWrapper)
        fun showInfo(item: ThreadConversationWrapper)
    }

    companion object {

        private const val EXTRA_CONVERSATION = "EXTRA_CONVERSATION"

        /**
         * Putting the conversation in the arguments lets the system restore it when it recreates
         * the fragment.
         */
        fun newInstance(
            threadConversationWrapper: ThreadConversationWrapper
        ): CommsHubConversationListActionsSheet {
            CommsHubConversationListActionsSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_CONVERSATION, threadConversationWrapper)
                }

                return this
            }
        }
    }
}
