/*
 * Base screen for choosing employees to add to a conversation, where each subclass supplies the
 * view model, the selector fragment and the conversation id. onCreate binds the layout, adds the
 * selector fragment, wires the view model's observers and then registers itself as the menu
 * provider. Tapping the submit item calls submitSelection, and a non-null result ends the screen
 * with RESULT_OK and the selection in the result intent. An error is passed to handleApiError
 * along with a retry. Each change in selection, submission or error invalidates the menu, so
 * onPrepareMenu enables submit only for a non-empty selection with no load running.
 */
package com.sylelor.team.commshub.members.addmembers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.create.AbstractEmployeeSelectorFragment
import com.sylelor.team.databinding.ActivityAddMembersAbtractBinding
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.configureWindow
import com.sylelor.team.utils.extensions.handleApiError

abstract class AbstractAddMembersActivity<VM : AbstractAddMembersViewModel> : AppCompatActivity(), MenuProvider, CommsHubContext {

    /**
     * This is called from this class's property initializer, before any subclass property is set,
     * so an implementation should only build the Lazy and not read its own fields.
     */
    protected abstract fun createViewModel(): Lazy<VM>

    private val viewModelLazy = createViewModel()

    private lateinit var binding: ActivityAddMembersAbtractBinding

    protected abstract fun createEmployeeSelectorFragment(): AbstractEmployeeSelectorFragment<*>

    protected abstract fun getConversationIdArg(): Long

    private fun initViews() {
        configureWindow()
        // Reading viewModel here forces the Lazy, so the view model exists from this point on.
        binding.viewModel = viewModel
        binding.commsHubContext = this

        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(
                R.id.au_members_fragment_container,
                createEmployeeSelectorFragment(),
                AbstractEmployeeSelectorFragment::class.java.toString()
            )
            commit()
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_item_submit_member -> {
                // This guard stops a second submission while a request is in flight, and
                // invalidating the menu makes onPrepareMenu re-read the loading state.
                if (!viewModel.isLoading()) {
                    viewModel.submitSelection()
                    invalidateOptionsMenu()
                }
            }
            android.R.id.home -> {
                finish()
            }
        }
        // The method returns true for every item, including ids it does not handle, so all menu
        // clicks are consumed here.
        return true
    }

    /**
     * This is typed as the base view model, so callers in this class see only the shared API, not
     * VM's extras.
     */
    protected val viewModel: AbstractAddMembersViewModel
        get() = viewModelLazy.value

    protected open fun initViewModel() {
        viewModel.apply {
            conversationId = getConversationIdArg()
            resultData.observe(this@AbstractAddMembersActivity) { conversations ->
                if (conversations != null) {
                    val returnIntent = Intent()
                    returnIntent.putParcelableArrayListExtra(
                        "_SELECTED_MEMBERS_EXTRA",
                        ArrayList(viewModel.selectedEmployees)
                    )
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }

            // Every selection change re-runs onPrepareMenu, so submit turns on or off along with
            // the list.
            employeesUpdated.observe(this@AbstractAddMembersActivity) {
                invalidateOptionsMenu()
            }

            errorEvent.observe(this@AbstractAddMembersActivity, EventObserver { apiError ->
                invalidateOptionsMenu()
                this@AbstractAddMembersActivity.handleApiError(
                    error = apiError,
                    retry = {
                        submitSelection()
                        invalidateOptionsMenu()
                    }
                )
            })
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_commshub_member, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews, which writes the view model and context into
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_members_abtract)
        initViews()
        initViewModel()
        addMenuProvider(this)
    }

    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.menu_item_submit_member)?.apply {
            // An empty selection always disables submit; two selected employees with isLoading()
            // false enable it.
            isEnabled = viewModel.selectedEmployees.isNotEmpty() && !viewModel.isLoading()
        }
    }

    companion object
}
