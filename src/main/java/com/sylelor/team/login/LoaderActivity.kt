/*
 * Shows a loading screen and decides where the user goes once the view model has loaded pending
 * employee actions. onCreate binds the layout, then starts the view model with the notification
 * setting and device id and observes its results. A pending compliance consent opens the consent
 * screen for a result. Without one, or after that screen returns OK, the first requested GFE
 * document opens; when there is none, home opens and this activity finishes. API errors arrive as
 * one-shot events and are shown to the user.
 */
package com.sylelor.team.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityLoaderBinding
import com.sylelor.team.home.HomeActivity
import com.sylelor.team.more.mydocuments.details.GFEDetailsActivity
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem
import com.sylelor.team.utils.DeviceUtils
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.notifications.NotificationsUtils as NotificationsUtil
import com.sylelor.team.utils.extensions.showApiError
import brateNia.BrateNiaActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoaderActivity : Hilt_LoaderActivity() {
    companion object {
        /**
         * CLEAR_TOP with SINGLE_TOP reuses a loader instance already in the task and removes the
         * activities above it, instead of stacking a new one.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, LoaderActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, which the result API
     * requires. A result other than RESULT_OK leaves the user on this screen.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Reads the pair the view model posted last. Its consent half is not checked again
                // here, since the consent screen has just returned OK.
                val actions = viewModel.pendingActions.value?.first

                if (!actions.isNullOrEmpty()) {
                    // The document screen is started without finishing this activity, unlike the
                    // home path.
                    startGfeDetails(actions.first())
                } else {
                    navigateToHome()
                    finish()
                }
            }
        }

    private lateinit var binding: ActivityLoaderBinding

    private val viewModel: LoaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_loader
        )

        // The layout gets the view model before any observers are set up, so its bindings are
        // ready when loading starts.
        initBinding()
        initViewModel()
    }

    private fun initViewModel() {
        val shouldGetNotifications = NotificationsUtil.areNotificationsEnabled(this)
        viewModel.init(shouldGetNotifications, DeviceUtils.getDeviceId(this))

        viewModel.pendingActions.observe(this) {
            val actions = it.first
            val complianceConsentsResponse = it.second
            if (complianceConsentsResponse?.complianceConsent != null) {
                resultLauncher.launch(
                    BrateNiaActivity.createIntent(
                        this,
                        complianceConsentsResponse.complianceConsent!!,
                        showMaintenanceMessage = false
                    )
                )
            } else {
                if (actions.isNotEmpty()) {
                    startGfeDetails(actions.first())
                } else {
                    navigateToHome()
                    finish()
                }
            }
        }

        viewModel.errorEvents.observe(
            this,
            EventObserver {
                showApiError(it)
            }
        )
    }

    private fun initBinding() {
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
    }

    private fun navigateToHome() {
        startActivity(HomeActivity.createIntent(this))
    }

    private fun startGfeDetails(latestGFEDocument: GFEDetailsItem) {
        startActivity(
            GFEDetailsActivity.createIntent(
                this,
                latestGFEDocument.documentId,
                true,
                false,
                latestGFEDocument,
                true
            )
        )
    }
}
