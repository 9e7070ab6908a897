/*
 * Shows a loading screen while the app switches to another signed-in user, and reports whether the
 * switch worked. The options come from extras that createIntent writes and the getters below read
 * back. The view model loads the state for the user id, and each state it emits is rendered and
 * starts LoadUserDataActivity to do the switch. The result of that activity decides the outcome.
 * On success the result goes back to the caller. On failure the screen either offers a retry that
 * reloads the state, or shows the error and finishes with result code -100.
 */
package com.sylelor.team.more.userswitcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityLottieSwitcherBinding
import com.sylelor.team.login.LoadUserDataActivity
import com.sylelor.team.utils.extensions.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LottieSwitcherActivity : Hilt_LottieSwitcherActivity() {
    /**
     * Read anew on each access, at the first load and at every retry, and throws if the extra is
     * missing.
     */
    private val userIdFromIntent: String
        get() = intent.getStringExtra(userIdExtraKey)
            ?: throw IllegalArgumentException("$userIdExtraKey must be provided")

    /**
     * When an extra is absent, the fallbacks here and below match createIntent's defaults, so both
     * cases behave the same.
     */
    private val shouldRedirectAutomatically: Boolean
        get() = intent.getBooleanExtra(shouldRedirectAutomaticallyExtraKey, true)

    private val shouldGoBackOnError: Boolean
        get() = intent.getBooleanExtra(shouldGoBackOnErrorExtraKey, true)

    private val shouldLogoutOnFailure: Boolean
        get() = intent.getBooleanExtra(shouldLogoutOnFailureExtraKey, false)

    /**
     * Null when not given, and passed on to LoadUserDataActivity unchanged.
     */
    private val loggedOutBusinessNameFromIntent: String?
        get() = intent.getStringExtra(loggedOutBusinessNameExtraKey)

    private val viewModel by viewModels<LottieSwitcherViewModel>()

    private lateinit var binding: ActivityLottieSwitcherBinding

    /**
     * True when onCreate got a saved state. It makes initViewModel skip the initial load and the
     * relaunch of an already started switch.
     */
    private var isRecreated = false

    companion object {
        /**
         * Each key is prefixed with the class name, so it cannot clash with extras from other
         * screens.
         */
        private val userIdExtraKey = LottieSwitcherActivity::class.java.name + "_EXTRA_USER_ID"
        private val shouldGoBackOnErrorExtraKey =
            LottieSwitcherActivity::class.java.name + "_EXTRA_SHOULD_GO_BACK_ON_ERROR"
        private val shouldRedirectAutomaticallyExtraKey =
            LottieSwitcherActivity::class.java.name + "_EXTRA_SHOULD_REDIRECT_AUTOMATICALLY"
        private val loggedOutBusinessNameExtraKey =
            LottieSwitcherActivity::class.java.name + "_EXTRA_LOGGED_OUT_BUSINESS_NAME"
        private val shouldLogoutOnFailureExtraKey =
            LottieSwitcherActivity::class.java.name + "_EXTRA_SHOULD_LOGOUT_ON_FAILURE"

        fun createIntent(
            context: Context,
            awsUserId: String,
            shouldRedirectAutomatically: Boolean = true,
            shouldGoBackOnError: Boolean = true,
            loggedOutBusinessName: String? = null,
            shouldLogoutOnFailure: Boolean = false,
        ): Intent {
            return Intent(context, LottieSwitcherActivity::class.java)
                .putExtra(userIdExtraKey, awsUserId)
                .putExtra(shouldRedirectAutomaticallyExtraKey, shouldRedirectAutomatically)
                .putExtra(shouldGoBackOnErrorExtraKey, shouldGoBackOnError)
                .putExtra(loggedOutBusinessNameExtraKey, loggedOutBusinessName)
                .putExtra(shouldLogoutOnFailureExtraKey, shouldLogoutOnFailure)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lottie_switcher)
        // Must be set before initViewModel, which reads it.
        isRecreated = savedInstanceState != null
        initViewModel()
    }

    private fun initViewModel() {
        // After recreation the surviving view model already holds the state, so loading again
        // would emit again and start a second switch.
        if (!isRecreated) viewModel.loadSwitcherState(userIdFromIntent)
        // LiveData redelivers its last value to a new observer. For example, after a rotation with
        // a state present, the first callback only renders and the next emission launches.
        var skipRedeliveredState = isRecreated && viewModel.state.value != null

        viewModel.state.observe(this) {
            renderState(it)
            if (skipRedeliveredState) {
                skipRedeliveredState = false
                return@observe
            }

            // Every new emission starts a new switch, so a retry that posts a new state launches
            // another one.
            switcherLauncher.launch(
                LoadUserDataActivity.createIntent(
                    context = this,
                    showLoading = false,
                    userIdToSwitch = it.awsUserId,
                    shouldRedirectAutomatically = shouldRedirectAutomatically,
                    shouldLogoutOnFailure = shouldLogoutOnFailure,
                    loggedOutBusinessName = loggedOutBusinessNameFromIntent
                )
            )
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val switcherLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                //Successfully switched
                result.resultCode == Activity.RESULT_OK -> {
                    // Passes RESULT_OK on to whoever started this screen.
                    setResult(result.resultCode)
                    finish()
                }

                //Error occurred
                shouldGoBackOnError.not() -> {
                    // The retry sets the state again, and setValue notifies even for equal data,
                    // so the observer starts a new switch while this screen stays open.
                    showErrorMessage(null) {
                        viewModel.loadSwitcherState(userIdFromIntent)
                    }
                }

                else -> {
                    showErrorMessage(null)
                    // -100 is distinct from both RESULT_OK and RESULT_CANCELED, so callers can
                    // tell this failure apart.
                    setResult(-100)
                    finish()
                }
            }
        }

    /**
     * The logos may be null. The name texts fall back as chosen in the view model, and the
     * workspace name can be empty.
     */
    private fun renderState(state: LottieSwitcherState) {
        binding.secondaryImage.imageUrl = state.userLogo
        binding.messageText.text =
            getString(R.string.loading_you_to_at, state.fullName, state.workspaceName)
        binding.primaryImage.imageUrl = state.workspaceLogo
    }
}
