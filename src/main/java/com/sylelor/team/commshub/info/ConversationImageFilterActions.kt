/*
 * Shows a bottom sheet with save and delete actions for a conversation image, and passes the
 * chosen action to a callbacks object set by the host. newInstance puts the direct-conversation
 * and admin flags into the arguments bundle. onCreateView inflates the layout and then reads those
 * flags to decide whether delete is shown. Each click calls one callback method and then dismisses
 * the sheet.
 */
package com.sylelor.team.commshub.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylelor.team.R
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.FragmentConversationImageActionsBinding
import com.sylelor.team.utils.extensions.inflateBinding

class ConversationImageFilterActions : RoundedBottomSheetDialogFragment() {

    private lateinit var binding: FragmentConversationImageActionsBinding

    /**
     * Nullable because the arguments bundle itself may be absent.
     */
    private var fromDirectConversation: Boolean? = false

    /**
     * Must be assigned before either action is clicked, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callbacks: ConversationImageCallbacks

    companion object {
        private val className = ConversationImageFilterActions::class.java.name
        fun getTag() = className

        /**
         * These argument keys must match the keys that readArguments and bindViews look up.
         */
        fun newInstance(isFromDirectConversation: Boolean, isAdmin: Boolean) = ConversationImageFilterActions().apply {
            arguments = Bundle().apply {
                putBoolean("isFromDirectConversation", isFromDirectConversation)
                putBoolean("isAdmin", isAdmin)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned before bindViews runs because bindViews reads it.
        binding = inflateBinding(R.layout.fragment_conversation_image_actions, container)
        readArguments()
        bindViews()
        return binding.root
    }

    private fun readArguments() {
        fromDirectConversation = arguments?.getBoolean("isFromDirectConversation", false)
    }

    private fun bindViews() = with(binding) {
        secondaryActions.setOnClickListener { onSaveClick() }
        primaryActions.setOnClickListener { onDeleteClick() }
        // Delete stays visible only outside direct conversations for admins (or when no arguments were passed)
        if (arguments?.getBoolean("isFromDirectConversation") != true && arguments?.getBoolean("isAdmin") != false) {
            return@with
        } else {
            // For example, newInstance(true, true) or newInstance(false, false) reaches this
            // branch and hides delete, while newInstance(false, true) keeps it visible.
            primaryActions.visibility = View.GONE
        }
    }

    private fun onSaveClick() {
        callbacks.onSaveImage()
        dismiss()
    }

    private fun onDeleteClick() {
        callbacks.onDeleteImage()
        dismiss()
    }

    interface ConversationImageCallbacks {
        fun onDeleteImage()
        fun onSaveImage()
    }
}
