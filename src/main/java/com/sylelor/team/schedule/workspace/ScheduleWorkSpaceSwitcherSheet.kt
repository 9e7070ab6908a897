/*
 * Shows a searchable list of workspaces in a bottom-sheet dialog and lets the user switch to one.
 * A BrandService from the fragment arguments goes to the view model in onCreateView, before
 * onViewCreated starts observing the view model's filtered list and selected workspace. Typed text
 * is sent to the view model for filtering. Either LiveData re-renders the list with the current
 * selection marked. Picking an item stores the selection, logs an analytics event and closes the
 * sheet.
 */
package com.sylelor.team.schedule.workspace

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylelor.team.R
import com.sylelor.team.commshub.workspace.WorkspacesAdapter
import com.sylelor.team.databinding.ScheduleWorkspaceSwitcherSheetBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand
import com.sylelor.team.models.SelectableItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleWorkSpaceSwitcherSheet : Hilt_ScheduleWorkSpaceSwitcherSheet() {

    private lateinit var binding: ScheduleWorkspaceSwitcherSheetBinding
    private lateinit var scheduleWorkSpaceAdapter: WorkspacesAdapter
    private val viewModel by viewModels<ScheduleWorkSpaceSwitcherViewModel>()
    /**
     * Read from arguments on every access; null when newInstance was given no service.
     */
    private val brandService: BrandService?
        get() = arguments?.getParcelable<BrandService>(BRAND_SERVICE_ARG_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.SwitcherBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScheduleWorkspaceSwitcherSheetBinding.inflate(inflater, container, false)
        // Set before onViewCreated, so the view model already has its service when the observers
        // attach.
        viewModel.brandService = brandService
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeWorkspaces(
            viewModel.filteredWorkspaceData,
            viewModel.selectedWorkspaceData
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the inherited dialog is a BottomSheetDialog; any other type would
        // throw.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun initViews() {
        // Must exist before the observers in onViewCreated run, since showWorkSpaces uses this
        // lateinit adapter.
        scheduleWorkSpaceAdapter = WorkspacesAdapter(::onWorkSpaceSelected)
        binding.workspaceList.adapter = scheduleWorkSpaceAdapter

        binding.iconView.setOnClickListener {
            dismiss()
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty query.
                viewModel.filterWorkspaces(s?.toString().orEmpty())
            }
        })
    }

    private fun observeWorkspaces(
        workspacesLiveData: LiveData<List<Brand>>,
        selectedWorkspaceLiveData: LiveData<Brand>
    ) {
        // Each observer pairs its new value with the other LiveData's current value, so a change
        // to either redraws the whole list; the selection may still be null here.
        workspacesLiveData.observe(viewLifecycleOwner) { workspaces ->
            showWorkSpaces(workspaces, selectedWorkspaceLiveData.value)
        }

        selectedWorkspaceLiveData.observe(viewLifecycleOwner) { selectedWorkspace ->
            showWorkSpaces(workspacesLiveData.value.orEmpty(), selectedWorkspace)
        }
    }

    private fun onWorkSpaceSelected(workSpace: Brand) {
        viewModel.selectWorkspace(workSpace)
        // The selection is stored before the sheet is dismissed.
        BrasaRioManager.manager.trackEvent(BrasaRioXEvent.SWITCH_WORKPLACE)
        dismiss()
    }

    private fun showWorkSpaces(workspaces: List<Brand>, selectedWorkspace: Brand?) {
        // With the selected id 7 and list ids 3 and 7, the flags become false and true; a null
        // selection leaves every flag false.
        val selectableWorkspaces = workspaces.map { workspace ->
            SelectableItem(workspace, selectedWorkspace?.id == workspace.id)
        }
        // The empty-state update runs in the commit callback, so the message changes only after
        // the adapter has applied the new list.
        scheduleWorkSpaceAdapter.submitList(selectableWorkspaces) {
            updateEmptyState(workspaces)
        }
    }

    private fun updateEmptyState(workspaces: List<Brand>) {
        // Uses the filtered list that was passed in, so a search with no matches also shows the
        // message.
        binding.noResultFoundText.isVisible = workspaces.isEmpty()
    }

    companion object {
        /**
         * The class name prefix keeps this key unique within the Bundle.
         */
        private val BRAND_SERVICE_ARG_KEY = "${ScheduleWorkSpaceSwitcherSheet::class.java.name}_BRAND_SERVICE_ARG"
        fun newInstance(brandService: BrandService? = null): ScheduleWorkSpaceSwitcherSheet {
            return ScheduleWorkSpaceSwitcherSheet().apply {
                arguments = Bundle().apply {
                    // A null service leaves the Bundle empty, so the brandService getter returns
                    // null.
                    brandService?.let { putParcelable(BRAND_SERVICE_ARG_KEY, it) }
                }
            }
        }
    }
}
