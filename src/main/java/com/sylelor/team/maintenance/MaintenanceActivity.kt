/*
 * Shows the maintenance screen, binds its layout to MaintenanceViewModel and passes retry taps to
 * the view model. When the view model emits a navigation event, the screen restarts the app flow
 * at SplashActivity in a new task.
 */
package com.sylelor.team.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.sylelor.team.databinding.ActivityMaintenanceBinding
import com.sylelor.team.splash.SplashActivity
import com.sylelor.team.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceActivity : Hilt_MaintenanceActivity() {

    //region properties
    private val viewModel by viewModels<MaintenanceViewModel>()
    private lateinit var binding: ActivityMaintenanceBinding
    //endregion

    //region lifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated here, before setUpBindings and setUpClickListeners, because
        // both read the lateinit field.
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpBindings()
        observeNavigation()
    }
    //endregion

    //region helper methods
    private fun setUpBindings() = with(binding) {
        this.viewModel = this@MaintenanceActivity.viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        lifecycleOwner = this@MaintenanceActivity
        setUpClickListeners()
    }


    private fun observeNavigation() = viewModel.navigation.observe(this, EventObserver {
        it?.let {
            val intent = SplashActivity.createIntent(this)
            // Clearing the task removes this screen from the back stack, so pressing Back from the
            // splash screen cannot return to maintenance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    })

    private fun setUpClickListeners() = with(binding) {
        retryButton.setOnClickListener { this@MaintenanceActivity.viewModel.retry() }
    }
    //endregion




    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MaintenanceActivity::class.java)
        }
    }
}
