/*
 * Base bottom sheet for voting on a poll attached to a conversation message. The message arrives
 * as a parcelable fragment argument and is bound to a view model that the subclass supplies. The
 * view model's LiveData then fills the option list, the title and the vote button label.
 * Subclasses provide the button text, the voter-count click handling and the submit behaviour, and
 * submitSelection hands the message and the chosen option ids to the registered listener.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.ConversationItemAnimator
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.databinding.SheetCommshubVoteOnPollBinding
import com.sylelor.team.views.ui.SimpleDividerItemDecoration

abstract class AbstractPollVotingBottomSheet<VM : AbstractPollVotingViewModel> : BottomSheetDialogFragment() {
  companion object {
    private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
  }

  private var listener: PollVotingSheetListener? = null
  private lateinit var binding: SheetCommshubVoteOnPollBinding
  /**
   * Read once, on first access; API 33+ uses the typed getParcelable overload, older versions the
   * untyped one. Null when there are no arguments or no message under the key.
   */
  private val message: ConversationMessage? by lazy {
    arguments?.run {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(EXTRA_MESSAGE, ConversationMessage::class.java)
      } else {
        getParcelable(EXTRA_MESSAGE)
      }
    }
  }
  private lateinit var adapter: PollVotingAdapter

  protected abstract fun createViewModel(): Lazy<VM>

  /**
   * The delegate expression runs while the base class is being constructed, so a subclass's
   * createViewModel must not depend on that subclass's own fields.
   */
  protected val viewModel: VM by createViewModel()

  // Expands the sheet to 95% of the screen height once it is shown
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.setOnShowListener { di -> expandSheet(dialog, this, di) }
    return dialog
  }

  /**
   * The bottom sheet container is sized to 95% of the display height, e.g. 2000 px gives 1900 px,
   * and then fully expanded; the !! throws if the dialog has no design_bottom_sheet view.
   */
  private fun expandSheet(dialog: Dialog, sheet: AbstractPollVotingBottomSheet<*>, di: DialogInterface) {
    val d: BottomSheetDialog = (dialog as BottomSheetDialog)
    val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    val params = bottomSheet!!.layoutParams
    params.height = (sheet.resources.displayMetrics.heightPixels * .95).toInt()
    bottomSheet.layoutParams = params
    BottomSheetBehavior.from(bottomSheet).apply {
      state = BottomSheetBehavior.STATE_EXPANDED
      // Dragging down then dismisses the sheet instead of stopping at a collapsed height.
      skipCollapsed = true
    }
  }

  protected open fun initViewModel() {
    viewModel.options.observe(viewLifecycleOwner) {
      adapter.submitList(it)
    }

    viewModel.contentText.observe(viewLifecycleOwner) {
      binding.titleText.text = it
    }

    viewModel.messageStream.observe(viewLifecycleOwner) {

    }

    viewModel.votingState.observe(viewLifecycleOwner) {
      // ELIGIBLE and INELIGIBLE share the subclass label, CAN_CHANGE_VOTE shows the cancel label,
      // and any other state shows OK.
      binding.voteButton.text = when(it) {
        VotingState.ELIGIBLE,
        VotingState.INELIGIBLE -> getString(getVoteTextResId())
        VotingState.CAN_CHANGE_VOTE -> getString(R.string.cancel_vote)
        else -> getString(R.string.action_ok)
      }
    }
  }

  abstract fun getVoteTextResId() : Int

  abstract fun handleVotersCountClick(pollOptionId: Long, pollOptionText: String)

  abstract fun submitVote()

  /**
   * Sends the current message, which may be null, with the ids of the selected options; nothing
   * happens when no listener is set.
   */
  protected fun submitSelection() {
    listener?.onVoteSubmitted(
      viewModel.messageStream.value, viewModel.selectedOptions.map { it.id }
    )
  }

  fun setPollVotingSheetListener(listener: PollVotingSheetListener?) {
    this.listener = listener
  }

  private fun initViews() {
    // Without a message the sheet is dismissed, but the setup below still runs.
    if (message != null) {
      viewModel.bindMessage(message!!)
    } else {
      dismiss()
    }

    // The adapter must exist before initViewModel registers the options observer that submits
    // lists to it.
    adapter = PollVotingAdapter(viewModel::toggleOption, ::handleVotersCountClick)

    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.pollList.apply {
      addItemDecoration(SimpleDividerItemDecoration(context))
      adapter = this@AbstractPollVotingBottomSheet.adapter
      isNestedScrollingEnabled = false
      itemAnimator = ConversationItemAnimator()
    }
    binding.titleText.apply {
      // Links in the title are detected, and LinkMovementMethod makes them tappable.
      autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
      movementMethod = LinkMovementMethod.getInstance()
    }
    binding.voteButton.setOnClickListener {
      submitVote()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate so the theme applies when the dialog is created later.
    setStyle(STYLE_NORMAL, R.style.Theme_CommsHub_BottomSheetDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = SheetCommshubVoteOnPollBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Views first, then observers, because the observers write to the binding and the adapter.
    initViews()
    initViewModel()
  }

  interface PollVotingSheetListener {
    fun onVoteSubmitted(conversationMessage: ConversationMessage?, selectedOptionsIds: List<Long>)
  }
}
