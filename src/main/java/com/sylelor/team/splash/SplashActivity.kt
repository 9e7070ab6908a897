/*
 * Splash screen that turns view-model events into navigation and dialogs. onCreate optionally
 * records a start time for analytics, inflates the data-binding layout, binds it to
 * SplashViewModel, subscribes to its events and records a view. A login event opens LoginActivity
 * and an account event opens AccountLauncherActivity; both finish the splash. A user-data event
 * starts LoadUserDataActivity for a result, and that result opens HomeActivity. Two back presses
 * within two seconds close the screen.
 */
package com.sylelor.team.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.data.Constants
import com.sylelor.team.databinding.ActivitySplashBinding
import com.sylelor.team.home.HomeActivity
import com.sylelor.team.login.LoadUserDataActivity
import com.sylelor.team.login.LoginActivity
import com.sylelor.team.login.launcher.AccountLauncherActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setBackPressHandler
import com.sylelor.team.utils.extensions.showApiErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel by viewModels<SplashViewModel>()
    private lateinit var binding: ActivitySplashBinding
    /**
     * Created as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val homeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        openHomeScreen(it)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }

    /**
     * Starts at 0, so the first back press always shows the toast rather than finishing.
     */
    private var lastBackPressTime: Long = 0

    // A second back press within the threshold closes the app
    private fun handleBackPress() {
        // In milliseconds: with a press at 10000, a press at 11500 finishes (12000 > 11500), but
        // one at 12500 shows the toast again.
        val threshold = 2000

        if ((lastBackPressTime + threshold) > System.currentTimeMillis()) {
            finish()
        } else {
            try {
                Toast.makeText(
                    this,
                    getString(R.string.exit_app_toast),
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                // A failed toast is reported instead of crashing, and the timestamp below is still
                // updated.
                viewModel.reportError(e)
            }
        }
        // Runs in both branches, so every press restarts the two-second window.
        lastBackPressTime = System.currentTimeMillis()
    }

    private fun initViewModel() {
        viewModel.apply {
            loginEventLive.observe(this@SplashActivity, EventObserver {
                val intent = LoginActivity.createIntent(
                    this@SplashActivity,
                    viewModel.isInMaintenanceMode()
                )
                // If LoginActivity is already in the task, the activities above it are cleared and
                // that instance gets the intent instead of a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            })
            openTeamEventLive.observe(this@SplashActivity, EventObserver {
                startActivity(AccountLauncherActivity.createIntent(this@SplashActivity, true))
                finish()
            })
            // Not wrapped in EventObserver: LiveData redelivers the latest value to a new
            // observer, such as after recreation, so the dialog can show again.
            appConfigEventLive.observe(this@SplashActivity) {
                this@SplashActivity.showApiErrorDialog(
                    it.peekContent().first,
                    onClick = { it.peekContent().second.invoke() })
            }
            // The payload is nullable; a null pair still shows the dialog, and its click does
            // nothing.
            updateDialogEventLive.observe(this@SplashActivity, EventObserver {
                this@SplashActivity.showApiErrorDialog(
                    it?.first,
                    onClick = { it?.second?.invoke() })
            })
            loadUserDataEventLive.observe(this@SplashActivity, EventObserver {
                homeLauncher.launch(
                    LoadUserDataActivity.createIntent(
                        this@SplashActivity,
                        fromSplash = true,
                    )
                )
            })
        }
    }

    private fun initBinding() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    /**
     * Opens home for any result code and does not finish the splash.
     */
    private fun openHomeScreen(activityResult: ActivityResult) {
        startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken before inflating the layout, so the recorded start includes setContentView.
        if (Constants.analyticsModeEnabled) viewModel.setStartTimeMillis(System.currentTimeMillis())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        initBinding()
        // Runs after binding is set up, so the observers attach only once the layout is bound.
        initViewModel()
        viewModel.trackView(SplashViewModel.TrackViewName.ON_CREATE_SPLASH_SCREEN)
        this.setBackPressHandler { handleBackPress() }
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, so a launch records both the create and the resume view.
        viewModel.trackView(SplashViewModel.TrackViewName.ON_RESUME_SPLASH_SCREEN)
    }
}
