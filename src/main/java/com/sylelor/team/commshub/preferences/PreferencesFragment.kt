/*
 * Shows the user's CommsHub preferences through data binding and saves a change when the
 * notification switch is flipped. onViewCreated first attaches the view model to the binding and
 * the switch listener, then observes the view model's preferences and errors. New preferences are
 * pushed into the binding, and errors appear as an API error dialog or as a generic message.
 */
package com.sylelor.team.commshub.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentPreferencesBinding
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.utils.extensions.showApiErrorDialog
import com.sylelor.team.utils.extensions.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferencesFragment : Hilt_PreferencesFragment() {

    private lateinit var binding: FragmentPreferencesBinding

    private val viewModel by viewModels<PreferencesViewModel>()

    // The switch state is the inverse of isNotificationEnabled
    private fun PreferencesViewModel.onNotificationToggled(button: CompoundButton, isOn: Boolean) {
        val preferences: CommsHubUserPreferences? = userPreferences
        // Does nothing while preferences are null or already match the switch, so a switch set on
        // with isNotificationEnabled false gives !true == false and sends no save.
        if (preferences != null && !(isOn) != preferences.isNotificationEnabled)
            saveUsersPreferences(preferences.copy(isNotificationEnabled = !isOn))
    }

    private fun observeViewModel() {
        viewModel.preferences.observe(viewLifecycleOwner) { preferences ->
            binding.preferences = preferences
        }
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            when (error) {
                is ApiErrorException -> activity?.showApiErrorDialog(error.apiError)
                else -> activity?.showErrorMessage(
                    getString(R.string.unexpected_error_message))
            }
        }
    }

    private fun setupBindings() {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PreferencesFragment.viewModel
            this@PreferencesFragment.viewModel.apply {
                // onNotificationToggled is an extension on the view model, so it's called inside
                // this apply block, which provides that receiver.
                notificationSwitch.setOnCheckedChangeListener { button, isOn ->
                    onNotificationToggled(button, isOn)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preferences, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBindings()
        observeViewModel()
    }
}
