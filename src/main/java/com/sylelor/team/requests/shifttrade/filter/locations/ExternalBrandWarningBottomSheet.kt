/*
 * Shows a bottom sheet that can be dismissed. The companion show method creates a fresh instance
 * and attaches it to the given FragmentManager. onCreateView inflates the binding, and
 * onViewCreated wires the icon so that tapping it dismisses the sheet. The sheet keeps no state
 * beyond its binding and returns no result.
 */
package com.sylelor.team.requests.shifttrade.filter.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetExternalBrandWarningBinding

class ExternalBrandWarningBottomSheet : RoundedBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SheetExternalBrandWarningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetExternalBrandWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.iconView.setOnClickListener { onCloseButtonClick() }
    }

    private fun onCloseButtonClick() {
        dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The tag is the class name, but nothing checks for an existing sheet, so each call
            // adds another instance.
            ExternalBrandWarningBottomSheet()
                .show(fragmentManager, ExternalBrandWarningBottomSheet::class.java.name)
        }
    }
}
