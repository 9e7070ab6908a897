/*
 * Shows a list of voluntary standby entries, each with an in/out choice, and submits the changed
 * entries to the view model from a toolbar action. onCreate wires the data binding, the
 * RecyclerView adapter and the LiveData observers. After that, row changes flow from the adapter
 * callback into the view model. The view model's hasChanges enables or disables the submit menu
 * item. A submit either goes straight to the view model or waits for a non-cancelable confirm
 * dialog. A successful update shows one message per pending change and then applies the changes.
 * Only ApiError failures are shown, and two specific codes offer a retry that resubmits.
 */
package com.sylelor.team.more.voluntary

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityVoluntaryStandbyListBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.VslValue
import com.sylelor.team.more.voluntary.VoluntaryStandByListViewModel.VoluntaryItem
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showErrorDialog
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoluntaryStandbyListActivity : Hilt_VoluntaryStandbyListActivity(), MenuProvider {

    private lateinit var binding: ActivityVoluntaryStandbyListBinding

    private lateinit var itemsAdapter: VoluntaryListAdapter

    private val viewModel by viewModels<VoluntaryStandByListViewModel>()

    /**
     * Builds the confirm text with the formatted start date and the "not available" label in bold.
     * Each span covers only the first match of its string. For example, a date found at index 10
     * with length 6 gets a bold span from 10 to 16.
     */
    private fun buildDialogMessage(): CharSequence {
        val date = viewModel.getFormattedStartDate()
        val status = getString(R.string.not_available)
        val message = getString(R.string.vsl_submit_confirm_text, date)
        val spannableMessage = SpannableStringBuilder(message)

        // Bold the formatted date inside the string
        val dateStartIndex = spannableMessage.indexOf(date)
        // A string that does not appear in the text is left unstyled, and no span is added for it.
        if (dateStartIndex >= 0) {
            spannableMessage.setSpan(
                StyleSpan(Typeface.BOLD),
                dateStartIndex,
                dateStartIndex + date.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Bold the status inside the string
        val statusStartIndex = spannableMessage.indexOf(status)
        if (statusStartIndex >= 0) {
            spannableMessage.setSpan(
                StyleSpan(Typeface.BOLD),
                statusStartIndex,
                statusStartIndex + status.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableMessage
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.vsl_list_menu, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // This runs again after each invalidateOptionsMenu, so the item follows hasChanges.
        menu.findItem(R.id.action_submit_vsl)?.isEnabled = viewModel.hasChanges.value!!
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_submit_vsl -> onActionClicked()
            android.R.id.home -> finish()
        }
        return true
    }

    private fun onActionClicked() {
        // When canSubmit() is true, the submit waits for the dialog's positive button; otherwise
        // it goes straight to the view model.
        if (viewModel.canSubmit())
            showConfirmDialog()
        else
            viewModel.submit()
    }

    private fun initVSLRecyclerView() {
        // Each row's dropdown pick is forwarded to the view model, which holds the changes.
        itemsAdapter = VoluntaryListAdapter { voluntaryItem, voluntaryType ->
            viewModel.updateVslValue(voluntaryItem, voluntaryType)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemsAdapter
            addItemDecoration(
                SimpleDividerItemDecoration(context)
            )
        }
    }

    private fun initViewModel() {
        viewModel.run {
            getVoluntaryList().observe(this@VoluntaryStandbyListActivity) { updateList(it) }
            getUpdateResult().observe(this@VoluntaryStandbyListActivity) {
                // One message is built per pending change, and the messages are joined with ", "
                // into a single message. For example, two changes give "msg1, msg2". The messages
                // read pendingChanges before applyPendingChanges runs.
                pendingChanges.map {
                    if (it.vslValue.value == VslValue.IN)
                        getString(R.string.vsl_in_update_success, it.name)
                    else
                        getString(R.string.vsl_out_update_success, it.name)
                }.run {
                    showMessage(joinToString())
                }
                applyPendingChanges()
            }
            error.observe(this@VoluntaryStandbyListActivity, EventObserver { apiError ->
                if (apiError is ApiError) handleApiError(apiError)
            })
            hasChanges.observe(this@VoluntaryStandbyListActivity) { onEnabledChanged(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voluntary_standby_list)
        // The adapter is created here, before the observers, so itemsAdapter is initialized by the
        // time updateList runs.
        initBinding()
        initViewModel()

        addMenuProvider(this)
    }

    private fun initBinding() {
        setupToolbar()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initVSLRecyclerView()
    }

    private fun onEnabledChanged(hasChanges: Boolean) {
        // The new value itself is not used; rebuilding the menu makes onPrepareMenu read
        // hasChanges again.
        invalidateOptionsMenu()
    }

    private fun showConfirmDialog() {
        val message = buildDialogMessage()

        val dialog = AlertDialog.Builder(this, R.style.Theme_Sylelor_AlertDialog).apply {
            setTitle(R.string.plan_vsl_title)
            setMessage(message)
            // Back and outside taps do not close the dialog; only cancel or yes does.
            setCancelable(false)
            setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            setPositiveButton(R.string.yes) { _, _ ->
                viewModel.submit()
            }
        }.show()
        AutoDismissedDialog(this, dialog).dialog
    }

    private fun updateList(list: List<VoluntaryItem>?) {
        // A null list leaves the adapter's current rows in place.
        list?.let {
            itemsAdapter.submitList(it)
        }
    }

    private fun handleApiError(apiError: ApiError) {
        when (apiError.status) {
            // The status string is compared with the code names. These two codes show a dialog
            // without error details and retry the submit.
            ApiError.Code.VALUE_ALREADY_EXIST.name, ApiError.Code.INVALID_BRAND.name -> {
                showErrorDialog(null, onRetry = {
                    viewModel.submit()
                })
            }

            else -> {
                showErrorDialog(apiError)
            }
        }
    }

}
