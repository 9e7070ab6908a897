/*
 * Shows a blocking error dialog to a user who cannot continue, then either switches them to a
 * brand or signs them out. Callers build the launch intent with createIntent, and onCreate
 * inflates the layout, shows the dialog and wires up UnAuthorizedUserViewModel. Pressing OK hands
 * the work to the view model, and its navigation event brings the user back to SplashActivity in a
 * fresh task. The error text and the brand flag are read from the intent extras each time they are
 * used.
 */
package com.sylelor.team.auth

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityUnautherizeduserBinding
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnAuthorizedUserActivity : Hilt_UnAuthorizedUserActivity() {
    companion object {
        private const val EXTRA_ERROR_MESSAGE: String = "EXTRA_ERROR_MESSAGE"
        private const val EXTRA_HAS_ACCESS_TO_BRANDS: String = "EXTRA_HAS_ACCESS_TO_BRANDS"

        /**
         * A null errorMessage leaves the extra unset, so the dialog falls back to a role-based
         * default text. The two flags start this screen as the root of a new task with earlier
         * activities cleared, so Back cannot return to them.
         */
        fun createIntent(context: Context, errorMessage: String?, hasAccessToBrands: Boolean): Intent {
            return Intent(context, UnAuthorizedUserActivity::class.java).apply {
                if (errorMessage != null) {
                    putExtra(EXTRA_ERROR_MESSAGE, errorMessage)
                }
                putExtra(EXTRA_HAS_ACCESS_TO_BRANDS, hasAccessToBrands)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    @Inject
    lateinit var authManager: AuthManager

    private val viewModel: UnAuthorizedUserViewModel by viewModels()

    private lateinit var binding: ActivityUnautherizeduserBinding

    /**
     * Null when the extra was not set, which makes showErrorDialog pick the default message.
     */
    private val errorMessage: String?
        get() = this.intent.getStringExtra(EXTRA_ERROR_MESSAGE)

    /**
     * Defaults to false when the extra is missing, which sends the OK button to logout.
     */
    private val hasAccessToBrands: Boolean
        get() = this.intent.getBooleanExtra(EXTRA_HAS_ACCESS_TO_BRANDS, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
                this@UnAuthorizedUserActivity,
                R.layout.activity_unautherizeduser
        )
        showErrorDialog()
        initBinding()
        initViewModel()
    }

    private fun initViewModel() {
        // The event's payload is ignored, so every emission restarts the app at the splash screen.
        viewModel.navigationEvents.observe(this) { navigateToSplash() }
    }

    private fun initBinding() {
        // Needed so LiveData expressions in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
    }

    private fun navigateToSplash() {
        val intent = Intent(this, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * The dialog is not cancelable, so OK is the only way out. For example, an employer launched
     * without a message sees error_adding_user_employer.
     */
    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(this)
                .setMessage(
                        errorMessage ?: getString(if (viewModel.isEmployer()) {
                            R.string.error_adding_user_employer
                        } else {
                            R.string.error_adding_user_alum_1
                        })
                ).setTitle(com.amplifyframework.core.R.string.error).setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            if(hasAccessToBrands) {
                viewModel.updateSelectedBrand()
            } else {
                viewModel.logout()
            }
        }
        builder.create().show()
    }
}
