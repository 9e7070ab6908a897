/*
 * Lets the user pick English, Spanish or French and, after a confirmation dialog, save the choice
 * and restart the app from SplashActivity. onCreate sets the binding, then initViews wires the
 * clicks and hands the view model to the layout. initViewModel then loads the current language and
 * observes saveResult. binding is lateinit, so it must be assigned before initViews runs. Each
 * emission of saveResult launches the restart.
 */
package com.sylelor.team.preferredlanguage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityPreferredLanguageBinding
import com.sylelor.team.splash.SplashActivity
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.extensions.setupActionBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class PreferredLanguageActivity : Hilt_PreferredLanguageActivity() {

    private val viewModel: PreferredLanguageViewModel by viewModels()
    private lateinit var binding: ActivityPreferredLanguageBinding

    /**
     * Loading the current language first makes the selection equal the default, so the view model
     * reports saving as disabled until another language is picked.
     */
    private fun initViewModel() = with(viewModel) {
        loadCurrentLanguage()
        saveResult.observe(this@PreferredLanguageActivity) {
            startActivity(
                Intent(this@PreferredLanguageActivity, SplashActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    private fun initViews() {
        setupActionBar()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.englishText.setOnClickListener(::onEnglishClicked)
        binding.spanishText.setOnClickListener(::onSpanishClicked)
        binding.frenchText.setOnClickListener(::onFrenchClicked)
        binding.submitButton.setOnClickListener(::onSaveClicked)
    }

    private fun onEnglishClicked(view: View) {
        viewModel.selectEnglish()
    }

    private fun onSpanishClicked(view: View) {
        viewModel.selectSpanish()
    }

    private fun onFrenchClicked(view: View) {
        viewModel.selectFrench()
    }

    private fun onSaveClicked(view: View) {
        showConfirmDialog()
    }

    /**
     * The title shows the chosen code's display name in the current default locale; for example,
     * "fr" becomes "French" when the default is English. Only the positive button saves; cancel
     * and back just close the dialog.
     */
    private fun showConfirmDialog() {
        val builder =
            AlertDialog.Builder(this, R.style.Harrify_AlertDialog)
        builder.setTitle(
            getString(
                R.string.app_language_change_title,
                Locale(viewModel.getSelectedLanguage()).displayName
            )
        )
        builder.setMessage(getString(R.string.app_language_change_message))
        builder.setCancelable(true)
        builder.setNegativeButton(getString(R.string.cancel)) { di, _ ->
            di.dismiss()
        }
        builder.setPositiveButton(
            getString(R.string.ok)
        ) { _, _ ->
            viewModel.saveLanguage()
        }
        AutoDismissedDialog(this, builder.show()).dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preferred_language)
        initViews()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button finishes without saving any pending selection.
        if (item.itemId == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
