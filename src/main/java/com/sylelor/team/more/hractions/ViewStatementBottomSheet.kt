/*
 * Shows a title and body text in a rounded bottom sheet that has a close button. Callers go
 * through show, which stores both strings in the fragment arguments. onCreateView then inflates
 * the layout, and bindViews reads the strings back through the title and text getters.
 */
package com.sylelor.team.more.hractions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.sylelor.team.R
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.BottomSheetViewStatementBinding

class ViewStatementBottomSheet : RoundedBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetViewStatementBinding
    /**
     * These getters read the arguments on every access. A missing key gives an empty string, but
     * requireArguments throws if the sheet was created without any arguments, so build it with
     * show.
     */
    val title: String get() = requireArguments().getString("title") ?: ""
    val text: String get() = requireArguments().getString("text") ?: ""

    companion object {
        /**
         * The title and text go into the fragment arguments, so a sheet that the system recreates
         * (after a rotation, say) still has them.
         */
        fun show(fragmentManager: FragmentManager, title: String, text: String) {
            val bottomSheet = ViewStatementBottomSheet()
            bottomSheet.arguments = bundleOf("title" to title, "text" to text)
            // The class name doubles as the fragment tag in the manager.
            bottomSheet.show(fragmentManager, ViewStatementBottomSheet::class.java.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_view_statement, container, false)
        // Binding needs the inflated views, so it runs after the inflate and before the root is
        // returned.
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
