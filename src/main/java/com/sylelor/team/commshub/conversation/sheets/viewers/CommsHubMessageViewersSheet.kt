/*
 * Shows, in a bottom sheet, who has viewed a conversation message, with a count line beside the
 * list. newInstance packs the message and a name display mode into the fragment arguments.
 * onCreate applies the sheet style and reads the mode, then onViewCreated builds the list before
 * observing the message's LiveMessage. Each emission replaces the adapter's list and rewrites the
 * count text, so the sheet follows changes while it is open.
 */
package com.sylelor.team.commshub.conversation.sheets.viewers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.databinding.SheetCommshubMessageViewersBinding
import com.sylelor.team.di.commshub.message.LiveMessage
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.views.ui.SimpleDividerItemDecoration

class CommsHubMessageViewersSheet : BottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_NAME_DISPLAY_MODE = "EXTRA_NAME_DISPLAY_MODE"

        fun newInstance(conversationMessage: ConversationMessage, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) =
            CommsHubMessageViewersSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_MESSAGE, conversationMessage)
                    putSerializable(EXTRA_NAME_DISPLAY_MODE, employeeSideNameDisplayMode)
                }
            }
    }

    /**
     * Read from arguments on first access and cached by lazy; the !! throws if the sheet was built
     * without those arguments.
     */
    private val message by lazy { arguments?.getParcelable<ConversationMessage>(EXTRA_MESSAGE)!! }
    private var nameDisplayMode: EmployeeSideNameDisplayMode? =
        null

    private lateinit var viewersAdapter: CommsHubMessageViewersAdapter

    private lateinit var binding: SheetCommshubMessageViewersBinding

    /**
     * Clearing the window background leaves only the inflated layout's own drawables visible
     * around the content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateDialog builds the dialog, so the theme is in place when
        // the dialog is made.
        setStyle(STYLE_NORMAL, R.style.SylelorThemeBottomSheetDialogFragment)
        // The cast is to a non-null type, so a missing argument throws here instead of leaving the
        // field null.
        nameDisplayMode = arguments?.getSerializable(EXTRA_NAME_DISPLAY_MODE) as EmployeeSideNameDisplayMode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SheetCommshubMessageViewersBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter has to exist first, because the observer uses the lateinit viewersAdapter.
        setupRecyclerView()
        observeMessage(message.toLiveMessage())
    }

    private fun setupRecyclerView() {
        viewersAdapter = CommsHubMessageViewersAdapter(nameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME)
        binding.viewersList.layoutManager = LinearLayoutManager(requireContext())
        binding.viewersList.adapter = viewersAdapter
        binding.viewersList.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
    }

    private fun observeMessage(liveMessage: LiveMessage?) {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // not touched afterwards; null emissions are skipped.
        liveMessage?.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            viewersAdapter.submitList(it.viewers)

            // Example: three viewers give the header, a space, then the plural string for 3 set in
            // medium sans-serif; a null list counts as 0.
            val viewers = it.viewers.orEmpty()
            binding.emptyText.text = SpannableStringBuilder()
                .append(getString(R.string.always_reads_count_header_title))
                .append(" ")
                .append(SpanUtils.sansSerifMedium(resources.getQuantityString(R.plurals.always_reads_count_title, viewers.size, viewers.size)))
                .let { SpannableString.valueOf(it) }

        })
    }
}
