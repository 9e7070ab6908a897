/*
 * Shows a bottom sheet listing every flavor so the user can switch environment. Taps flow from a
 * row to the view model, which updates its live data; the observer then calls the optional
 * callback and dismisses the sheet. The list is built before observing, and both need the view
 * from onCreateView.
 */
package com.sylelor.team.config

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.BottomSheetSylelorConfigSwitcherBinding
import com.sylelor.team.harriconfig.FlavorConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SylelorConfigSwitcherBottomSheet :
    Hilt_SylelorConfigSwitcherBottomSheet() {
    private lateinit var binding: BottomSheetSylelorConfigSwitcherBinding

    private lateinit var adapter: SylelorConfigSwitcherAdapter
    private val viewModel: SylelorConfigSwitcherViewModel by viewModels()
    /**
     * Only set through newInstance; a sheet the system recreates with the no-arg constructor lacks
     * it, hence the check before calling.
     */
    private lateinit var onEnvChanged: (flavor: FlavorConfig) -> Unit

    companion object {
        val tagName = SylelorConfigSwitcherBottomSheet::class.java.name + "_TAG"

        fun newInstance(
            onEnvChanged: ((flavor: FlavorConfig) -> Unit)
        ) = SylelorConfigSwitcherBottomSheet().apply {
            this.onEnvChanged = onEnvChanged
        }
    }

    private fun initViewModel() {
        // Every emitted flavor closes the sheet, whether or not a callback was supplied.
        viewModel.flavorLiveData.observe(viewLifecycleOwner) {
            if (::onEnvChanged.isInitialized) {
                onEnvChanged(it)
            }
            dismiss()
        }
    }

    private fun initViews() {
        adapter = SylelorConfigSwitcherAdapter(viewModel::onEnvSelected, viewModel.flavorConfig)
        // Rows follow the enum's declaration order.
        adapter.submitList(FlavorConfig.values().toList())
        binding.configList.adapter = adapter
        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Clears the window background so only the sheet layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSylelorConfigSwitcherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }
}
