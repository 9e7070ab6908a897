package com.sylelor.team.more.hractions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.sylelor.team.R
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.BottomSheetViewStatementBinding

class ViewStatementBottomSheet : RoundedBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetViewStatementBinding
    lateinit var title: String
    lateinit var text: String

    companion object {
        /**
         * The title and text are set as properties after construction, so they exist only on this
         * instance and are not placed in fragment arguments.
         */
        fun show(fragmentManager: FragmentManager, title: String, text: String) {
            val bottomSheet = ViewStatementBottomSheet()
            bottomSheet.title = title
            bottomSheet.text = text
            bottomSheet.show(fragmentManager, ViewStatementBottomSheet::class.java.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the dialog fragment attaches the returned root
        // view itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_view_statement, container, false)
        // This must run after binding is assigned, since bindViews reads the lateinit binding.
        bindViews()
        return binding.root
    }

    private fun bindViews() {
        binding.titleText.text = title
        binding.bodyText.text = text
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
