/*
 * Shows a bottom-sheet picker of workspaces with a search box and a close icon. The view model
 * supplies the workspace list and the selected workspace, and a change to either rebuilds the
 * adapter list with the selected entry flagged by id. Search text goes to the view model for
 * filtering. Tapping a row records the selection in the view model, tracks an event and closes the
 * sheet.
 */
package com.sylelor.team.requests.shifttrade.worckspace

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylelor.team.R
import com.sylelor.team.databinding.TeamLiveWorkspaceSwitcherSheetBinding
import com.sylelor.team.commshub.workspace.WorkspacesAdapter
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.models.Brand
import com.sylelor.team.models.SelectableItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftTradeWorkSpaceSwitcherSheet : Hilt_ShiftTradeWorkSpaceSwitcherSheet() {

    private lateinit var binding: TeamLiveWorkspaceSwitcherSheetBinding
    private lateinit var workSpaceAdapter: WorkspacesAdapter

    private val viewModel: ShiftTradeWorkSpaceSwitcherViewModel by viewModels()

    companion object {
        fun newInstance() = ShiftTradeWorkSpaceSwitcherSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppThirdPartyTheme_WorkSpaceSelector)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TeamLiveWorkspaceSwitcherSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews creates the lateinit adapter that submitWorkSpaces uses, so it must run before
        // the observers are registered.
        initViews()
        observeWorkspaces(viewModel.workSpaces, viewModel.selectedWorkSpace)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The cast above assumes the superclass builds a BottomSheetDialog. The window background
        // is made transparent so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun initViews() {
        workSpaceAdapter = WorkspacesAdapter(::onWorkSpaceSelected)
        binding.workspaceList.adapter = workSpaceAdapter
        binding.iconView.setOnClickListener { dismiss() }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.filterWorkSpaces(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
    }

    private fun observeWorkspaces(
        workspaces: LiveData<List<Brand>>,
        selectedWorkspace: LiveData<Brand?>
    ) {
        // Each observer reads the other LiveData's current value, so the flags stay in step
        // whichever source changes. A missing list is treated as empty.
        workspaces.observe(viewLifecycleOwner) { list ->
            submitWorkSpaces(list, selectedWorkspace.value)
        }

        selectedWorkspace.observe(viewLifecycleOwner) { selected ->
            submitWorkSpaces(workspaces.value ?: emptyList(), selected)
        }
    }

    private fun submitWorkSpaces(
        workspaces: List<Brand>,
        selectedWorkspace: Brand?
    ) {
        // Selected id 7 with list ids [3, 7] gives flags [false, true]. A null selection leaves
        // every flag false.
        val list = workspaces.map { item ->
            SelectableItem(item, selectedWorkspace?.id == item.id)
        }
        workSpaceAdapter.submitList(list) {
            // This runs in the submitList commit callback, after the adapter has applied the new
            // list. An empty list shows the no-result text.
            binding.noResultFoundText.visibility = if (workspaces.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun onWorkSpaceSelected(workSpace: Brand) {
        viewModel.selectWorkSpace(workSpace)
        BrasaRioManager.manager.trackEvent(BrasaRioXEvent.SWITCH_WORKPLACE)
        // The selection is stored and the event tracked before the sheet is dismissed.
        dismiss()
    }

}
