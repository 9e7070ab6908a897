/*
 * Shows the training course screen. It inflates a data-bound layout and fills a horizontal chip
 * list and a vertical course list from TrainingCourseViewModel. Taps on chips and courses go to
 * the view model. Its LiveData answers with new lists for the adapters, redirect URLs that open in
 * WebViewActivity, and errors shown as messages. onCreate builds the views before observing,
 * because the observers write to the adapters that initViews assigns.
 */
package com.sylelor.team.more.trainingcourse

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.about.WebViewActivity
import com.sylelor.team.databinding.ActivityTrainingCourseBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.more.trainingcourse.adapters.TrainingCourseAdapter
import com.sylelor.team.more.trainingcourse.adapters.WorkspaceChipAdapter
import com.sylelor.team.more.trainingcourse.models.WorkspaceChipItem
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrainingCourseActivity : Hilt_TrainingCourseActivity() {

    private lateinit var binding: ActivityTrainingCourseBinding
    /**
     * Supplied by the viewModels delegate, so the same instance survives configuration changes.
     */
    private val viewModel: TrainingCourseViewModel by viewModels()

    private lateinit var workspaceChipAdapter: WorkspaceChipAdapter
    private lateinit var trainingCourseAdapter: TrainingCourseAdapter

    private fun initViewModel() {
        // A list posted before the activity starts is delivered once it reaches the started state.
        viewModel.items.observe(this) {
            trainingCourseAdapter.submitList(it)
        }
        viewModel.chips.observe(this) { chips: List<WorkspaceChipItem> ->
            // With two or fewer chips there is nothing to choose from, so the chip row is hidden
            if (chips.size <= 2) {
                binding.courseList.visibility = View.GONE
                binding.spacer.visibility = View.GONE
            } else {
                workspaceChipAdapter.submitList(chips)
            }
        }
        // Each URL event is handled once. A null URL is ignored, and any other opens a web view
        // titled with training_webview_title.
        viewModel.redirectUrl.observe(this, EventObserver { url: String? -> url?.let { openLink(it) } })
        viewModel.errors.observe(this, EventObserver { apiError: ApiError? ->
            if (apiError?.code == ApiError.Code.UNMAPPED_LEARNER_EXCEPTION) {
                showMessage(getString(R.string.unmapped_user_text))
            } else {
                showApiError(apiError)
            }
        })
    }

    private fun initViews() {
        setupToolbar(false, true)
        workspaceChipAdapter = WorkspaceChipAdapter { viewModel.selectChip(it) }
        // Lets LiveData expressions in the layout that read binding.viewModel update while the
        // activity is active.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        // courseList holds the workspace chips and scrolls sideways. otherList holds the courses
        // in a vertical list.
        binding.courseList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.courseList.adapter = workspaceChipAdapter
        trainingCourseAdapter = TrainingCourseAdapter { viewModel.onTrainingCourseClicked(it) }
        binding.otherList.layoutManager = LinearLayoutManager(this)
        binding.otherList.adapter = trainingCourseAdapter
    }

    private fun openLink(link: String) {
        startActivity(WebViewActivity.createIntent(this, link, getString(R.string.training_webview_title)))
    }

    /**
     * The back press and the toolbar home button both simply finish the activity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews must run first: it assigns the lateinit adapters and the binding's view model
        // that the observers use.
        initViews()
        initViewModel()
    }
}
