/*
 * Runs the details step of creating a task. It binds a name field, a description field, a combined
 * attachment list and a sub-task button to an AddTaskViewModel that it shares with the host
 * activity. Text edits go straight into the view model. Two result launchers bring back an edited
 * web link or a sub-task list from other activities and write it into the view model, whose
 * LiveData then redraws the list and the button. Validation errors come back as a list and are
 * shown as messages, field errors or red button colors. initViews must run before
 * observeViewModel, because the observers use adapters that initAttachmentLists creates.
 */
package com.sylelor.team.logbook.mytasks.add.details

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentAddTaskDetailsBinding
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.logbook.attachment.AddEditLinkActivity
import com.sylelor.team.logbook.attachment.AttachmentListAdapter
import com.sylelor.team.logbook.attachment.LogbookAttachmentViewListener
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel
import com.sylelor.team.logbook.mytasks.add.sheets.AttachmentActionsBottomSheet
import com.sylelor.team.logbook.subtask.CreateSubTaskActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddTaskDetailsFragment : Hilt_AddTaskDetailsFragment() {

    private lateinit var binding: FragmentAddTaskDetailsBinding
    /**
     * Scoped to the activity, so this fragment reads and writes the same instance as the other
     * steps hosted there.
     */
    private val viewModel: AddTaskViewModel by activityViewModels()
    /**
     * Assigned in initAttachmentLists, along with linksAdapter; touching either before that
     * throws.
     */
    private lateinit var attachmentsAdapter: AttachmentListAdapter
    private lateinit var linksAdapter: AttachmentListAdapter
    @Inject
    lateinit var authManager: AuthManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddTaskDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the attachmentsData observer calls submitItems on both adapters, which
        // must already exist.
        initViews()
        observeViewModel()
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. A cancelled result or one without the
     * extra leaves the view model untouched.
     */
    private val addLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null)
            result.data?.let { intent ->
                val item: WebLinkItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getParcelableExtra("EXTRA_RESULT_WEB_LINK", WebLinkItem::class.java)
                else
                    intent.getParcelableExtra("EXTRA_RESULT_WEB_LINK")
                // A link that fails to parse comes back null and is dropped.
                item?.let(viewModel::addOrReplaceWebLinkItem)
            }
    }

    /**
     * On success, the returned list replaces the sub-tasks held by the view model; a missing extra
     * changes nothing.
     */
    private val subTaskLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null)
            result.data?.let { intent ->
                val subTasks: ArrayList<SubTaskWrapper>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getParcelableArrayListExtra("EXTRA_SUBTASKS", SubTaskWrapper::class.java)
                else
                    intent.getParcelableArrayListExtra("EXTRA_SUBTASKS")
                subTasks?.let {
                    viewModel.setSubTasks(it)
                }
            }
    }

    /**
     * Each call builds a new listener, so each adapter gets its own. Only clicks on WebLinkItem
     * open the editor. Info and edit clicks do nothing, and delete removes any item kind from the
     * view model.
     */
    private fun createAttachmentListener() = object : LogbookAttachmentViewListener {
        override fun onItemClicked(item: LogbookAttachmentItem) {
            if (item is WebLinkItem) {
                val id = item.itemId
                // The editor gets every current link along with the clicked id; if attachmentsData
                // has no value yet, null is sent instead.
                val itemList = viewModel.attachmentsData.value
                val linkList = itemList?.filterIsInstance<WebLinkItem>()
                launchAddEditLink(id, linkList)
            }
        }

        override fun onInfoClicked(item: LogbookAttachmentItem) {
        }

        override fun onEditClicked(item: LogbookAttachmentItem) {
        }

        override fun onDeleteClicked(item: LogbookAttachmentItem) {
            viewModel.removeAttachment(item)
        }
    }
    private fun initAttachmentLists() {
        attachmentsAdapter = AttachmentListAdapter(
            createAttachmentListener(), authManager
        )
        linksAdapter = AttachmentListAdapter(
            createAttachmentListener(), authManager
        )

        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())

        // Media items with their upload button come first, then links with their add-link button,
        // all in one RecyclerView.
        binding.itemsList.adapter = ConcatAdapter(
            attachmentsAdapter.withAddButton(R.string.upload) { showAttachmentActionsSheet() },
            linksAdapter.withAddButton(R.string.add_link) {
                val itemList = viewModel.attachmentsData.value
                val linkList = itemList?.filterIsInstance<WebLinkItem>()
                // No id is passed, so the editor opens for a new link.
                launchAddEditLink(linkedWebLinks = linkList)
            },
        )
    }
    private fun observeViewModel() {
        // Runs on every emission, including the current value LiveData delivers when observation
        // starts. This logs the event again each time the view is recreated, and it resets the
        // button from red back to its normal colors.
        viewModel.subTasksData.observe(viewLifecycleOwner) {
            viewModel.trackBrasaRioEvent(BrasaRioXEvent.CREATE_SUB_TASK)
            setSubmitButtonColors(R.color.color_6, R.color.color_19)
        }
        viewModel.taskDetailsValidationErrors.observe(
            viewLifecycleOwner,
            EventObserver { errorList ->
                if (errorList != null) {
                    // Moving focus to the root and hiding the keyboard clears the input focus
                    // before the errors are shown.
                    binding.root.requestFocus()
                    binding.root.hideKeyboard()

                    errorList.forEach { error ->
                        when (error) {
                            AddTaskViewModel.TaskDetailsValidationError.ATTACHMENT_MAX_SIZE_EXCEEDED,
                            AddTaskViewModel.TaskDetailsValidationError.ATTACHMENT_MAX_COUNT_EXCEEDED,
                            AddTaskViewModel.TaskDetailsValidationError.ATTACHMENT_WRONG_TYPE -> {
                                activity?.showMessage(getString(error.errorMessage))
                            }

                            // The name input feeds setTitle, so a missing title is flagged on
                            // nameLayout. ASSIGN_TO_REQUIRED, in turn, is shown on titleLayout.
                            AddTaskViewModel.TaskDetailsValidationError.TITLE_REQUIRED ->
                                binding.nameLayout.error = getString(error.errorMessage)

                            AddTaskViewModel.TaskDetailsValidationError.ASSIGN_TO_REQUIRED ->
                                binding.titleLayout.error = getString(error.errorMessage)

                            // The button stays red until subTasksData emits again.
                            AddTaskViewModel.TaskDetailsValidationError.SUB_TASKS_CONTENT_REQUIRED -> {
                                setSubmitButtonColors(R.color.red, R.color.red)
                                // The scroll happens only when this is the sole error. With
                                // [TITLE_REQUIRED, SUB_TASKS_CONTENT_REQUIRED], the view stays
                                // where it is.
                                if (errorList.size == 1)
                                    postScrollToSubmitButton()
                            }

                            else -> {}
                        }
                    }
                }
            },
        )
        // A null value is treated as an empty list.
        viewModel.attachmentsData.observe(viewLifecycleOwner) { items ->
            val list = items.orEmpty()
            val media = list.filterIsInstance<MediaItem>()
            // The limit of 10 counts media and links together. With 7 media and 3 links, both
            // adapters get false.
            attachmentsAdapter.submitItems(media, list.size < 10)
            val webLinks = list.filterIsInstance<WebLinkItem>()
            linksAdapter.submitItems(webLinks, list.size < 10)
        }
    }

    private fun initViews() {
        // Supplies the view model and lifecycle owner to the layout's data-binding expressions.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.apply {
            titleInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Typing here only clears the error on titleLayout; the text is not sent to the
                // view model.
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()
                    titleLayout.isErrorEnabled = false
                }
            })
            nameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every keystroke stores the name and marks the task edited. The counter shows the
                // remaining length: a 12-character name displays the std_max_length_50 integer
                // minus 12.
                override fun afterTextChanged(s: Editable?) {
                    val name = s?.toString() ?: ""
                    this@AddTaskDetailsFragment.viewModel.setTitle(name)
                    this@AddTaskDetailsFragment.viewModel.markEdited()
                    nameLayout.isErrorEnabled = false
                    nameCounter.text = getString(R.string.name_counter, requireContext().resources.getInteger(R.integer.std_max_length_50) - name.length)
                }
            })
            descriptionInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The description is read from descriptionInput itself, and its counter subtracts
                // the length of s from the std_max_length_250 integer.
                override fun afterTextChanged(s: Editable?) {
                    val name = s?.toString() ?: ""
                    this@AddTaskDetailsFragment.viewModel.setDescription(descriptionInput.text.toString())
                    this@AddTaskDetailsFragment.viewModel.markEdited()
                    descriptionCounter.text = getString(R.string.description_counter, requireContext().resources.getInteger(R.integer.std_max_length_250) - name.length)
                }
            })
            // When focus leaves a blank description, the hint on dueDateLayout switches to the
            // not-filled text. Otherwise it shows the plain description hint.
            descriptionInput.setOnFocusChangeListener { _, hasFocus ->
                dueDateLayout.hint = if (!hasFocus)
                    if (descriptionInput.text.isNullOrBlank())
                        getString(R.string.description_hint_not_filled)
                    else getString(R.string.description)
                else
                    getString(R.string.description)
            }
            saveButton.apply {
                // The label is formatted from the list count and the sub-task count at view
                // creation. setSubmitButtonColors refreshes it later.
                text = getString(R.string.sub_task_save_button, this@AddTaskDetailsFragment.viewModel.getSubTaskListsCount(), this@AddTaskDetailsFragment.viewModel.getSubTaskCount())
                setOnClickListener {
                    // The current sub-tasks are handed to the editor, and the edited list comes
                    // back through subTaskLauncher.
                    subTaskLauncher.launch(CreateSubTaskActivity.createIntent(requireContext(), this@AddTaskDetailsFragment.viewModel.getSubTasks()))
                }
            }
        }
        initAttachmentLists()
    }

    /**
     * A null id opens the editor for a new link. The link list is passed through unchanged, even
     * when null.
     */
    private fun launchAddEditLink(id: Long? = null, linkedWebLinks: List<WebLinkItem>? = null) {
        addLinkLauncher.launch(AddEditLinkActivity.createIntent(requireContext(), id, linkedWebLinks))
    }

    private fun showAttachmentActionsSheet() {
        // Shown in the child fragment manager, tagged with the sheet's class name.
        AttachmentActionsBottomSheet().show(childFragmentManager, AttachmentActionsBottomSheet::class.java.name)
    }

    private fun postScrollToSubmitButton() {
        // Posting defers reading saveButton.y until after the error handling returns. The y value
        // is relative to the button's parent and is used directly as the scroll target.
        Handler(Looper.getMainLooper()).post {
            val dest = binding.saveButton.y
            binding.scrollContainer.smoothScrollTo(0, dest.toInt())
        }
    }

    /**
     * Both arguments are color resource ids, resolved here against the button's context. The label
     * text is also rebuilt with the current counts.
     */
    private fun setSubmitButtonColors(textColor: Int, strokeColor: Int) {
        binding.saveButton.apply {
            text = getString(R.string.sub_task_save_button, viewModel.getSubTaskListsCount(), viewModel.getSubTaskCount())
            setTextColor(ContextCompat.getColor(context, textColor))
            setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, strokeColor)))
        }
    }

    companion object {
    }
}
