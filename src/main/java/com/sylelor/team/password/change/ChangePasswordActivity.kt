/*
 * Runs the screen for changing the account password. As the user types, the three text fields feed
 * a silent validation that enables or disables the save menu item. Tapping save first observes the
 * view model's email and rejects a new password equal to it, then reruns validation with field
 * errors shown. If that passes, it hands the trimmed current and new passwords to the view model.
 * The view model's error LiveData turns into a message, and its success LiveData ends loading,
 * re-enables save and closes the screen.
 */
package com.sylelor.team.password.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityChangePasswordBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.PasswordStrength
import com.sylelor.team.utils.PasswordStrengthChecker
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity(), MenuProvider {

    private lateinit var binding: ActivityChangePasswordBinding

    private val viewModel by viewModels<ChangePasswordViewModel>()
    /**
     * Stays null until onCreateMenu runs, so updateMenuItemState calls made before then do
     * nothing.
     */
    private var menuItem: MenuItem? = null


    private fun initViews() {
        setupActionBar()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The strength label becomes visible the first time the new-password field gains focus and
        // is never hidden again; showPasswordStrength does nothing until then.
        binding.newPasswordInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.passwordStrength.isVisible = true
            }
        }
        // Each edit clears this field's own error and recomputes whether save is enabled, without
        // showing any errors.
        binding.confirmPasswordInput.doAfterTextChanged {
            binding.confirmPasswordLayout.error = null
            updateMenuItemState()
        }
        binding.newPasswordInput.doAfterTextChanged { password ->
            showPasswordStrength(password?.toString() ?: "")
            updateMenuItemState()
        }
        binding.currentPasswordInput.doAfterTextChanged {
            binding.currentPasswordLayout.error = null
            updateMenuItemState()
        }
    }

    private fun onSaveClicked() {
        // The check runs inside the observer, so it happens when the email value is delivered. A
        // new password equal to the email sets an error on the new-password layout and skips both
        // validation and submission.
        viewModel.getEmail().observe(this) { email ->
            val newPassword = binding.newPasswordInput.text?.trim().toString()
            if (newPassword == email) {
                binding.newPasswordLayout.error = getString(R.string.new_password_mismatch_error)
                return@observe
            } else {
                if (validateInputs(true)) {
                    submitChange()
                }
            }
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so with showError true all
     * applicable errors are set at once. For example, an empty current password plus a mismatched
     * confirmation sets both layout errors and returns false. A new password rated TOO_SHORT or
     * WEAK fails without any layout error; the strength views carry that feedback instead.
     */
    private fun validateInputs(showError: Boolean): Boolean {
        var isValid = true
        val currentPassword = binding.currentPasswordInput.text.toString().trim()
        val newPassword = binding.newPasswordInput.text.toString().trim()
        val confirmPassword = binding.confirmPasswordInput.text.toString().trim()

        if (currentPassword.isEmpty()) {
            isValid = false
            if (showError) {
                binding.currentPasswordLayout.error =
                    getString(R.string.current_password_empty_error)
            }
        }

        val strengthLevel = checkPasswordStrength(newPassword)

        if (strengthLevel == PasswordStrength.TOO_SHORT || strengthLevel == PasswordStrength.WEAK) {
            isValid = false
        }

        if (newPassword != confirmPassword) {
            isValid = false
            if (showError) {
                binding.confirmPasswordLayout.error =
                    getString(R.string.password_mismatch_error)
            }
        }

        return isValid
    }

    private fun submitChange() {
        // Disabled before calling the view model; the success observer turns it back on, and any
        // later text edit recomputes it through updateMenuItemState.
        menuItem?.isEnabled = false
        val currentPassword = binding.currentPasswordInput.text.toString().trim()
        val newPassword = binding.newPasswordInput.text.toString().trim()
        viewModel.changePassword(oldPassword = currentPassword, newPassword = newPassword)
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Only INVALID_USER_PASSWORD gets its own text; any other code, or a null error, shows
            // the generic message.
            getError().observe(this@ChangePasswordActivity) {
                val errorMsg =
                    if (it?.code == ApiError.Code.INVALID_USER_PASSWORD) R.string.invalid_password_error
                    else R.string.unknown_password_error
                showMessage(getString(errorMsg))
            }
            getSuccess().observe(this@ChangePasswordActivity) {
                // Loading is finished and save re-enabled before finish() closes the screen.
                viewModel.finishLoading()
                menuItem?.isEnabled = true
                finish()
            }
        }
    }

    private fun showPasswordStrength(password: String) {
        if (binding.passwordStrength.isVisible.not()) return
        // Reads the field itself rather than the parameter. An empty field clears the label, sets
        // progress to 0 and tints the bar with the WEAK colour.
        if (binding.newPasswordInput.text?.isEmpty() == true) {
            binding.passwordStrength.text = ""
            binding.progressBar.progress = 0
            setStrengthColor(PasswordStrength.WEAK.color)
            return
        }
        val strength = checkPasswordStrength(password)
        binding.passwordStrength.text = getString(strength.passwordStrengthTitle)
        setStrengthColor(strength.color)
        // Each level maps to a quarter of the bar: 25, 50, 75 or 100. Any other enum value hits
        // else and leaves the progress and description text as they were.
        when (strength) {
            PasswordStrength.TOO_SHORT -> {
                binding.progressBar.progress = 25
                binding.tvStrengthLength.text = getString(strength.passwordStrengthDescription)
            }

            PasswordStrength.WEAK -> {
                binding.progressBar.progress = 50
                binding.tvStrengthLength.text = getString(strength.passwordStrengthDescription)
            }

            PasswordStrength.GOOD -> {
                binding.progressBar.progress = 75
                binding.tvStrengthLength.text = getString(strength.passwordStrengthDescription)
            }

            PasswordStrength.STRONG -> {
                binding.progressBar.progress = 100
                binding.tvStrengthLength.text = getString(strength.passwordStrengthDescription)
            }

            else -> {}
        }
    }

    /**
     * Both the meter and validateInputs use this one rule set, so the displayed level and the save
     * decision always agree. How lowercase, uppercase, digit, symbol and the minimum length of 8
     * combine into a level is decided by PasswordStrengthChecker.
     */
    private fun checkPasswordStrength(password: String): PasswordStrength {
        return PasswordStrengthChecker.check(password) {
            requireLowercase(true)
            requireUppercase(true)
            requireDigit(true)
            requireSymbol(true)
            minLength(8)
            build()
        }
    }

    /**
     * SRC_IN keeps the drawable's shape and replaces its colour with the resolved colour resource.
     */
    private fun setStrengthColor(@ColorRes colorId: Int) {
        val color = ContextCompat.getColor(this, colorId)
        val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            color, BlendModeCompat.SRC_IN
        )
        binding.progressBar.progressDrawable.colorFilter = colorFilter
    }

    /**
     * Once the item exists, its initial enabled state is computed from whatever the fields already
     * hold.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_save, menu)
        menuItem = menu.findItem(R.id.item_save)
        updateMenuItemState()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.item_save -> {
                onSaveClicked()
            }
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, so ids other than save and home are also reported as
        // handled.
        return true
    }

    private fun updateMenuItemState() {
        menuItem?.isEnabled = validateInputs(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        initViews()
        observeViewModel()
        // Registered last, because onCreateMenu reaches validateInputs, which reads the binding
        // set up above.
        addMenuProvider(this)
    }

    companion object {
        /**
         * SINGLE_TOP with CLEAR_TOP reuses an existing instance of this screen and removes any
         * activities stacked above it instead of creating a second copy.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

}
