/*
 * Shows a loading screen while `LoadUserDataViewModel` loads the user's data, then routes to
 * whatever destination it emits. Callers build the intent with `createIntent`; its options travel
 * as extras that `onCreate` reads back and passes to `loadUserData`, and some are read again when
 * navigating. For a GFE document or a compliance consent destination, a blocking screen opens
 * through a result launcher. On RESULT_OK the view model is told to skip that step and emit the
 * next destination, so the chain repeats until Home or None finishes the activity. An API error
 * finishes it with result code -4.
 */
package com.sylelor.team.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityLoadUserDataBinding
import com.sylelor.team.home.HomeActivity
import com.sylelor.team.more.mydocuments.details.GFEDetailsActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.registerCallback

import brateNia.BrateNiaActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadUserDataActivity : Hilt_LoadUserDataActivity() {

    private lateinit var binding: ActivityLoadUserDataBinding
    private val viewModel: LoadUserDataViewModel by viewModels()

    /**
     * Only RESULT_OK advances the chain; any other result leaves this screen waiting with no new
     * destination.
     */
    private val complianceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.skipComplianceConsent()
            viewModel.emitDestination()
        }
    }
    private val gfeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.skipGfeDocuments()
            viewModel.emitDestination()
        }
    }

    companion object {
        /**
         * Each key is the class's full name plus a suffix, e.g.
         * "com.sylelor.team.login.LoadUserDataActivity_EXTRA_SILENT_MODE"; the wage-stream flag
         * instead uses a bare literal key that `createIntent` and `readFromWageStreamDeepLink`
         * must keep identical.
         */
        private val extraUserIdToSwitch = "${LoadUserDataActivity::class.java.name}_EXTRA_USER_ID_TO_SWITCH"
        private val extraSilentMode = "${LoadUserDataActivity::class.java.name}_EXTRA_SILENT_MODE"
        private val extraShouldRedirectAutomatically = "${LoadUserDataActivity::class.java.name}_EXTRA_SHOULD_REDIRECT_AUTOMATICALLY"
        private val extraShouldLogoutOnFailure = "${LoadUserDataActivity::class.java.name}_EXTRA_SHOULD_LOGOUT_ON_FAILURE"
        private val extraIsFromSplash = "${LoadUserDataActivity::class.java.name}_EXTRA_IS_FROM_SPLASH"
        private val extraLoggedOutBusinessName = "${LoadUserDataActivity::class.java.name}_EXTRA_LOGGED_OUT_BUSINESS_NAME"


        fun createIntent(
            context: Context,
            showLoading: Boolean = false,
            userIdToSwitch: String? = null,
            shouldRedirectAutomatically: Boolean = true,
            shouldLogoutOnFailure: Boolean = false,
            fromSplash: Boolean = false,
            loggedOutBusinessName: String? = null,
            fromWageStreamDeepLink: Boolean = false
        ): Intent {
            val intent = Intent(context, LoadUserDataActivity::class.java)
            // `showLoading` is stored under the silent-mode key, and `readSilentMode` feeds
            // `binding.loading`, so passing true turns the loading display on.
            intent.putExtra(extraSilentMode, showLoading)
            intent.putExtra(extraUserIdToSwitch, userIdToSwitch)
            intent.putExtra(extraShouldRedirectAutomatically, shouldRedirectAutomatically)
            intent.putExtra(extraShouldLogoutOnFailure, shouldLogoutOnFailure)
            intent.putExtra(extraIsFromSplash, fromSplash)
            intent.putExtra(extraLoggedOutBusinessName, loggedOutBusinessName)
            intent.putExtra("EXTRA_FROM_WAGE_STREAM_DEEP_LINK", fromWageStreamDeepLink)
            // With both flags, an instance already in the task gets the intent via `onNewIntent`
            // instead of being recreated; loading only starts from `onCreate`, so the new extras
            // then start no load.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_load_user_data)
        initBinding()
        initViewModel()
        registerCallback {}
    }

    private fun readLoggedOutBusinessName(): String? {
        return intent.getStringExtra(extraLoggedOutBusinessName)
    }

    private fun initBinding() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Set once from the intent; it is not tied to the view model's progress.
        binding.loading = readSilentMode()
    }

    private fun initViewModel() {
        // A retained view model after a configuration change already holds this load.
        if (lastNonConfigurationInstance == null) {
            viewModel.loadUserData(
                userIdToSwitch = readUserIdToSwitch(),
                shouldRedirectAutomatically = readShouldRedirectAutomatically(),
                shouldLogoutOnFailure = readShouldLogoutOnFailure(),
                fromSplash = readIsFromSplash(),
            )
        }
        // Any API error ends the screen with result code -4, whatever the error's content.
        viewModel.apiErrors.observe(this, EventObserver {
            setResult(-4)
            finish()
        })
        viewModel.destinations.observe(
            this,
            EventObserver { destination ->
                destination?.let {
                    this.navigate(it)
                }
            },
        )
    }

    private fun navigate(destination: LoadUserDataViewModel.Destination) {
        when (destination) {
            LoadUserDataViewModel.Destination.Home -> {
                // The result is set before starting Home and finishing, so a caller that launched
                // this for a result receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                startActivity(
                    HomeActivity.createIntent(
                        context = this@LoadUserDataActivity,
                        showMaintenanceMessage = viewModel.isMaintenanceMode(),
                        loggedOutBusinessName = readLoggedOutBusinessName(),
                        fromWageStreamDeepLink = readFromWageStreamDeepLink(),
                    )
                )
                finish()
            }

            is LoadUserDataViewModel.Destination.GFEDocument -> {
                // The document is passed whole with `shouldFetchDetails` false, and this screen
                // waits for its result in `gfeLauncher`.
                gfeLauncher.launch(
                    GFEDetailsActivity.createIntent(
                        context = this,
                        gfeID = destination.document.documentId,
                        isRegularSchedule = true,
                        shouldFetchDetails = false,
                        gfeDetailsItem = destination.document,
                        isBlocking = true,
                        showMaintenanceMessage = viewModel.isMaintenanceMode(),
                        fromWageStreamDeepLink = readFromWageStreamDeepLink()
                    )
                )
            }

            is LoadUserDataViewModel.Destination.ComplianceConsent -> {
                complianceLauncher.launch(
                    BrateNiaActivity.createIntent(
                        context = this,
                        complianceConsent = destination.complianceConsent,
                        showMaintenanceMessage = viewModel.isMaintenanceMode(),
                    )
                )
            }

            // Finishes with RESULT_OK without opening anything, returning to whatever started this
            // screen.
            LoadUserDataViewModel.Destination.None -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun readUserIdToSwitch(): String? {
        return intent.getStringExtra(extraUserIdToSwitch)
    }

    private fun readIsFromSplash(): Boolean {
        return intent.getBooleanExtra(extraIsFromSplash, false)
    }

    private fun readFromWageStreamDeepLink(): Boolean {
        return intent.getBooleanExtra("EXTRA_FROM_WAGE_STREAM_DEEP_LINK", false)
    }

    private fun readShouldLogoutOnFailure(): Boolean {
        return intent.getBooleanExtra(extraShouldLogoutOnFailure, false)
    }

    private fun readShouldRedirectAutomatically(): Boolean {
        // Defaults to true, matching `createIntent`, while every other flag read here defaults to
        // false.
        return intent.getBooleanExtra(extraShouldRedirectAutomatically, true)
    }

    private fun readSilentMode(): Boolean {
        return intent.getBooleanExtra(extraSilentMode, false)
    }
}
