/*
 * Base bottom sheet that lists workspaces from a view model chosen by each subclass, marks the
 * selected one and filters the list as the user types. onViewCreated first sets up the views, then
 * observes errors, then observes both the list and the selection. A change to either one redraws
 * the list from the latest list and the latest selection. Tapping a row sends it to the view
 * model, logs an analytics event and closes the sheet.
 */
package com.sylelor.team.requests.consents.workspace.switcher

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
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.commshub.workspace.WorkspacesAdapter
import com.sylelor.team.databinding.ConsentWorkspaceSwitcherSheetBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.models.Brand
import com.sylelor.team.models.SelectableItem
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showMessage

abstract class AbstractConsentsWorkSpacesSwitcherSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ConsentWorkspaceSwitcherSheetBinding
    private lateinit var workspaceAdapter: WorkspacesAdapter

    /**
     * This is called from several methods and its result is not cached. Observers, filtering and
     * selection reach one view model only if each call returns the same instance.
     */
    protected abstract fun getViewModel(): AbstractConsentsWorkSpacesSwitcherViewModel


    private fun initViewModel() {
        getViewModel().getErrorLiveData().observe(viewLifecycleOwner, EventObserver {
            // Only a generic message is shown; the ApiError's content is ignored.
            requireActivity().showMessage(getString(R.string.something_went_wrong))
        })
    }

    private fun initViews() {
        binding.lifecycleOwner = this
        workspaceAdapter = WorkspacesAdapter(this::onWorkSpaceSelected)
        binding.recyclerView.adapter = workspaceAdapter
        binding.iconImage.setOnClickListener { dismiss() }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // A null editable becomes an empty query.
                val query = editable?.toString() ?: ""

                getViewModel().filterWorkspaces(query)

            }
        })

    }

    private fun observeWorkspaces(workspaces: LiveData<List<Brand>>, selectedWorkspace: LiveData<Brand>) {
        // Each observer reads the other LiveData's current value, so either emission rebuilds the
        // list from both. A selection that arrives before any list renders an empty list.
        workspaces.observe(viewLifecycleOwner) { workspace ->
            submitWorkspaces(workspace, selectedWorkspace.value)
        }
        selectedWorkspace.observe(viewLifecycleOwner) { workspace ->
            submitWorkspaces(workspaces.value ?: emptyList(), workspace)
        }
    }

    /**
     * The sheet closes right after selecting. The visible checkmark therefore comes from the view
     * model's selection LiveData, not from this tap.
     */
    private fun onWorkSpaceSelected(workSpace: Brand) {
        getViewModel().selectWorkspace(workSpace)
        BrasaRioManager.manager.trackEvent(BrasaRioXEvent.SWITCH_WORKPLACE)
        dismiss()
    }

    private fun submitWorkspaces(workspaces: List<Brand>, selectedWorkspace: Brand?) {
        // A row is marked selected when its id equals the selected id. With no selection, every
        // row is unselected. Example: the list [A, B] with B selected gives [(A, false), (B,
        // true)].
        val selectableItems = workspaces.map { workspace ->
            SelectableItem(workspace, selectedWorkspace?.id == workspace.id)
        }
        // The empty-state text is updated in the commit callback, once the adapter has applied the
        // list. It appears, for example, when a query matches nothing.
        workspaceAdapter.submitList(selectableItems) {
            binding.noResultFoundText.visibility = if (workspaces.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here because onCreateDialog, which builds the dialog from it, runs
        // later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = ConsentWorkspaceSwitcherSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        observeWorkspaces(getViewModel().getWorkspacesLiveData(), getViewModel().getSelectedWorkspaceLiveData())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.run {
            // A transparent window background leaves only the layout's own background visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

}
