/*
 * Binds one employee to a row of a RecyclerView list and reports taps on that row. The colours and
 * the employer label are looked up once for each holder in init and reused on every bind. The
 * click handler reads the employee stored by the latest bind, so bind must run before any tap.
 */
package com.sylelor.team.commshub.teamView

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTeamViewBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.TeamMemberType
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class TeamViewHolder(
    private val binding: ListItemTeamViewBinding,
    private val onItemClicked: (Employee) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var employee: Employee
    private val employerColor: Int
    private val positionColor: Int
    private val employerLabel: String

    init {
        // The listener is attached only once for each holder. It reads the employee field when the
        // tap happens, so a recycled holder reports whichever item was bound last.
        binding.root.setOnClickListener(::onItemClick)
        val context = binding.root.context
        employerColor = ContextCompat.getColor(context, R.color.colorCharlieGreenDark)
        positionColor = ContextCompat.getColor(context, R.color.colorCharlieGrey)
        employerLabel = context.resources.getString(R.string.team_view_all_label)
    }

    fun bind(item: Employee, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        this.employee = item
        binding.setNameDisplayMode(employeeSideNameDisplayMode)
        binding.employee = item
        // Employers get the shared label in green, and every other type gets its position in grey.
        // Both branches set the colour because a reused holder would otherwise keep the previous
        // row's colour.
        item.type!!.let {
            if (it == TeamMemberType.EMPLOYER) {
                binding.titleView.text = employerLabel
                binding.titleView.setTextColor(employerColor)
            } else {
                binding.titleView.setTextColor(positionColor)
                // With no position the title is left empty.
                binding.titleView.text = item.position?.name ?: ""
            }
        }
    }

    private fun onItemClick(view: View) {
        onItemClicked.invoke(employee)
    }
}
