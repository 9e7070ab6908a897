/*
 * Shows a loading screen while the user is logged out. On creation it clears this app's
 * notifications, connects the layout to LogoutLoaderViewModel so the layout can follow its loading
 * flag, and then starts the logout. Callers open it through createIntent.
 */
package com.sylelor.team.more.logout.loader

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityLogoutLoaderBinding
import com.sylelor.team.utils.extensions.afterCreate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutLoaderActivity : Hilt_LogoutLoaderActivity() {

    private lateinit var binding: ActivityLogoutLoaderBinding
    private val viewModel: LogoutLoaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logout_loader)
        afterCreate { }
        // cancelAll removes every notification this app has posted, so none of them stays visible
        // after logout.
        cancelNotifications()
        initBinding()
        startLogout()
    }

    private fun startLogout() {
        viewModel.logOut()
    }

    private fun initBinding() {
        // The binding needs a lifecycle owner before the layout can observe LiveData such as
        // loading.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    private fun cancelNotifications() {
        val notificationManager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.cancelAll()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LogoutLoaderActivity::class.java)
        }
    }
}
