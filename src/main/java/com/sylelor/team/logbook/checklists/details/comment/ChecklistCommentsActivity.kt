/*
 * Hosts the comment list for one checklist sub-task. Callers build the launch intent with
 * newIntent. onCreate inflates the layout, sets up the toolbar, reads both ids back from the
 * intent and places the comments fragment. The toolbar home button hides the keyboard and closes
 * the screen.
 */
package com.sylelor.team.logbook.checklists.details.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityChecklistCommentsBinding
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChecklistCommentsActivity : Hilt_ChecklistCommentsActivity() {

    companion object {
        /**
         * Prefixing the extra keys with the class name keeps them apart from other extras in the
         * same intent.
         */
        private val checkListIdExtra = "${ChecklistCommentsActivity::class.java.name}_CHECKLIST_ID_EXTRA"
        private val subTaskIdExtra = "${ChecklistCommentsActivity::class.java.name}_SUB_TASK_ID_EXTRA"

        fun newIntent(context: Context, checkListId: Long, subTaskId: Long): Intent {
            return Intent(context, ChecklistCommentsActivity::class.java)
                .putExtra(checkListIdExtra, checkListId)
                .putExtra(subTaskIdExtra, subTaskId)
        }
    }

    private lateinit var binding: ActivityChecklistCommentsBinding

    private fun addCommentsFragment() {
        val checkListId = intent.getLongExtra(checkListIdExtra, 0L)
        // A missing extra reads as the default 0, so a zero or negative id is rejected here and
        // onCreate fails with IllegalArgumentException.
        if (checkListId <= 0) throw IllegalArgumentException("$checkListIdExtra must be provided")

        val subTaskId = intent.getLongExtra(subTaskIdExtra, 0L)
        if (subTaskId <= 0) throw IllegalArgumentException("$subTaskIdExtra must be provided")

        val commentsFragment = ChecklistCommentsFragment.newInstance(checkListId, subTaskId)
        // replace swaps out whatever fragment is already in the commentsFragment container.
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.commentsFragment, commentsFragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_checklist_comments)
        setupToolbar()

        addCommentsFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The keyboard is hidden before finish, using the root view of the binding.
                hideKeyboard(binding.root)
                finish()
            }
        }
        // The home item still falls through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }
}
