/*
 * Shows the details of one check-in, whose Long id comes in through the launching intent. A
 * ConcatAdapter stacks a single-row header adapter above the template sections adapter, and both
 * are fed from the view model's live data. Errors from the view model are shown as API errors.
 * Pressing home returns RESULT_OK with a flag that tells the caller whether to refresh.
 */
package com.sylelor.team.pms.checkins.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityCheckinDetailsBinding
import com.sylelor.team.pms.adapters.TemplatesAdapter
import com.sylelor.team.pms.checkins.details.adapters.CheckInHeaderAdapter
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.configureActivity
import com.sylelor.team.utils.extensions.showApiError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckInDetailsActivity : Hilt_CheckInDetailsActivity() {

    companion object {
        /**
         * This is the public result key that the caller reads; the id key stays private and is
         * written only through createIntent.
         */
        val shouldRefreshExtra = CheckInDetailsActivity::class.java.name + "_SHOULD_REFRESH_EXTRA"
        private val checkinIdExtra = CheckInDetailsActivity::class.java.name + "_CHECKIN_ID_EXTRA"

        fun createIntent(context: Context, checkinId: Long): Intent {
            val intent = Intent(context, CheckInDetailsActivity::class.java)
            intent.putExtra(checkinIdExtra, checkinId)
            return intent
        }
    }

    private val viewModel: CheckInDetailsViewModel by viewModels()
    private lateinit var binding: ActivityCheckinDetailsBinding
    private lateinit var checkInHeaderAdapter: CheckInHeaderAdapter
    private var concatAdapter: ConcatAdapter = ConcatAdapter()
    private val templatesAdapter = TemplatesAdapter()

    private fun initViewModel() {
        // If the extra is missing, the id falls back to 0, which is passed to loadCheckIn
        // unchanged.
        viewModel.loadCheckIn(intent.getLongExtra(checkinIdExtra, 0))
        viewModel.checkInDetailsLive.observe(this) {
            // The header adapter always receives a one-item list holding the loaded check-in.
            checkInHeaderAdapter.submitList(listOf(it))
        }

        viewModel.templateLive.observe(this) {
            templatesAdapter.submitList(it.sections)
        }

        // Each error event shows the API error, and the dialog callback runs the paired action
        // when one is present.
        viewModel.errorsLive.observe(this, EventObserver { error ->
            showApiError(error?.first) {
                error?.second?.invoke()
            }
        })
    }

    private fun initViews() {
        checkInHeaderAdapter = CheckInHeaderAdapter(viewModel.getEmployeeSideNameDisplayMode())
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        concatAdapter = ConcatAdapter(checkInHeaderAdapter, templatesAdapter)
        binding.recyclerView.adapter = concatAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkin_details)
        configureActivity()

        // initViews must come first, because the observers in initViewModel submit to the lateinit
        // checkInHeaderAdapter.
        initViews()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val intent = Intent()
            // A refresh is requested unless the loaded check-in is acknowledged; before any load
            // the value is null, so shouldRefresh is true.
            val shouldRefresh = !(viewModel.checkInDetailsLive.value?.acknowledged ?: false)
            intent.putExtra(shouldRefreshExtra, shouldRefresh)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
