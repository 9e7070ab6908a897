/*
 * Binds one global notification settings row with a toggle switch and a progress bar that takes
 * the switch's place. A click on the switch hides it behind the progress bar. A checked change
 * forwards the holder's adapter position and new state to the adapter's callback. The next bind
 * restores the switch or keeps the progress bar, depending on the item's loading flag.
 */
package com.sylelor.team.more.notificationsettings.base.global

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemNotificationSettingsGlobalBinding
import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem

class GlobalNotificationSettingsViewHolder(
    private val binding: ListItemNotificationSettingsGlobalBinding,
    private val onNotificationSwitchChanged: (position: Int, checked: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Stops RecyclerView from recycling this holder, so each row keeps its own view.
        setIsRecyclable(false)

        binding.toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchCheckedChanged(buttonView, isChecked)
        }
        // A click only starts the progress state, and the new checked value reaches the callback
        // through the checked-change listener.
        binding.toggleSwitch.setOnClickListener { v -> onSwitchClicked(v) }
    }

    private fun onSwitchCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) =
        onNotificationSwitchChanged(bindingAdapterPosition, isChecked)

    private fun onSwitchClicked(v: View?) = showProgress()

    private fun showProgress() {
        // The guard makes repeated calls do nothing once the progress bar is already shown.
        if (binding.progressBar.visibility != View.VISIBLE) {
            binding.progressBar.visibility = View.VISIBLE
            binding.toggleSwitch.visibility = View.INVISIBLE
            binding.toggleSwitch.isEnabled = false
        }
    }

    private fun showSwitch() {
        binding.progressBar.visibility = View.GONE
        binding.toggleSwitch.visibility = View.VISIBLE
        binding.toggleSwitch.isEnabled = true
    }

    fun bind(item: NotificationSettingsItem) {
        binding.item = item
        binding.toggleSwitch.isChecked = item.checked
        // Skips the toggle animation, so a rebound row shows its checked state at once.
        binding.toggleSwitch.jumpDrawablesToCurrentState()
        // Loading items keep the disabled, hidden switch, and all other items get an enabled,
        // visible switch back.
        if (item.loading) {
            showProgress()
        } else {
            showSwitch()
        }
    }
}
