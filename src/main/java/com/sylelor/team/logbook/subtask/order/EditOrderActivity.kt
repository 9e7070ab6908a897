/*
 * Hosts a two-tab editor for reordering subtask lists and their subtasks, then returns the edited
 * lists to the caller. onCreate inflates the layout, wires the pager and tabs, reads the lists out
 * of the launch intent and posts them to EditOrderViewModel. When the save item is chosen, the
 * view model's renumbered lists go under the same extra key in a RESULT_OK intent.
 */
package com.sylelor.team.logbook.subtask.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityEditOrderBinding
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList
import com.sylelor.team.utils.extensions.setupActionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Key for the input lists in the launch intent and also for the edited lists in the result intent.
 */
private const val EXTRA_SUBTASKS_LISTS = "EXTRA_SUBTASKS_LISTS"

@AndroidEntryPoint
class EditOrderActivity : Hilt_EditOrderActivity(), MenuProvider {

    private lateinit var pagerAdapter: FragmentStateAdapter
    private lateinit var binding: ActivityEditOrderBinding
    private val viewModel: EditOrderViewModel by viewModels()

    companion object {
        // A null list is sent as an empty ArrayList, so the extra is always present.
        fun createIntent(context: Context, subTaskLists: List<SubTaskList>?): Intent =
            Intent(context, EditOrderActivity::class.java)
                .putParcelableArrayListExtra(
                    EXTRA_SUBTASKS_LISTS,
                    ArrayList(subTaskLists ?: emptyList())
                )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setupViewPager, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_order)
        setupViewPager()
        loadSubTasks()
        addMenuProvider(this)
    }

    // Typed extra lookup is only available from API 33 on
    private fun getSubTaskLists(): List<SubTaskList>? {
        val intent = intent
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableArrayListExtra(EXTRA_SUBTASKS_LISTS, SubTaskList::class.java)
        else
            intent.getParcelableArrayListExtra(EXTRA_SUBTASKS_LISTS)
    }

    private fun loadSubTasks() {
        val subTasks = getSubTaskLists()
        viewModel.postSubTaskLists(subTasks)
    }

    private fun setupViewPager() {
        setupActionBar()
        pagerAdapter = EditOrderPager(this)
        // A limit of one keeps the page next to the visible one, which with two pages is the other
        // page.
        binding.viewPager.offscreenPageLimit = 1
        binding.lifecycleOwner = this
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = if (position == 0) getString(R.string.subtask_lists) else getString(R.string.subtasks)
        }
            .attach()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
            R.id.save_changes_button -> {
                Intent().apply {
                    // getRenumberedLists works from the latest submission, so the saved order is
                    // whatever was last submitted, with fresh order numbers.
                    putParcelableArrayListExtra(EXTRA_SUBTASKS_LISTS, ArrayList(viewModel.getRenumberedLists()))
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
        }
        // Returns true for every item, including ones not matched above.
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
        menuInflater.inflate(R.menu.menu_edit_order, menu)
}
