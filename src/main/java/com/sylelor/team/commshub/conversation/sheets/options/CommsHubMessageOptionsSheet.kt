/*
 * Shows a bottom sheet of actions for one conversation message, configured entirely from the
 * arguments bundle built by newInstance. Once the view exists, the argument message seeds a
 * LiveMessage that is observed for the view's lifetime. Every emission rebinds the action buttons
 * and the reactions row, and a null emission closes the sheet. Button visibility comes from the
 * editable and showReply flags plus the message's type, flags and media. Taps report the message
 * to the optional listener set with setListener and then dismiss the sheet.
 */
package com.sylelor.team.commshub.conversation.sheets.options

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.utils.SpanUtils.sansSerifMedium
import com.sylelor.team.databinding.SheetCommshubMessageOptionsBinding
import com.sylelor.team.di.commshub.message.LiveMessage
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import com.sylelor.team.di.net.commshub.models.ReactionLookup

class CommsHubMessageOptionsSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; the bind methods must not run before that, because reading a
     * lateinit property before assignment throws.
     */
    private lateinit var binding: SheetCommshubMessageOptionsBinding

    /**
     * Not kept across recreation: onDetach clears it, so the host must set it again. Every call
     * goes through ?., so without a listener a tap only dismisses the sheet.
     */
    private var listener: CommsHubMessageOptionsSheetListener? = null

    private var liveMessage: LiveMessage? = null

    private var reactionLookups: List<ReactionLookup>? = null

    /**
     * Latest message from the observer; it stays null until the first emission, so the reaction
     * handlers fall back to the argument message.
     */
    private var boundMessage: ConversationMessage? = null

    /**
     * Each lazy reads its argument once and caches it. The !! throws if arguments were never set,
     * so the sheet must be built through newInstance; a missing boolean key reads as false rather
     * than throwing.
     */
    private val messageLazy = lazy { arguments?.getParcelable<ConversationMessage>(EXTRA_MESSAGE)!! }
    private val showReplyLazy = lazy { arguments?.getBoolean(EXTRA_SHOW_REPLY)!! }
    private val editableLazy = lazy { arguments?.getBoolean(EXTRA_EDITABLE)!! }

    private val message: ConversationMessage get() = messageLazy.value
    private val editable: Boolean get() = editableLazy.value
    private val showReply: Boolean get() = showReplyLazy.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Sets the dialog window's background to transparent so that only the inflated layout's
        // own background is drawn.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun setListener(listener: CommsHubMessageOptionsSheetListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it creates the dialog, so this call has to happen
        // here, before onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.Dozen_BottomSheetFixedSize)
        // Stays null if the key is missing; the reactions row then holds only the add-reaction
        // tile.
        reactionLookups = arguments?.getParcelableArrayList(BUNDLE_REACTION_LOOKUPS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SheetCommshubMessageOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The argument message only seeds the LiveMessage; all later state arrives through the
        // observer.
        liveMessage = message.toLiveMessage()
        observeMessage(liveMessage)
    }

    private fun bindMessage(message: ConversationMessage) {
        // Runs on every emission, and each bind replaces the previous click listener, so taps act
        // on the newest message.
        bindForwardButton(message)
        bindDeleteButton(message)
        bindReplyButton(message, showReply)
        bindSaveButton(message)
        bindViewedButton(message)
        // Stored before initMostUsedReactions, which reads boundMessage to decide whether the row
        // is shown.
        boundMessage = message
        initMostUsedReactions()
    }

    private fun observeMessage(liveMessage: LiveMessage?) {
        liveMessage?.observe(
            viewLifecycleOwner
        ) { message ->
            if (message == null) dismiss()
            else bindMessage(message)
        }
    }

    private fun bindForwardButton(message: ConversationMessage) =
        binding.firstButton.apply {
            // Shown only when the sheet is editable, the recipient is a known user, the message is
            // not profane, actions are allowed and the type is NORMAL or POLL. A POLL message can
            // therefore be forwarded but not deleted, replied to or marked viewed.
            visibility =
                if (!editable || !message.messageRecipient.isKnownUser()  || message.messageRecord.isProfane
                    || !message.messageRecord.areActionsAllowed   || (
                            message.messageRecord.type != CommsHubMessageType.NORMAL
                                    && message.messageRecord.type != CommsHubMessageType.POLL)
                ) View.GONE
                else View.VISIBLE
            setOnClickListener {
                listener?.onForward(message)
                dismiss()
            }
        }

    private fun bindDeleteButton(message: ConversationMessage) =
        binding.secondButton.apply {
            // Missing media counts as having no audio and no GIF.
            val hasAudio = message.messageMedia?.hasAudio() ?: false
            val hasGif = message.lightMessageMedia?.isGifAvailable() ?: false
            // Stricter than forward: the button is also hidden for audio or GIF content and for
            // every type other than NORMAL.
            visibility =
                if (!editable || hasAudio || message.messageRecord.isProfane
                    || !message.messageRecord.areActionsAllowed || !message.messageRecipient.isKnownUser()
                    || message.messageRecord.type != CommsHubMessageType.NORMAL || hasGif
                ) View.GONE
                else View.VISIBLE
            setOnClickListener {
                listener?.onDelete(message)
                dismiss()
            }
        }

    private fun bindReplyButton(message: ConversationMessage, showReply: Boolean) =
        binding.replyButton.apply {
            // Also hidden when newInstance was given showReply false; unlike forward, it ignores
            // profanity and areActionsAllowed.
            visibility =
                if (!editable || !showReply || message.messageRecord.type != CommsHubMessageType.NORMAL)
                    View.GONE
                else View.VISIBLE
            setOnClickListener {
                listener?.onReply(message)
                dismiss()
            }
        }

    private fun bindSaveButton(message: ConversationMessage) =
        binding.saveButton.apply {
            // Depends only on areActionsAllowed, so the button can appear even when editable is
            // false.
            visibility = if (message.messageRecord.areActionsAllowed) View.VISIBLE
            else View.GONE
            setOnClickListener {
                // The saved flag captured at bind time chooses both the callback and, below, the
                // label; a later emission rebinds both.
                when {
                    message.messageRecord.isSaved -> listener?.onUnsave(message)
                    else -> listener?.onSave(message)
                }
                dismiss()
            }
            setText(getString(if (message.messageRecord.isSaved) R.string.comms_hub_unsave_message
            else R.string.save))
        }

    private fun bindViewedButton(message: ConversationMessage) =
        binding.viewedButton.apply {
            visibility =
                if (!editable || !message.messageRecipient.isKnownUser()
                    || message.messageRecord.type != CommsHubMessageType.NORMAL
                        || !message.messageRecord.areActionsAllowed
                ) View.GONE
                else View.VISIBLE
            setOnClickListener {
                // While viewers is still null, a tap only closes the sheet.
                if (message.viewers != null) listener?.onViewed(message)
                dismiss()
            }
        }.apply {
            // Null viewers gives 0 here, but the when below appends an ellipsis instead of a
            // count. With three viewers it appends the plurals string for 3, formatted with 3 and
            // wrapped by sansSerifMedium.
            val viewers = message.viewers?.size ?: 0
            val builder = SpannableStringBuilder()
                .append(getString(R.string.viewed))
                .append(" ")
            val content = when (message.viewers) {
                null -> builder.append("...")
                else -> builder.append(sansSerifMedium(resources.getQuantityString(R.plurals.viewers, viewers, viewers)))
            }
            text = SpannableString.valueOf(content)
        }

    private fun onMostUsedReactionClick(reactionLookup: ReactionLookup) {
        // Uses the latest observed message, or the argument message if none has arrived yet.
        listener?.onReactionSelected(boundMessage ?: message, reactionLookup)
        dismiss()
    }

    private fun addReactionsButtonOnClick() {
        // The add-reaction tile reports through onDone, not onReactionSelected.
        listener?.onDone(boundMessage ?: message)
        dismiss()
    }

    private fun initMostUsedReactions() {
        val message = boundMessage ?: message
        // Cleared first because this runs on every emission; otherwise each update would append
        // another copy of the tiles.
        binding.mostUsedReactionsContainer.removeAllViews()
        // The reactions row is hidden once a message holds 20 reactions
        if (!message.messageRecord.areActionsAllowed
            || message.selfReactionsMap.size >= 20
            || message.messageRecord.type == CommsHubMessageType.POLL
        ) {
            binding.mostUsedReactionsContainer.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.mostUsedReactionsContainer.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            // If the fragment is no longer attached, context is null and the row stays visible but
            // empty.
            context?.let { context ->
                reactionLookups?.forEach { reaction ->
                    binding.mostUsedReactionsContainer.addView(
                        MostUsedReactionsView(
                            context,
                            reactionLookup = reaction,
                            onClick = { reactionLookup -> onMostUsedReactionClick(reactionLookup) }
                        ))
                }
                binding.mostUsedReactionsContainer.addView(
                    AddReactionView(context, onClick = { addReactionsButtonOnClick() })
                )
            }
        }
    }

    companion object {

        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_EDITABLE = "EXTRA_EDITABLE"
        private const val EXTRA_SHOW_REPLY = "EXTRA_SHOW_REPLY"
        private const val BUNDLE_REACTION_LOOKUPS = "REACTION_LOOKUPS"

        /**
         * The only supported way to build the sheet: the lazy properties and onCreate read these
         * arguments, and the message lookup throws without them.
         */
        fun newInstance(
            conversationMessage: ConversationMessage,
            showReply: Boolean,
            editable: Boolean,
            reactionsList : List<ReactionLookup?>
        ) =
            CommsHubMessageOptionsSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_MESSAGE, conversationMessage)
                    putBoolean(EXTRA_SHOW_REPLY, showReply)
                    putBoolean(EXTRA_EDITABLE, editable)
                    // The list is copied because putParcelableArrayList takes an ArrayList.
                    putParcelableArrayList(BUNDLE_REACTION_LOOKUPS, ArrayList(reactionsList))
                }
            }
    }

    /**
     * Implemented by the host; each callback receives the message bound at the time of the tap.
     */
    interface CommsHubMessageOptionsSheetListener {
        fun onForward(conversationMessage: ConversationMessage)
        fun onSave(conversationMessage: ConversationMessage)
        /**
         * Called from the add-reaction tile at the end of the reactions row.
         */
        fun onDone(conversationMessage: ConversationMessage)
        fun onUnsave(conversationMessage: ConversationMessage)
        fun onDelete(conversationMessage: ConversationMessage)
        fun onReply(conversationMessage: ConversationMessage)
        fun onViewed(conversationMessage: ConversationMessage)
        fun onReactionSelected(message: ConversationMessage, reactionLookup: ReactionLookup)
    }
}
