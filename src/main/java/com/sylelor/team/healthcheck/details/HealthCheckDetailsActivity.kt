/*
 * Runs a health-check questionnaire screen: a list of questions whose answers go to the view
 * model, a toolbar save action, and swipe-to-refresh. onCreate builds the binding and the views
 * before it observes the view model, because the observers use questionsAdapter and binding.
 * LiveData from the view model fills the list, shows API errors with a retry, finishes with
 * RESULT_OK after a loaded event or a submission result, and re-checks the save item by
 * invalidating the menu. Leaving through the toolbar or back asks for confirmation only when the
 * questionnaire is complete, and so does refreshing.
 */
package com.sylelor.team.healthcheck.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityHealthcheckDetailsBinding
import com.sylelor.team.uiutils.AnimationsUtil
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupBackHandler
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthCheckDetailsActivity : Hilt_HealthCheckDetailsActivity(), MenuProvider {

    private val viewModel: HealthCheckDetailsViewModel by viewModels()

    /**
     * Assigned in initViews, so it must exist before initViewModel registers observers that call
     * submitList.
     */
    private lateinit var questionsAdapter: HealthCheckQuestionsAdapter

    private lateinit var binding: ActivityHealthcheckDetailsBinding

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, HealthCheckDetailsActivity::class.java)
        }
    }

    private fun initViewModel() {
        viewModel.refreshTemplate()
        // Both template and questions submit to the same adapter, so whichever emits last decides
        // what the list shows.
        viewModel.template.observe(this) { updateState ->
            questionsAdapter.submitList(updateState?.questions)
        }
        viewModel.questions.observe(this) { questions ->
            val isEmptyAdapter = questionsAdapter.itemCount <= 0
            // A fresh ArrayList is passed each time rather than the view model's list, and a null
            // value submits an empty list.
            questionsAdapter.submitList(ArrayList(questions ?: emptyList()))
            if (!questions.isNullOrEmpty() && isEmptyAdapter) {
                AnimationsUtil.applyLayoutAnimation(
                    binding.detailsList,
                    AnimationsUtil.AnimationDuration.MEDIUM
                )

            }
        }
        viewModel.loaded.observe(this, EventObserver {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        // The retry action refreshes the template without forcing it.
        viewModel.error.observe(this, EventObserver { apiError ->
            showApiError(apiError) {
                viewModel.refreshTemplate()
            }
        })
        // This flag, notRefreshing and canSubmit only trigger invalidateOptionsMenu; onPrepareMenu
        // then reads the view model directly.
        viewModel.submitting.observe(this) {
            invalidateOptionsMenu()
        }
        viewModel.notRefreshing.observe(this) {
            invalidateOptionsMenu()
        }
        viewModel.canSubmit.observe(this) {
            invalidateOptionsMenu()
        }
        // On a submission result, the save event is tracked before the activity closes with
        // RESULT_OK; a failed submission has no result, so the screen stays with its answers and
        // the error observer reports it.
        viewModel.healthCheckQuestionnaireSubmissionResponseLiveData.observe(this) {
            if (it == null) return@observe
            viewModel.trackSaveEvent()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    private fun initViews() {
        setupToolbar {
            setNavigationIcon(R.drawable.ic_close_navigation)
        }
        questionsAdapter = HealthCheckQuestionsAdapter(
            onAnswerSubmitted = { questionIndex, answer ->
                viewModel.answerQuestion(questionIndex, answer)
            },
            onAnswerCleared = { questionIndex ->
                viewModel.clearQuestionAnswer(questionPosition = questionIndex)
            }
        )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                // A complete questionnaire needs a confirmation before the forced refresh;
                // otherwise the refresh runs straight away.
                if (viewModel.isComplete()) {
                    showRefreshDialog()
                } else {
                    viewModel.refreshTemplate(forceRefresh = true)
                }
            }
        }
        with(binding.detailsList) {
            adapter = questionsAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(this@HealthCheckDetailsActivity)
            setHasFixedSize(true)
        }
    }

    private fun showExitDialog() {
        when {
            // An incomplete questionnaire finishes at once with no prompt.
            viewModel.isComplete() -> {
                val dialog = AlertDialog.Builder(
                    this,
                    R.style.ThemeOverlay_App_MaterialAlertDialog_ExitConfirmation
                ).apply {
                    setTitle(R.string.exit)
                    setMessage(R.string.exit_confirmation_message)
                    setCancelable(false)
                    setNegativeButton(R.string.no) { _, _ -> }
                    setPositiveButton(R.string.yes) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                }.show()
                AutoDismissedDialog(this, dialog).dialog
            }
            else -> finish()
        }
    }

    private fun showRefreshDialog() {
        val dialog = AlertDialog.Builder(
            this,
            R.style.ThemeOverlay_App_MaterialAlertDialog_ExitConfirmation
        ).apply {
            setTitle(R.string.exit)
            setMessage(R.string.refresh_questionnaire_message)
            setCancelable(false)
            // The swipe gesture has already started the spinner, so declining must stop it by
            // hand.
            setNegativeButton(R.string.no) { _, _ ->
                binding.swipeRefreshLayout.isRefreshing = false
            }
            setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                viewModel.refreshTemplate(forceRefresh = true)
            }
        }.show()
        AutoDismissedDialog(this, dialog).dialog
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.healthceck_details_menu, menu)
    }

    override fun onPrepareMenu(menu: Menu) {

        // Save is enabled only while isSubmittable() is true and both isSubmitting() and
        // isNotRefreshing() are false.
        menu.findItem(R.id.save_item).isEnabled =
            viewModel.isSubmittable() && !viewModel.isSubmitting() && !viewModel.isNotRefreshing()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> showExitDialog()
            R.id.save_item -> viewModel.submitQuestionnaire()
        }
        // Returns true for every item, including ids not handled above.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_healthcheck_details)
        // Views must be set up before initViewModel, since its observers touch questionsAdapter
        // and binding.
        initViews()
        initViewModel()
        addMenuProvider(this)
        // The system back action goes through the same confirmation as the toolbar close icon.
        setupBackHandler {
            showExitDialog()
        }
    }
}
