/*
 * Lets the user build a poll on one screen and returns it to the calling screen as an activity
 * result. The activity forwards every edit to CreatePollsViewModel, which holds all poll state. It
 * redraws its views only from that view model's LiveData and one-shot events. onCreate registers
 * the fragment attach listener before super.onCreate, then binds the layout, wires the views, and
 * only then starts observing. The send menu item triggers submitPoll; the resulting submit event
 * packs the poll into the result intent and finishes.
 */
package com.sylelor.team.commshub.conversation.polls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.conversation.polls.model.NewPollOption
import com.sylelor.team.commshub.conversation.polls.typepicker.PollTypePickerSheet
import com.sylelor.team.commshub.conversation.sheets.reactions.CommsHubReactionLookupsBottomSheet
import com.sylelor.team.databinding.ActivityCreatePollsBinding
import com.sylelor.team.di.net.commshub.models.PollAnswerType
import com.sylelor.team.di.net.commshub.models.RatingType
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.configureWindow
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.showDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class CreatePollsActivity :
    Hilt_CreatePollsActivity(),
    MenuProvider,
    CommsHubContext,
    PollTypePickerSheet.PollTypeSelectedListener {

    /**
     * Scoped to this activity by viewModels(), so poll state survives configuration changes while
     * the views are rebuilt.
     */
    private val viewModel: CreatePollsViewModel by viewModels()
    private lateinit var binding: ActivityCreatePollsBinding
    private lateinit var adapter: CreatePollOptionsAdapter

    /**
     * Handed to the options adapter; each callback passes the row's optionId through to the view
     * model. The emoji sheet gets the view model's reactionLookups and writes the chosen reaction
     * back to that same option.
     */
    private val newPollOptionListener = object : NewPollOptionListener {
        override fun onEmojiPickerClicked(optionId: Long) {
            CommsHubReactionLookupsBottomSheet.newInstance(viewModel.reactionLookups) { reaction ->
                viewModel.setOptionReaction(optionId, reaction)
            }.show(
                supportFragmentManager,
                CommsHubReactionLookupsBottomSheet::class.java.name
            )
        }

        override fun onAddOption() {
            viewModel.addOption()
        }

        override fun onOptionTitleChanged(optionId: Long, title: String) {
            viewModel.updateOptionText(optionId, title)
        }

        override fun onDeleteOption(optionId: Long) {
            viewModel.deleteOption(optionId)
        }
    }

    /**
     * The when has no else branch, so each PollAnswerType value must map to its own default option
     * list.
     */
    private fun optionsForType(pollAnswerType: PollAnswerType) =
        when (pollAnswerType) {
            PollAnswerType.MULTIPLE_CHOICE -> NewPollOption.createMultipleChoiceDefault()
            PollAnswerType.SINGLE_CHOICE -> NewPollOption.createSingleChoiceDefault()
            PollAnswerType.AGREE_DISAGREE -> NewPollOption.createAgreeDisagreeOptions(this@CreatePollsActivity)
            PollAnswerType.RATING -> NewPollOption.createRatingOptions(this@CreatePollsActivity)
        }

    private fun attachFragmentListener() {
        // The listener is attached when the sheet attaches, not when it is created. A sheet that
        // the fragment manager recreates after a configuration change therefore still reports its
        // selection back to this activity.
        supportFragmentManager.addFragmentOnAttachListener { _, childFragment ->
            if (childFragment is PollTypePickerSheet) {
                childFragment.listener = this
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            pollOptionsLiveData.observe(this@CreatePollsActivity) {
                adapter.submitList(it)
                // getContentIfNotHandled yields the index only once, so later list updates do not
                // scroll to the same invalid option again.
                invalidOptionIndexEvent?.getContentIfNotHandled()?.let { index ->
                    scrollToOptionPosition(index)
                }
            }

            answerTypeLiveData.observe(this@CreatePollsActivity) { answerType ->
                if (viewModel.pollOptionsLiveData.value.isNullOrEmpty()) {
                    viewModel.setPollOptions(optionsForType(answerType!!))
                }
                binding.ratingInfoContainer.isVisible = answerType == PollAnswerType.RATING
            }

            newPollOptionsVisibilityLiveData.observe(this@CreatePollsActivity) {
                binding.answersList.isVisible = it!!
            }

            // A validation event scrolls the form back to the top, offset 0.
            validationEventLiveData.observe(this@CreatePollsActivity, EventObserver {
                postScrollToOffset(0)
            })

            validationErrorsLiveData.observe(this@CreatePollsActivity) {
                it!!.forEach { error ->
                    when (error) {
                        // Only the missing-question error is shown here; every other error value
                        // is ignored by this observer. afterTextChanged clears it again on the
                        // next edit.
                        CreatePollsViewModel.PollsCreationValidationErrors.QUESTION_TEXT_REQUIRED -> binding.optionInputLayout.error =
                            getString(error.errorMessage)

                        else -> {}
                    }
                }
            }

            ratingTypeLiveData.observe(this@CreatePollsActivity) {
                // STARS checks multipleChoiceButton; any other value, null included, checks
                // singleChoiceButton.
                binding.singleChoiceButton.isChecked = it != RatingType.STARS
                binding.multipleChoiceButton.isChecked = it == RatingType.STARS
            }

            sortingTypeLiveData.observe(this@CreatePollsActivity) {
                // Each sorting type carries its own string and drawable resource ids for this
                // button.
                binding.submitButton.text = binding.submitButton.context.getString(it.title)
                binding.submitButton.icon =
                    ContextCompat.getDrawable(binding.submitButton.context, it.icon)
            }

            reactionsEnabledLiveData.observe(this@CreatePollsActivity) {
                // Setting the switch here fires its change listener. The guard at the listener
                // stops that from calling onReactionsToggled a second time.
                binding.allowMultipleSwitch.isChecked = it!!
            }
            submitEventLiveData.observe(this@CreatePollsActivity,
                EventObserver {
                    // The result carries the pair's first value as the poll and its second value
                    // as the question.
                    val intent = Intent()
                    intent.putExtra("EXTRA_OUTGOING_POLL", it?.first)
                    intent.putExtra("EXTRA_OUTGOING_POLL_QUESTION", it?.second)

                    setResult(RESULT_OK, intent)
                    finish()
                })
        }
    }

    private fun initViews() {
        configureWindow()
        adapter = CreatePollOptionsAdapter(newPollOptionListener)

        binding.lifecycleOwner = this@CreatePollsActivity
        binding.pollsViewModel = viewModel
        binding.answersList.adapter = adapter
        binding.answersList.isNestedScrollingEnabled = false

        binding.questionInput.setOnClickListener { showPollTypePicker() }
        binding.titleInput.setOnClickListener {
            hideKeyboard(binding.root)
            // The picker opens on the earlier choice if one exists and blocks days before today.
            val previousDate = viewModel.selectedDate
            val prevDateCalendar = previousDate?.let { DatesUtil.getCalendarForDate(previousDate) }
            showDatePicker(
                minDate = DatesUtil.getCalendarForDate(Date()),
                previousDateCalendar = prevDateCalendar
            ) {
                // Last minute of the picked day
                val calendar = DatesUtil.getCalendarForDate(it)
                    .apply {
                        // For a picked value of 00:00 on the 10th, adding a day gives 00:00 on the
                        // 11th, and subtracting a minute gives 23:59 on the 10th.
                        add(Calendar.DATE, 1)
                        add(Calendar.MINUTE, -1)
                    }
                viewModel.setSelectedDate(calendar.time)
            }
        }

        binding.optionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString().orEmpty()
                // Every change sends the full text to the view model and hides any question error
                // that is showing.
                binding.optionInputLayout.isErrorEnabled = false
                viewModel.setQuestionText(text)
            }
        })

        binding.singleChoiceButton.setOnClickListener {
            viewModel.setRatingType(RatingType.NUMERIC)
        }

        binding.multipleChoiceButton.setOnClickListener {
            viewModel.setRatingType(RatingType.STARS)
        }

        binding.submitButton.setOnClickListener {
            viewModel.toggleSortingOrder()
        }

        // The switch state is compared with the view model first, so only real user changes reach
        // onReactionsToggled.
        binding.allowMultipleSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != viewModel.isReactionsEnabled) {
                viewModel.onReactionsToggled(isChecked)
            }
        }
    }

    private fun showPollTypePicker() {
        // If no type is chosen yet, the picker opens with SINGLE_CHOICE preselected.
        val currentListType = viewModel.answerTypeLiveData.value ?: PollAnswerType.SINGLE_CHOICE
        PollTypePickerSheet.newInstance(currentListType)
            .show(supportFragmentManager, PollTypePickerSheet::class.java.name)
    }

    private fun scrollToOptionPosition(position: Int) {
        // getChildAt counts only the rows currently laid out in the list. If there is no row at
        // that index, the scroll falls back to the top of the list. Example: list at y 400 and row
        // at y 120 gives 520.
        val positionFloat = binding.answersList.getChildAt(position)?.y ?: 0f
        val y = (binding.answersList.y + positionFloat).toInt()
        postScrollToOffset(y)
    }

    private fun postScrollToOffset(offset: Int) {
        // Posting to the main looper runs the scroll after the current work finishes, so it uses
        // the layout produced by the latest list or error change.
        Handler(Looper.getMainLooper()).post {
            binding.scrollContainer.smoothScrollTo(0, offset)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        attachFragmentListener()
        // Attach listeners registered before this call also catch fragments restored during it.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_polls)
        initViews()
        observeViewModel()
        addMenuProvider(this)
    }

    /**
     * Returns true for every item, including ones neither branch handles.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.action_send -> {
                viewModel.submitPoll()
            }
        }
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_send, menu)
    }

    override fun onPollAnswerTypeSelected(pollAnswerType: PollAnswerType) {
        viewModel.setAnswerType(pollAnswerType)
        // Any options already edited are discarded and replaced by the new type's defaults.
        viewModel.setPollOptions(optionsForType(pollAnswerType))
    }

    companion object {
        /**
         * Callers must start this for a result to receive the poll extras set on submit.
         */
        fun newIntent(context: Context) =
            Intent(context, CreatePollsActivity::class.java)
    }
}
