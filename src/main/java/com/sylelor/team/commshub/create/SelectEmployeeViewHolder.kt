/*
 * Shows one employee row in a selection list and reports taps on it. bind stores the employee and
 * builds the row text: the full name in a medium sans-serif face, followed by a dimmer position
 * name when there is one. It then sets a bullet icon from the employee's isSelected flag. A tap
 * passes the last bound employee to the callback given to the constructor, so bind must run before
 * the row can be clicked.
 */
package com.sylelor.team.commshub.create

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.databinding.ListItemSelectEmployeeCommsHubBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class SelectEmployeeViewHolder(
    private val binding: ListItemSelectEmployeeCommsHubBinding,
    private val onEmployeeSelectChanged: (Employee) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by bind and read by the click handler and the icon update, so a click before any
     * bind would throw on this lateinit property.
     */
    private lateinit var employee: Employee

    init {
        // The listener is registered once per holder but reads the current field, so a recycled
        // holder reports whichever employee it was last bound to.
        binding.root.setOnClickListener(this::onItemClicked)
    }

    private fun onItemClicked(view: View) {
        onEmployeeSelectChanged.invoke(employee)
    }

    private fun updateSelectionIcon() {
        val context = binding.root.context

        // The icon shows isSelected as it was at bind time, and a change to the selection shows
        // only after the row is bound again.
        if (employee.isSelected) {
            binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bullet_selected))
        } else {
            binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bullet))
        }
    }

    fun bind(item: Employee, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        employee = item
        binding.employee = item
        val positionName = employee.position?.name
        val text = SpannableStringBuilder().apply {
            val regularColor = ContextCompat.getColor(itemView.context, R.color.stormgray)
            append(SpanUtils.colored(regularColor, SpanUtils.sansSerifMedium(employee.getFullName(employeeSideNameDisplayMode))))
            // The separator and position appear only for a non-null, non-empty name, so a null or
            // blank position leaves just the name.
            if (positionName?.isNotEmpty() == true) {
                append(" • ")
                val nonRegularColor = ContextCompat.getColor(itemView.context, R.color.silver)
                append(SpanUtils.colored(nonRegularColor, positionName))
            }
        }

        binding.nameText.text = text

        updateSelectionIcon()
    }
}
