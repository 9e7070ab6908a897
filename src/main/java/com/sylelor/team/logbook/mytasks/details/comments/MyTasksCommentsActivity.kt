/*
 * Shows the comments of one task and sub-task. Callers build the launch intent with createIntent.
 * onCreate then inflates the data-bound layout, sets up the action bar, reads both ids back from
 * the intent and places a comments fragment in the container. Both ids must be positive, because a
 * missing extra reads as 0 and makes onCreate throw. The up button hides the keyboard and closes
 * the screen.
 */
package com.sylelor.team.logbook.mytasks.details.comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityMyTasksCommentsBinding
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.setupActionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity hosting the comments of a specific task and sub-task.
 */
@AndroidEntryPoint
class MyTasksCommentsActivity : Hilt_MyTasksCommentsActivity() {

  companion object {
    /**
     * Extra keys carry the class's full name as a prefix, and createIntent and addCommentsFragment
     * must use the same keys.
     */
    private val myTaskIdExtra: String = MyTasksCommentsActivity::class.java.name + "_MY_TASK_ID_EXTRA"
    private val subTaskIdExtra: String = MyTasksCommentsActivity::class.java.name + "_SUB_TASK_ID_EXTRA"

    fun createIntent(context: Context, myTaskId: Long, subTaskId: Long): Intent =
      Intent(context, MyTasksCommentsActivity::class.java)
          .putExtra(myTaskIdExtra, myTaskId)
          .putExtra(subTaskIdExtra, subTaskId)
  }

  private lateinit var binding: ActivityMyTasksCommentsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_my_tasks_comments)
    setupActionBar()
    addCommentsFragment()
  }

  private fun addCommentsFragment() {
    // getLongExtra returns 0 when the extra is absent, so the check below treats a missing id and
    // a non-positive one alike.
    val myTaskId = intent.getLongExtra(myTaskIdExtra, 0)
    if (myTaskId <= 0) {
      throw IllegalArgumentException("$myTaskIdExtra must be provided")
    }
    val subTaskId = intent.getLongExtra(subTaskIdExtra, 0)
    if (subTaskId <= 0) {
      throw IllegalArgumentException("$subTaskIdExtra must be provided")
    }
    val myTaskCommentsFragment = MyTaskCommentsFragment.newInstance(myTaskId, subTaskId)
    // This runs on every onCreate, including re-creation. replace swaps out any fragment restored
    // into the container instead of stacking a second one.
    this.supportFragmentManager.beginTransaction()
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .replace(R.id.container, myTaskCommentsFragment)
        .commit()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (android.R.id.home == item.itemId) {
      // Home (up) button clicked.
      hideKeyboard(binding.root)
      finish()
    }
    // super's result is returned even after finish has been requested for the home item.
    return super.onOptionsItemSelected(item)
  }
}
