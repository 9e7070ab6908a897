/*
 * Shows who reacted to a message in a bottom sheet dialog, with one swipeable page per reaction
 * group and a tab labelled with that group's emoji and count. newInstance stores the message,
 * thread and reaction ids as arguments. The lazy fields read them back, and observeViewModel
 * passes them to MessageReactorsViewModel. Each grouped list that the view model emits rebuilds
 * the pager adapter and tabs. The dialog opens at half the screen height and switches to full
 * height once the user drags it.
 */
package com.sylelor.team.commshub.conversation.sheets.reactors

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetCommshubMessageReactorsBinding
import com.sylelor.team.di.net.commshub.models.ReactionViewer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommshubReactorsBottomSheet : Hilt_CommshubReactorsBottomSheet() {

    companion object {
        /**
         * The argument keys written here must match the keys read by the lazy fields below, or the
         * sheet loads with default ids.
         */
        fun newInstance(
            messageID: Long,
            parentThreadId: Long,
            reactionLookupId: Int,
        ): CommshubReactorsBottomSheet {
            val sheet = CommshubReactorsBottomSheet()
            sheet.arguments = Bundle().apply {
                putLong("EXTRA_MESSAGE_ID", messageID)
                putLong("EXTRA_PARENT_THREAD_ID", parentThreadId)
                putInt("EXTRA_REACTION_LOOKUP_ID", reactionLookupId)
            }
            return sheet
        }
    }

    /**
     * The -1 fallback applies only when arguments is null. Bundle.getLong returns 0 for a missing
     * key, so a bundle without this key yields 0, not -1.
     */
    private val messageId by lazy { arguments?.getLong("EXTRA_MESSAGE_ID") ?: -1L }
    private val parentThreadId by lazy { arguments?.getLong("EXTRA_PARENT_THREAD_ID") ?: -1L }
    private val reactionLookupId by lazy { arguments?.getInt("EXTRA_REACTION_LOOKUP_ID") ?: -1 }
    private val viewModel: MessageReactorsViewModel by viewModels()

    private lateinit var binding: SheetCommshubMessageReactorsBinding
    /**
     * A new adapter replaces this one every time reactorsGroups emits.
     */
    private var pagerAdapter: ReactorsPagerAdapter? = null

    /**
     * Assigned only in the show listener, so it cannot be read before the dialog is shown.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which is why it is called
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomDialogSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // The cast assumes the theme produces a BottomSheetDialog that contains the Material
            // design_bottom_sheet container.
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            val layoutParams = bottomSheet.layoutParams
            // For example, a display 2000 px tall gives the sheet a starting height of 1000 px.
            val newHeight = resources.displayMetrics.heightPixels / 2
            layoutParams.height = newHeight
            bottomSheet.layoutParams = layoutParams

            sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            configureSheetBehavior(sheetBehavior)
        }
        return dialog
    }

    private fun configureSheetBehavior(sheetBehavior: BottomSheetBehavior<FrameLayout>) {
        // With fitToContents off, the behavior allows STATE_HALF_EXPANDED, which is set below.
        // skipCollapsed removes the collapsed stop between half-expanded and hidden.
        sheetBehavior.setFitToContents(false)
        sheetBehavior.setSkipCollapsed(true)
        sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)

        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    // Once the user starts dragging, let the sheet take the full height.
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // MATCH_PARENT lets the sheet grow past the half-screen height set in the
                        // show listener. Nothing resets the height afterwards, so it stays full
                        // height for the rest of the dialog's life.
                        sheetBehavior.isFitToContents = false
                        val layoutParams = bottomSheet.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        bottomSheet.layoutParams = layoutParams
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetCommshubMessageReactorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {

        // Loading starts again on every view creation, before the observers are registered.
        viewModel.loadMessageReactors(parentThreadId, messageId, reactionLookupId)

        // Each emission creates a new adapter and attaches a new TabLayoutMediator, then restores
        // the page stored in the view model's selectedIndex.
        viewModel.reactorsGroups.observe(viewLifecycleOwner) { data ->
            val nameRule = viewModel.getEmployeeSideNameDisplayMode()
            pagerAdapter = ReactorsPagerAdapter(nameRule, childFragmentManager,
                lifecycle, data)
            binding.reactorsPager.adapter = pagerAdapter
            binding.reactorsPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            setupTabs(data)
            selectPage(viewModel.selectedIndex)
        }

        // The progress bar and the content container are never visible at the same time.
        viewModel.loadingProgress.observe(viewLifecycleOwner) { loading ->
            binding.progressBar.isVisible = loading
            binding.container.isVisible = !loading
        }
    }

    private fun selectPage(index: Int) {
        // Passing false jumps to the page without a scroll animation. The tab is selected
        // explicitly as well.
        binding.reactorsPager.setCurrentItem(index, false)
        val tab = binding.reactorTabs.getTabAt(index)
        tab?.select()
    }

    private fun setupTabs(reactionsList: List<List<ReactionViewer>>) {
        // The tab text is computed per position. Calling first() requires every inner list to hold
        // at least one reactor.
        TabLayoutMediator(
            binding.reactorTabs,
            binding.reactorsPager) { tab, position ->

                val emoji = reactionsList[position].first().reactionLookup.content
                // Groups with fewer than 99 reactors show their exact size. A group of 99 or more,
                // such as 150, shows num_more_emoji formatted with 99.
                val emojiCount =
                    if (reactionsList[position].size < 99) reactionsList[position].size.toString()
                        else getString(R.string.num_more_emoji, 99)

                tab.setText(
                    context?.getString(
                        R.string.text_tab_label_emoji_reaction, emoji, emojiCount))

            }.attach()
    }
}
