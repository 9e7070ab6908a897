/*
 * Lets the user pick or clear the lateness reason for one shift, then reports back whether a
 * reason is now set. createIntent packs the brand, schedule and shift ids together with the
 * preselected reason ids. onCreate hooks up the selector fragment, shows the shift's position and
 * date, and starts observing the view model. A pick in the fragment calls
 * editEmployeeLatenessReason. The selectedReasonId event that follows closes the activity with
 * RESULT_OK, while an error event only shows a message.
 */
package com.sylelor.team.schedule.shiftatenessreason

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityShiftLatenessReasonBinding
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.observeFragments
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftLatenessReasonActivity : Hilt_ShiftLatenessReasonActivity() {

    private val viewModel: ShiftLatenessReasonViewModel by viewModels()

    /**
     * Read lazily on first use; a missing extra gives -1, which is passed on unchanged like the
     * other two ids.
     */
    private val shiftId by lazy { intent.getLongExtra(shiftIdExtraKey, -1) }

    private val scheduleId by lazy { intent.getLongExtra(scheduleIdExtraKey, -1) }

    private val brandId by lazy { intent.getLongExtra(brandIdExtraKey, -1) }

    private lateinit var binding: ActivityShiftLatenessReasonBinding

    private fun populateShift() {
        binding.lifecycleOwner = this
        // If the view model has no shift for this id, the title and both texts stay unset.
        viewModel.getScheduleShift(shiftId)?.let {
            // A shift with no reason id gets the add title, and one with an id such as 12 gets the
            // edit title.
            setTitle(if (it.latenessReasonId == null) R.string.add_lateness_reason_title else R.string.edit_lateness_reason_title)
            binding.reasonText.text = it.position.name
            // Joins the start date in the EEE, MMM dd, yyyy pattern with the interval; both come
            // through a nullable assigneeShift.
            binding.titleText.text = "${DatesUtil.formatDate(it.assigneeShift?.startDate, "EEE, MMM dd, yyyy")} ${it.assigneeShift?.interval}"
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            selectedReasonId.observe(this@ShiftLatenessReasonActivity, EventObserver {
                Intent().apply {
                    // The extra is true only for a non-null id, so clearing the reason still
                    // returns RESULT_OK, but with false.
                    putExtra(reasonAddedExtraKey, it != null)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            })
            error.observe(this@ShiftLatenessReasonActivity, EventObserver {
                // The activity is not finished here, so the user can choose again.
                showMessage(getString(R.string.error_message))
            })
        }
    }

    private fun attachFragment(fragment: Fragment) {
        // Fragments of any other type are ignored.
        val shiftLatenessReasonFragment = fragment as? ShiftLatenessReasonFragment
        shiftLatenessReasonFragment?.setSelectionListener { items, _ ->
            val selectedReason = items.firstOrNull()
            viewModel.editEmployeeLatenessReason(brandId, scheduleId, shiftId, selectedReason?.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installed before setContentView so the hook is in place before any fragment from the
        // layout attaches.
        observeFragments { fragment ->
            attachFragment(fragment)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shift_lateness_reason)
        setupActionBar()
        populateShift()
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Prefixing each key with the class name keeps it from clashing with other extras in the
         * same intent.
         */
        private val reasonAddedExtraKey = ShiftLatenessReasonActivity::class.java.name + "_IS_REASON_ADDED_UPDATED_EXTRA"
        private val shiftIdExtraKey = ShiftLatenessReasonActivity::class.java.name + "_SHIFT_ID_EXTRA"
        private val scheduleIdExtraKey = ShiftLatenessReasonActivity::class.java.name + "_SCHEDULE_ID_EXTRA"
        private val brandIdExtraKey = ShiftLatenessReasonActivity::class.java.name + "_BRAND_ID_EXTRA"

        fun createIntent(context: Context, brandId: Long, shiftId: Long, scheduleId: Long, selectedReasonId: Long?): Intent {
            // A null reason becomes an empty array, so nothing is preselected; a reason id of 7
            // becomes [7].
            val selectedIds = if (selectedReasonId == null) emptyList() else listOf(selectedReasonId)
            // Selection extras read by the selector screen
            return Intent(context, ShiftLatenessReasonActivity::class.java)
                .putExtra("SELECTED_ITEMS_IDS_EXTRA", selectedIds.toLongArray())
                .putExtra("IS_ALL_SELECTED_EXTRA", false)
                .apply {
                    putExtra(shiftIdExtraKey, shiftId)
                    putExtra(scheduleIdExtraKey, scheduleId)
                    putExtra(brandIdExtraKey, brandId)
                }
        }

        /**
         * Callers read the result through this key, because the field itself is private.
         */
        fun getReasonAddedExtraKey() = reasonAddedExtraKey
    }
}
