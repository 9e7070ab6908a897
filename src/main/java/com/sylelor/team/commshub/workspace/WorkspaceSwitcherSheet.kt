/*
 * Shows the workspaces in a bottom sheet, marks the selected one, and on a tap passes the choice
 * to the view model, records a tracked event and closes. onCreateView inflates the binding, then
 * onViewCreated builds the adapter before it subscribes to the view model's two LiveData streams,
 * because showWorkspaces writes to that adapter. Either stream rebuilds the whole list using the
 * latest value of the other, so the order in which they arrive does not matter.
 */
package com.sylelor.team.commshub.workspace

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetWorkspaceSwitcherBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.models.Brand
import com.sylelor.team.models.SelectableItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkspaceSwitcherSheet : Hilt_WorkspaceSwitcherSheet() {

    private lateinit var binding: SheetWorkspaceSwitcherBinding
    private lateinit var workspacesAdapter: WorkspacesAdapter
    private val viewModel: WorkspaceSwitcherViewModel by viewModels()

    private fun initViews() {
        // The adapter calls back with the tapped Brand, which goes to onWorkspaceSelected.
        workspacesAdapter = WorkspacesAdapter(::onWorkspaceSelected)
        binding.list.adapter = workspacesAdapter
    }

    private fun observeWorkspaces(
        workspaces: LiveData<List<Brand>>,
        selectedWorkspace: LiveData<Brand?>
    ) {
        // viewLifecycleOwner stops delivery once the view is destroyed, so the binding is not
        // touched after that.
        workspaces.observe(viewLifecycleOwner) {
            showWorkspaces(it, selectedWorkspace.value)
        }
        selectedWorkspace.observe(viewLifecycleOwner) {
            // Before the list arrives, workspaces.value is null; orEmpty turns it into an empty
            // list, which keeps the loader visible.
            showWorkspaces(workspaces.value.orEmpty(), it)
        }
    }

    private fun onWorkspaceSelected(workspace: Brand) {
        viewModel.selectWorkspace(workspace)
        BrasaRioManager.manager.trackEvent(BrasaRioXEvent.SWITCH_WORKPLACE)
        // The sheet closes right after the choice, without waiting for the manager to echo the new
        // selection.
        dismiss()
    }

    private fun showWorkspaces(
        workspaces: List<Brand>,
        selectedWorkspace: Brand?
    ) {
        workspacesAdapter.submitList(workspaces.map {
            // Items are matched by id, not by equality: with a selected id of 7, only the item
            // with id 7 is marked, and a null selection marks none.
            SelectableItem(it, selectedWorkspace?.id == it.id)
        }) {
            // The loader stays visible until there are workspaces to show
            binding.loader.visibility = if (workspaces.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, R.style.CommsHubTheme_BottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetWorkspaceSwitcherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        observeWorkspaces(viewModel.workspaces, viewModel.selectedWorkspace)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A transparent window background leaves only the sheet's own layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    companion object {

        fun newInstance(): WorkspaceSwitcherSheet {
            return WorkspaceSwitcherSheet()
        }

    }

}
