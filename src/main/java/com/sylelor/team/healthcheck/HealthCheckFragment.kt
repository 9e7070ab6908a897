/*
 * Displays a health-check questionnaire screen backed by HealthCheckViewModel. onCreateView
 * inflates the data-bound layout and hands the view model the string stored in the fragment
 * arguments under NotificationHandlerActivity.argumentKey(). onViewCreated then wires the
 * listeners and starts observing LiveData. Each questionnaire the view model emits fills the title
 * and subtitle and picks which one of the pass, fail and start panels is visible. Buttons,
 * swipe-to-refresh, API-error retries and a return from HealthCheckDetailsActivity all lead back
 * to viewModel.refresh.
 */
package com.sylelor.team.healthcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.FragmentHealthCheckBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.healthcheck.model.QuestionnaireStatus
import com.sylelor.team.di.healthcheck.model.UserQuestionnaire
import com.sylelor.team.healthcheck.details.HealthCheckDetailsActivity
import com.sylelor.team.services.handler.NotificationHandlerActivity
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.handleApiError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HealthCheckFragment : Hilt_HealthCheckFragment() {

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    private val viewModel: HealthCheckViewModel by viewModels()

    private lateinit var binding: FragmentHealthCheckBinding

    /**
     * Registered in a property initializer, so it runs while the fragment is constructed, as the
     * Activity Result API requires before the fragment is started.
     */
    private val detailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_health_check, container, false, photoManagerDataBindingComponent
        )

        // If there are no arguments or no string under that key, onDateChanged receives null.
        viewModel.onDateChanged(arguments?.getString(NotificationHandlerActivity.argumentKey()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    /**
     * Refreshes on every return from the details screen, whatever the result code, including a
     * cancelled one, using refresh's default arguments.
     */
    private fun onActivityResult(result: ActivityResult) {
        viewModel.refresh()
    }

    private fun setupViews() {
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update the views, tied to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // All three buttons and the swipe gesture call refresh with showRefreshScreen = true; the
        // handlers differ only in name.
        binding.firstButton.setOnClickListener(::onRetryClicked)
        binding.thirdButton.setOnClickListener(::onReloadClicked)
        binding.secondButton.setOnClickListener(::onRefreshClicked)
        binding.swipeRefresh.setOnRefreshListener(::onSwipeRefresh)
        binding.brand = viewModel.brand
        binding.actionButton.setOnClickListener(::onStartHealthCheckClicked)
    }

    private fun onRetryClicked(view: View) = viewModel.refresh(showRefreshScreen = true)

    private fun onReloadClicked(view: View) = viewModel.refresh(showRefreshScreen = true)

    private fun onRefreshClicked(view: View) = viewModel.refresh(showRefreshScreen = true)

    private fun onSwipeRefresh() {
        viewModel.refresh(showRefreshScreen = true)
    }

    private fun onStartHealthCheckClicked(view: View) {
        // The event is tracked before the launch, so it is logged on every tap.
        BrasaRioManager.manager.trackEventWithParams(
            BrasaRioXEvent.START_HEALTHCHECK
        )
        detailsLauncher.launch(HealthCheckDetailsActivity.createIntent(requireContext()))
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner. The observer is removed when the view is destroyed.
        // EventObserver delivers each event only once.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // Null payloads are ignored; the retry callback given to handleApiError refreshes with
            // default arguments.
            if (it != null) {
                activity?.handleApiError(it) {
                    viewModel.refresh()
                }
            }
        })
        viewModel.userQuestionnaire.observe(viewLifecycleOwner) { questionnaire ->
            bindQuestionnaire(questionnaire)
        }
    }

    private fun bindQuestionnaire(questionnaire: UserQuestionnaire?) {
        // businessDay is read as yyyy-MM-dd and shown as the weekday name, a two-digit day and the
        // short month. A null questionnaire or null day passes an empty string to parseDate.
        binding.subtitleText = DatesUtil.parseDate(questionnaire?.businessDay.orEmpty(),
            "yyyy-MM-dd"
        ).let {
            DatesUtil.formatDate(it,
                "EEEE dd MMM"
            )
        }

        val dateTime = DatesUtil.parseDate(questionnaire?.submittedAt.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss")
        // The title is the home_health_check string followed by a 12-hour time, so a submittedAt
        // time of 14:30:00 shows as "2:30 PM".
        binding.titleText = String.format("%s %s", getString(R.string.home_health_check),
            DatesUtil.formatDate(dateTime,
                "h:mm a")
        )

        // A null questionnaire leaves the panels unchanged, and a null status is treated as NONE.
        questionnaire?.let {
            updateStatusViews(it.status ?: QuestionnaireStatus.NONE)
        }
    }

    private fun updateStatusViews(status: QuestionnaireStatus) {
        // After each call exactly one panel is visible, and any status other than PASS or FAIL
        // shows the start panel.
        when (status) {
            QuestionnaireStatus.PASS -> {
                binding.failHealthCheck.visibility = View.GONE
                binding.startHealthCheck.visibility = View.GONE
                binding.passHealthCheck.visibility = View.VISIBLE
            }
            QuestionnaireStatus.FAIL -> {
                binding.failHealthCheck.visibility = View.VISIBLE
                binding.startHealthCheck.visibility = View.GONE
                binding.passHealthCheck.visibility = View.GONE
            }
            else -> {
                binding.failHealthCheck.visibility = View.GONE
                binding.startHealthCheck.visibility = View.VISIBLE
                binding.passHealthCheck.visibility = View.GONE
            }
        }
    }
}
