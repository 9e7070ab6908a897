/*
 * Shows, as a bottom sheet, who voted for one poll option. newInstance packs the poll id, option
 * id, option text and name display mode into the fragment arguments, and the properties read them
 * back. onViewCreated builds the adapter, starts the view model with both ids, then observes the
 * voter list into the adapter and the voter count into the subtitle. onCreateDialog adds a show
 * listener that resizes the sheet and opens it expanded.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voters

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetCommshubPollOptionVotersBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PollOptionsVotersSheet : Hilt_PollOptionsVotersSheet() {
    private val pollOptionText by lazy {
        arguments?.getString(EXTRA_POLL_OPTION_TEXT).orEmpty()
    }

    /**
     * Null only when there are no arguments; Bundle.getLong returns 0 for a missing key, so a
     * sheet built without newInstance starts the view model with 0, and pollOptionId below follows
     * the same rule.
     */
    private val pollId by lazy {
        arguments?.getLong(EXTRA_POLL_ID)
    }
    /**
     * A getter, so the bundle is read again on each access. A missing or wrongly typed value gives
     * FIRST_NAME_LAST_NAME. API 33 and up use the typed getSerializable overload, while older
     * releases cast the untyped result.
     */
    private val sideNameDisplayMode: EmployeeSideNameDisplayMode
        get() = arguments?.run {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                getSerializable(EMPLOYEE_SIDE_NAME_DISPLAY_MODE) as? EmployeeSideNameDisplayMode
            } else {
                getSerializable(EMPLOYEE_SIDE_NAME_DISPLAY_MODE, EmployeeSideNameDisplayMode::class.java)
            }
        } ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    private val pollOptionId by lazy {
        arguments?.getLong(EXTRA_POLL_OPTION_ID)
    }

    private lateinit var binding: SheetCommshubPollOptionVotersBinding
    private lateinit var adapter: PollOptionsVotersAdapter
    private val viewModel: PollOptionVotersViewModel by viewModels()

    /**
     * Must run after setupViews, because adapter::submitList reads the lateinit adapter at once
     * and throws if it is not yet assigned.
     */
    private fun initViewModel() = with(viewModel) {
        votersLiveData.observe(viewLifecycleOwner, adapter::submitList)
        votersCountLiveData.observe(viewLifecycleOwner) {
            // The count both picks the plural form and fills it, so 1 selects the singular string
            // and 3 the plural one in English.
            binding.subtitleText.text = resources.getQuantityString(R.plurals.commshub_poll_peoples_voted, it, it.toString())
        }
    }

    private fun setupViews() = binding.run {
        // Inside binding.run, viewModel means the binding variable, so reaching the fragment's
        // view model needs the qualified this, here and below.
        this@PollOptionsVotersSheet.viewModel.start(pollId, pollOptionId)
        adapter = PollOptionsVotersAdapter(sideNameDisplayMode)
        lifecycleOwner = viewLifecycleOwner
        this.viewModel = this@PollOptionsVotersSheet.viewModel
        votersList.adapter = adapter
        titleText.text = pollOptionText
        avatarImage.setOnClickListener(::onCloseClick)

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Opens the sheet fully expanded at 95% of the screen height.
    @Suppress("DEPRECATION")
    private fun expandSheet(dialog: Dialog, di: DialogInterface) {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val params = bottomSheet!!.layoutParams
        // A display 2000 pixels tall gives a sheet 1900 pixels high.
        params.height = (resources.displayMetrics.heightPixels * .95).toInt()
        bottomSheet.layoutParams = params

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, dragging down from expanded hides the sheet instead of stopping
        // at the peek height.
        behavior.skipCollapsed = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet container is looked up only once the dialog is shown, when its views
        // exist.
        dialog.setOnShowListener { di -> expandSheet(dialog, di) }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the dialog is created, since DialogFragment applies this theme in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetVotersTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetCommshubPollOptionVotersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initViewModel()
    }

    companion object {
        private const val EXTRA_POLL_OPTION_TEXT = "EXTRA_POLL_OPTION_TEXT"
        private const val EXTRA_POLL_ID = "EXTRA_POLL_ID"
        private const val EXTRA_POLL_OPTION_ID = "EXTRA_POLL_OPTION_ID"
        private const val EMPLOYEE_SIDE_NAME_DISPLAY_MODE = "EMPLOYEE_SIDE_NAME_DISPLAY_MODE"

        fun newInstance(
            pollId: Long,
            pollOptionId: Long,
            pollOptionText: String,
            employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        ): PollOptionsVotersSheet {
            val instance = PollOptionsVotersSheet()
            // The values go into arguments rather than fields, so they are restored with the
            // fragment after recreation.
            instance.arguments = Bundle().apply {
                putString(EXTRA_POLL_OPTION_TEXT, pollOptionText)
                putLong(EXTRA_POLL_ID, pollId)
                putLong(EXTRA_POLL_OPTION_ID, pollOptionId)
                putSerializable(EMPLOYEE_SIDE_NAME_DISPLAY_MODE, employeeSideNameDisplayMode)
            }
            return instance
        }
    }
}
