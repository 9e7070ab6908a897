/*
 * Bottom sheet that lists every PollAnswerType so the user can pick one. newInstance puts the
 * current type into the arguments, the lazy selectedAnswerType reads it back, and initViews hands
 * it to the adapter so that row is checked. A row tap notifies the listener, if one is set, and
 * then dismisses the sheet, while the close button only dismisses.
 */
package com.sylelor.team.commshub.conversation.polls.typepicker

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetPollTypePickerBinding
import com.sylelor.team.di.net.commshub.models.PollAnswerType
import com.sylelor.team.views.ui.SimpleDividerItemDecoration

class PollTypePickerSheet : BottomSheetDialogFragment() {

    interface PollTypeSelectedListener {
        fun onPollAnswerTypeSelected(pollAnswerType: PollAnswerType)
    }

    companion object {
        private const val EXTRA_SELECTED_ANSWER_TYPE = "EXTRA_SELECTED_ANSWER_TYPE"

        fun newInstance(pollAnswerType: PollAnswerType): PollTypePickerSheet {
            return PollTypePickerSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SELECTED_ANSWER_TYPE, pollAnswerType)
                }
            }
        }
    }

    /**
     * The caller sets this after creation and it is not kept in the arguments, so a recreated
     * sheet starts with null and a pick then only dismisses.
     */
    var listener: PollTypeSelectedListener? = null

    private lateinit var binding: SheetPollTypePickerBinding

    private val selectedAnswerType: PollAnswerType? by lazy {
        arguments?.let {
            // From Android 13 (TIRAMISU) on, the type-checked getParcelable is used, and older
            // releases fall back to the untyped overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_SELECTED_ANSWER_TYPE, PollAnswerType::class.java)
            } else {
                it.getParcelable<PollAnswerType>(EXTRA_SELECTED_ANSWER_TYPE)
            }
        }
    }

    private lateinit var adapter: PollAnswerTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommsHubBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SheetPollTypePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The view holder invokes this lambda with the tapped row's type.
        adapter = PollAnswerTypeAdapter(selectedAnswerType) {
            listener?.onPollAnswerTypeSelected(it)
            dismiss()
        }

        binding.typeList.adapter = adapter
        binding.typeList.addItemDecoration(SimpleDividerItemDecoration(binding.typeList.context))

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // entries yields every enum constant in declaration order, which becomes the row order.
        adapter.submitList(PollAnswerType.entries)
    }
}
