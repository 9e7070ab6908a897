/*
 * Shows a bottom-sheet dialog that lists workspaces (Brand items), marks the current one and
 * filters them through a search box. An optional BrandService passed to newInstance is stored in
 * the arguments and read back in onCreateView. It goes to the switcher view model before
 * onViewCreated observes the list and selection streams, which are merged into selectable rows for
 * WorkspacesAdapter. Tapping a row stores the choice, logs an analytics event and closes the
 * sheet.
 */
package com.sylelor.team.workspace

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylelor.team.R
import com.sylelor.team.databinding.TeamLiveWorkspaceSwitcherSheetBinding
import com.sylelor.team.commshub.workspace.WorkspacesAdapter
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand
import com.sylelor.team.models.SelectableItem
import com.sylelor.team.pms.PMSSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkSpaceSwitcherSheet : Hilt_WorkSpaceSwitcherSheet() {

    private lateinit var binding: TeamLiveWorkspaceSwitcherSheetBinding
    private lateinit var workSpaceAdapter: WorkspacesAdapter
    private val switcherViewModel: TeamLiveWorkSpaceSwitcherViewModel by viewModels()
    private val sharedViewModel: PMSSharedViewModel by activityViewModels()

    companion object {
        // Prefixing the key with the class name keeps it apart from other keys in the same Bundle.
        private val brandServiceArgKey = WorkSpaceSwitcherSheet::class.java.name + "_BRAND_SERVICE_ARG"

        fun newInstance(brandService: BrandService?): WorkSpaceSwitcherSheet {
            val fragment = WorkSpaceSwitcherSheet()
            val args = Bundle().apply {
                // A null service leaves the key out, so getBrandServiceArg later returns null.
                brandService?.let {
                    putParcelable(brandServiceArgKey, it)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun getBrandServiceArg(): BrandService? {
        return arguments?.getParcelable(brandServiceArgKey)
    }

    private fun initViews() {
        workSpaceAdapter = WorkspacesAdapter { workSpace ->
            onWorkSpaceSelected(workSpace)
        }
        binding.workspaceList.adapter = workSpaceAdapter
        binding.iconView.setOnClickListener {
            dismiss()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke goes to the view model, and the filtered list comes back through
                // the list observer.
                switcherViewModel.onSearchQueryChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    private fun observeWorkspaces(
        sm_list: LiveData<List<Brand>>,
        selected_sm: LiveData<Brand?>
    ) {
        // Each observer reads the other stream's latest value, so the rows are rebuilt when either
        // the list or the selection changes. A selection that arrives before any list submits an
        // empty list.
        sm_list.observe(viewLifecycleOwner) { workSpaces ->
            val selectedWorkspace = selected_sm.value
            submitWorkSpaces(workSpaces, selectedWorkspace)
        }
        selected_sm.observe(viewLifecycleOwner) { selectedWorkspace ->
            val workSpaces = sm_list.value ?: emptyList()
            submitWorkSpaces(workSpaces, selectedWorkspace)
        }
    }


    private fun onWorkSpaceSelected(workSpace: Brand) {
        // The selection is stored before dismiss, so it is kept even though the sheet closes.
        switcherViewModel.selectWorkSpace(workSpace)
        BrasaRioManager.manager.trackEvent(BrasaRioXEvent.SWITCH_WORKPLACE)
        dismiss()
    }

    private fun submitWorkSpaces(workspaces: List<Brand>, selectedWorkspace: Brand?) {
        val list = ArrayList<SelectableItem<Brand>>(workspaces.size)
        workspaces.forEach { workSpace ->
            list.add(SelectableItem(workSpace, selectedWorkspace?.id == workSpace.id))
        }
        // This callback runs once the adapter has applied the list, so the empty message changes
        // together with the rows.
        workSpaceAdapter.submitList(list) {
            updateEmptyState(workspaces)
        }
    }


    //update ui
    private fun updateEmptyState(workspaces: List<Brand>) {
        // A query that matches nothing gives an empty list, so the no-result text is shown.
        binding.noResultFoundText.visibility = if (workspaces.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog builds the dialog, so the switcher theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SwitcherBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TeamLiveWorkspaceSwitcherSheetBinding.inflate(inflater, container, false)
        // This runs before onViewCreated starts observing, so the workspaces load for the given
        // service.
        switcherViewModel.setBrandService(getBrandServiceArg())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeWorkspaces(
            switcherViewModel.getWorkspaces(),
            switcherViewModel.getSelectedWorkspace()
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast works only if the base dialog is a BottomSheetDialog; any other type throws
        // ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A transparent window background leaves only the sheet layout's own background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

}
